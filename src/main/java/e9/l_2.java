/*
 * Forwards sequence joining to Kotlin's SequencesKt.
 */
package e9;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences.SequencesKt under its R8 name. */
public final class l_2 {
    private l_2() {
    }

    /** joinToString(separator, transform = transform) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String e1(Sequence sequence, CharSequence separator, Function1 transform, int mask) {
        // The mask argument is not read; the prefix and postfix are empty and the limit of -1
        // joins every element, so [a, b] with ", " gives "a, b".
        return SequencesKt.joinToString(sequence, separator, "", "", -1, "...", transform);
    }
}
