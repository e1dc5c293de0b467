package app.reader.ui;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's NoWhenBranchMatchedException (its int argument, a mode, is unused). */
public final class UnexpectedStateException extends NoWhenBranchMatchedException {

    public UnexpectedStateException(int mode) {
    }
}
