/*
 * IOException whose message is built from one or two files and an optional reason, given as plain
 * text, or chosen by a numeric kind.
 */
package plugins;

import java.io.File;
import java.io.IOException;

public class FileException extends IOException {
    /**
     * Builds "file", "file -> file2" or either form followed by ": reason". For example, a.txt,
     * b.txt and "exists" give "a.txt -> b.txt: exists". The first file must not be null.
     */
    private static String buildMessage(File file, File file2, String str) {
        StringBuilder sb = new StringBuilder(file.toString());
        if (file2 != null) {
            sb.append(" -> " + file2);
        }
        if (str != null) {
            sb.append(": " + str);
        }
        return sb.toString();
    }

    public FileException(File file, File file2, String str) {
        super(buildMessage(file, file2, str));
    }

    // Kind 3 carries no message; every other kind reports a full output buffer.
    public FileException(int kind) {
        super(kind != 3 ? "CodedOutputStream was writing to a flat byte array and ran out of space." : null);
    }

    public FileException(String message) {
        super(message);
    }
}
