package app.reader.ui;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's NoWhenBranchMatchedException (the int is the R8-merged constructor's mode). */
public final class UnexpectedStateException extends NoWhenBranchMatchedException {

    public UnexpectedStateException(int mode) {
    }
}
