/*
 * Attribute keys naming the upload and the download progress listener.
 */
package plugins;

import attributes.Key;

public abstract class ProgressListenerKeys {
    public static final Key UPLOAD_LISTENER_KEY = new Key("UploadProgressListenerAttributeKey");
    public static final Key DOWNLOAD_LISTENER_KEY = new Key("DownloadProgressListenerAttributeKey");
}
