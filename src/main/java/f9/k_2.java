/*
 * Wraps a compiled java.util.regex.Pattern and offers two operations on it: a lazy sequence of
 * every match in an input, and a rewrite that replaces each match with text from a caller's
 * transform. Both walk the input with a fresh Matcher from the shared pattern, so one instance can
 * serve many inputs. Each match is handed out as an i_2 snapshot, so later searching does not
 * change it.
 */
package f9;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** kotlin.text.Regex under its R8 name: b findAll, e replace with a transform. */
public final class k_2 {
    public final Pattern pattern;

    public k_2(String pattern) {
        // Compiling happens once, here, and a malformed pattern throws PatternSyntaxException at
        // construction rather than at first use.
        this.pattern = Pattern.compile(pattern);
    }

    public k_2(String pattern, l_2 option) {
        // The option's flags go straight to Pattern.compile; for example, IGNORE_CASE makes "abc"
        // match "ABC".
        this.pattern = Pattern.compile(pattern, option.flags);
    }

    /** findAll(input): the matches, each an i_2. */
    public static Sequence<i_2> b(k_2 regex, CharSequence input) {
        // Each iterator() call builds its own Matcher, so the sequence can be walked more than
        // once and each walk starts from the beginning.
        return () -> new Iterator<i_2>() {
            private final Matcher matcher = regex.pattern.matcher(input);
            // Null means no search has been made for the next match yet; TRUE or FALSE caches the
            // outcome so repeated hasNext calls do not skip matches.
            private Boolean found;

            @Override
            public boolean hasNext() {
                if (found == null) {
                    found = matcher.find();
                }
                return found;
            }

            @Override
            public i_2 next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Clearing the cache makes the next hasNext call search past the match just
                // returned.
                found = null;
                // The i_2 takes a toMatchResult snapshot, so the match it holds survives the
                // matcher's next find.
                return new i_2(matcher, input);
            }
        };
    }

    /** replace(input, transform) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public String e(CharSequence input, Function1 transform) {
        StringBuilder out = new StringBuilder();
        int last = 0;
        Matcher matcher = pattern.matcher(input);
        while (matcher.find()) {
            // Copies the unmatched text between the previous match and this one. For pattern "a"
            // on "bab" with a transform that returns "X", this step adds "b" before the match.
            out.append(input, last, matcher.start());
            out.append((CharSequence) transform.invoke(new i_2(matcher, input)));
            last = matcher.end();
        }
        // Appends the text after the last match. In the same example the tail is "b", giving
        // "bXb"; with no matches, the input comes back unchanged.
        return out.append(input, last, input.length()).toString();
    }
}
