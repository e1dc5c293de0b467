/*
 * Coroutine body that returns a local File holding the EPUB the activity opened, so later reads
 * use a path in the app's files directory rather than the document URI. The cache name comes from
 * a SHA-256 digest of the activity's documentKey. The same key therefore maps to the same file,
 * and an existing non-empty copy is returned without reading the source again. Bytes go first to a
 * .part file and only then onto the .epub name, so a failed copy never leaves a target that passes
 * the non-empty check. invoke builds a fresh instance for the given continuation and runs
 * invokeSuspend with Unit.
 */
package app.reader;

import android.net.Uri;

import com.example.accessiblereader.EpubReaderActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EpubCacheCopier extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies documentUri, documentKey, the files directory and the content resolver, all read
     * each time invokeSuspend runs.
     */
    public final EpubReaderActivity activity;

    public EpubCacheCopier(EpubReaderActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EpubCacheCopier(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EpubCacheCopier) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Copies the opened EPUB into the app's library folder, named by a hash of the document key.
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            io.ktor.utils.io.internal.q_2.G0(obj);
            EpubReaderActivity readerActivity = activity;
            Uri uri = readerActivity.documentUri;
            i6.f_2.c(uri);
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            String documentKey = readerActivity.documentKey;
            // Digests the UTF-8 bytes of documentKey, so an identical key always yields the same
            // file name; that is what makes the cache hit below work across runs.
            byte[] digest = sha256.digest(documentKey.getBytes(kotlin.text.Charsets.UTF_8));
            i6.f_2.e(digest, "digest(...)");
            String name = d6.l_2.f1(digest, ByteHexFormatter.THIRD);
            File filesDir = readerActivity.getFilesDir();
            File libraryDir = new File(filesDir, "epub_library");
            // The mkdirs result is ignored; if the folder is missing, opening the FileOutputStream
            // for the .part file throws, and the throwable propagates.
            libraryDir.mkdirs();
            File target = new File(libraryDir, name.concat(".epub"));
            // A zero-length file counts as missing, so an empty target left by an earlier run is
            // rebuilt rather than returned.
            if (target.exists() && target.length() > 0) {
                return target;
            }
            String scheme = uri.getScheme();
            InputStream inputStream = null;
            // Only a scheme equal to "file" is read through its path with FileInputStream; a null
            // scheme or any other scheme goes through the content resolver.
            if (scheme == null || scheme.hashCode() != 3143036 || !scheme.equals("file")) {
                inputStream = activity.getContentResolver().openInputStream(uri);
            }
            else {
                String myPath = uri.getPath();
                // A file URI without a path cannot be opened, so the copy stops with an
                // IllegalStateException.
                if (myPath == null) {
                    String message = "Missing file path".toString();
                    throw new IllegalStateException(message);
                }
                File source = new File(myPath);
                inputStream = new FileInputStream(source);
            }
            InputStream input = inputStream;
            // openInputStream may return null, and that case is turned into an
            // IllegalStateException here instead of failing later inside the copy.
            if (input == null) {
                String message = "Unable to read EPUB".toString();
                throw new IllegalStateException(message);
            }
            InputStream inputPart = input;
            // Writing to name.part means the .epub name only receives complete content;
            // FileOutputStream truncates any .part file left by an interrupted run.
            File partial = new File(libraryDir, name + ".part");
            // Records the copy's throwable so the finally block can hand the input stream to q_2.p
            // together with it, or with null on success.
            Throwable inputFailure = null;
            try {
                FileOutputStream output = new FileOutputStream(partial);
                try {
                    w6.e0_2.D(inputPart, output, 8192);
                }
                catch (Throwable copyFailure) {
                    // On failure the output stream goes to q_2.p with the throwable before it
                    // propagates; on success, the call after the catch passes null.
                    try {
                        throw copyFailure;
                    }  finally {
                        io.ktor.utils.io.internal.q_2.p(output, copyFailure);
                    }
                }
                io.ktor.utils.io.internal.q_2.p(output, null);
            }
            catch (Throwable failure) {
                inputFailure = failure;
                throw failure;
            }
            finally {
                io.ktor.utils.io.internal.q_2.p(inputPart, inputFailure);
            }
            // renameTo reports failure by returning false, not by throwing; the fallback then
            // writes the .part bytes into the target itself.
            if (!partial.renameTo(target)) {
                // Rename failed: copy the partial file over the target and remove it.
                if (!partial.exists()) {
                    throw new n6.b_2(partial, null, "The source file doesn't exist.", 1);
                }
                // An existing target that cannot be deleted aborts with n6.b_2, which carries both
                // files.
                if (target.exists() && !target.delete()) {
                    throw new n6.b_2(partial, target, "Tried to overwrite the destination, but failed to delete it.", 0);
                }
                // In the normal path .part is a regular file, so its bytes are streamed into
                // target; the directory branch below only creates target as a directory.
                if (!partial.isDirectory()) {
                    File parentFile = target.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    FileInputStream partInput = new FileInputStream(partial);
                    Throwable partFailure = null;
                    try {
                        FileOutputStream targetOutput = new FileOutputStream(target);
                        try {
                            w6.e0_2.D(partInput, targetOutput, 8192);
                        }
                        catch (Throwable copyFailure) {
                            try {
                                throw copyFailure;
                            }  finally {
                                io.ktor.utils.io.internal.q_2.p(targetOutput, copyFailure);
                            }
                        }
                        io.ktor.utils.io.internal.q_2.p(targetOutput, null);
                    }
                    catch (Throwable failure) {
                        partFailure = failure;
                        throw failure;
                    }
                    finally {
                        io.ktor.utils.io.internal.q_2.p(partInput, partFailure);
                    }
                    // The delete result is ignored; a leftover .part file is truncated and
                    // rewritten on the next attempt.
                    partial.delete();
                    return target;
                }
                if (!target.mkdirs()) {
                    throw new kotlin.io.FileSystemException(partial, target, "Failed to create target directory.");
                }
                partial.delete();
                return target;
            }
            return target;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through sneakyThrow unchanged, so callers
            // see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original object is thrown as is; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
