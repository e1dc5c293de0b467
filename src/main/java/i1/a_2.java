package i1;

import java.io.File;

import app.util.AppUtils;
import org.readium.r2.shared.util.WebUrl;

/** Readium's File.toUrl() (org.readium.r2.shared.util), which the tree holds as AppUtils.fileToUriRef. */
public final class a_2 {

    private a_2() {
    }

    public static WebUrl l0(File file) {
        return AppUtils.Companion.fileToUriRef(file);
    }
}
