package n6;

import java.io.File;

import kotlin.io.FileSystemException;

/** kotlin.io's NoSuchFileException (kind 1) and FileAlreadyExistsException (kind 0), merged by R8. */
public final class b_2 extends FileSystemException {
    public b_2(File file, File other, String reason, int kind) {
        super(file, other, reason);
    }
}
