package f5;

import java.io.File;

import kotlin.io.FileSystemException;

/** kotlin.io.FileSystemException under its R8 name. */
public final class f0_2 extends FileSystemException {
    public f0_2(File file, File other, String reason) {
        super(file, other, reason);
    }
}
