package i1;

import android.net.Uri;

import java.io.File;

import net.elrarix.WebUrl;

/** Stands in for Readium's File.toUrl() (org.readium.r2.shared.util): the file's absolute file: URL. */
public final class a_2 {

    private a_2() {
    }

    public static WebUrl l0(File file) {
        return new WebUrl(Uri.fromFile(file));
    }
}
