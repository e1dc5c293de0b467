/*
 * Static helpers that clean extracted document text. Homoglyph repair remaps four Latin-1 code
 * points to Cyrillic ones, but only in text with at least three chars in the 1024–1327 range and
 * only next to such a char. PDF reflow cleans each line, derives a median font size and a
 * short-line length, then walks the lines, growing one paragraph in a builder. flushParagraph
 * emits each finished paragraph and resets the builder and the three state holders that the walk
 * shares with it. The result is the paragraphs joined by newlines.
 */
package app.reader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.text.StringsKt;

public abstract class TextFormatter {
    /**
     * Apostrophe chars checked by replaceLatinHomoglyphs: the ASCII one plus code points 8217 and
     * 700.
     */
    public static final Set APOSTROPHES = d6.l_2.y1(new Character[]{'\'', (char) 8217, (char) 700});
    /**
     * Matched against only the last char of a line; holds ASCII . ? ! : and six non-ASCII code
     * points.
     */
    public static final Set SENTENCE_END_CHARS = d6.l_2.y1(new Character[]{'.', '?', '!', ':', (char) 12290, (char) 65311, (char) 65281, (char) 65306, (char) 8221, (char) 187});

    // Restores Cyrillic letters that were decoded as Latin-1 lookalikes, only in text that is mostly Cyrillic.
    public static String replaceLatinHomoglyphs(String text) {
        i6.f_2.f(text, "text");
        // Counts chars anywhere in the text, so a single three-letter word in the range is enough
        // to enable replacement.
        int cyrillicCount = 0;
        int i = 0;
        while (i < text.length()) {
            if (isCyrillicChar(text.charAt(i))) {
                cyrillicCount++;
            }
            i++;
        }
        // Below three matches the text comes back unchanged, so Latin text keeps its 233, 252, 254
        // and 255 chars.
        if (cyrillicCount < 3) {
            return text;
        }
        char[] chars = text.toCharArray();
        i6.f_2.e(chars, "toCharArray(...)");
        int length = chars.length;
        for (int i2 = 0; i2 < length; i2++) {
            char ch = chars[i2];
            // Only 233, 252, 254 and 255 are remapped, to 1081, 1100, 1102 and 1103; every other
            // char yields null and stays as is.
            Character mapped = ch == 233 ? Character.valueOf((char) 1081) : ch == 252 ? Character.valueOf((char) 1100) : ch == 254 ? Character.valueOf((char) 1102) : ch == 255 ? Character.valueOf((char) 1103) : null;
            if (mapped != null) {
                char replacement = mapped;
                // The left neighbour is read from chars after earlier replacements: for a Cyrillic
                // letter followed by 252 and 233, the 252 becomes 1100, which then counts as
                // Cyrillic for the 233.
                boolean isCyrillicNeighbor = i2 > 0 && isCyrillicChar(chars[i2 - 1]) || i2 + 1 < chars.length && isCyrillicChar(chars[i2 + 1]);
                // Applies only to 255, and only from index 2 on, so chars[i2 - 2] exists.
                if (chars[i2] == 255 && i2 > 1) {
                    char previous = chars[i2 - 1];
                    // An apostrophe directly after a Cyrillic letter also marks the letter as Cyrillic.
                    isCyrillicNeighbor = isCyrillicNeighbor || APOSTROPHES.contains(Character.valueOf(previous)) && isCyrillicChar(chars[i2 - 2]);
                }
                if (isCyrillicNeighbor) {
                    chars[i2] = replacement;
                }
            }
        }
        return new String(chars);
    }

    public static boolean isCyrillicChar(char ch) {
        // Half-open range: 1024 is included, 1328 is not.
        return 1024 <= ch && ch < 1328;
    }

    // Joins extracted PDF lines into paragraphs; lines clearly larger than the median font size count as headings.
    public static String reflowText(ArrayList pageLines) {
        // An empty list returns an empty string before any median or length work.
        if (pageLines.isEmpty()) {
            return "";
        }
        ArrayList lines = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pageLines, 10));
        for (Object item : pageLines) {
            PdfTextLine pdfTextLine = (PdfTextLine) item;
            double fontSize = pdfTextLine.fontSize;
            String clean = StringsKt.replace(stripControlChars(pdfTextLine.text), '\t', ' ', false);
            Pattern whitespace = Pattern.compile("\\s+");
            i6.f_2.e(whitespace, "compile(...)");
            // Tabs already became spaces, every whitespace run becomes one space and the trim
            // removes edge spaces, so a whitespace-only line ends up empty.
            String collapsed = whitespace.matcher(clean).replaceAll(" ");
            i6.f_2.e(collapsed, "replaceAll(...)");
            String trimmed = StringsKt.trim(collapsed).toString();
            // Blank results stay in lines with their original font size, because the paragraph
            // walk uses them as breaks.
            lines.add(new PdfTextLine(fontSize, trimmed));
        }
        ArrayList nonEmptyLines = new ArrayList();
        for (Object element : lines) {
            PdfTextLine line = (PdfTextLine) element;
            // Empty lines and lines with a font size of zero or less are excluded only from the
            // median.
            if (line.text.length() > 0 && line.fontSize > 0.0d) {
                nonEmptyLines.add(element);
            }
        }
        ArrayList sizes = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(nonEmptyLines, 10));
        for (Object item : nonEmptyLines) {
            sizes.add(Double.valueOf(((PdfTextLine) item).fontSize));
        }
        double medianFontSize;
        if (sizes.isEmpty()) {
            medianFontSize = 0.0d;
        }
        else {
            List sortedSizes = kotlin.collections.CollectionsKt.sorted(sizes);
            // Upper median: for sizes 10, 12, 12, 18 the index is 4 / 2 = 2, giving 12; with three
            // sizes it is the middle one.
            medianFontSize = ((Number) sortedSizes.get(sortedSizes.size() / 2)).doubleValue();
        }
        // A heading needs at least 1.2 times the median, e.g. 14.4 for a median of 12; with no
        // usable sizes the infinite threshold rules headings out.
        double headingThreshold = medianFontSize > 0.0d ? medianFontSize * 1.2d : Double.POSITIVE_INFINITY;
        // The longest length is measured in code points over all cleaned lines, including lines
        // with zero font size.
        Iterator it2 = lines.iterator();
        Integer longestLine;
        if (!it2.hasNext()) {
            longestLine = null;
        }
        else {
            String next = ((PdfTextLine) it2.next()).text;
            Integer numValueOf = Integer.valueOf(next.codePointCount(0, next.length()));
            while (it2.hasNext()) {
                String next2 = ((PdfTextLine) it2.next()).text;
                Integer numValueOf2 = Integer.valueOf(next2.codePointCount(0, next2.length()));
                if (numValueOf.compareTo(numValueOf2) < 0) {
                    numValueOf = numValueOf2;
                }
            }
            longestLine = numValueOf;
        }
        // Lines shorter than 75% of the longest count as short: a longest line of 80 gives 60, and
        // 81 also gives 60 because the int cast truncates 60.75.
        int shortLineThreshold = (int) ((longestLine != null ? longestLine.intValue() : 0) * 0.75d);
        ArrayList result = new ArrayList();
        StringBuilder currentParagraph = new StringBuilder();
        // These holders and currentParagraph are shared with flushParagraph, which resets all of
        // them after emitting a paragraph.
        q6.t_2 paragraphHasHeading = new q6.t_2();
        q6.w_2 lastLineText = new q6.w_2();
        lastLineText.b  = "";
        q6.t_2 lastLineEndsParagraph = new q6.t_2();
        for (Object line : lines) {
            PdfTextLine textLine = (PdfTextLine) line;
            String text = textLine.text;
            // A blank line always ends the paragraph, and lastLineText stays empty afterwards
            // because the update at the end of the else branch is skipped.
            if (text.length() == 0) {
                flushParagraph(currentParagraph, result, paragraphHasHeading, lastLineText, lastLineEndsParagraph);
            }
            else {
                int codePoints;
                // A heading also needs 1 to 150 code points, so a long line in a large font is
                // treated as body text.
                boolean isHeading = textLine.fontSize >= headingThreshold && (1 <= (codePoints = text.codePointCount(0, text.length())) && codePoints < 151);
                if (currentParagraph.length() == 0) {
                    currentParagraph.append(text);
                    paragraphHasHeading.b = isHeading;
                    lastLineText.b  = text;
                    // Opening a paragraph records whether this line ends with sentence
                    // punctuation, which the next line's break test reads.
                    lastLineEndsParagraph.b = endsWithSentenceEnd(text);
                }
                else {
                    // A heading, a paragraph opened by a heading, a line starting with a bullet
                    // marker, or a number followed by . or ) always opens a new block, e.g. "2)
                    // Next step".
                    boolean startsNewBlock = (isHeading || paragraphHasHeading.b || StringsKt.startsWith(text, "- ", false) || StringsKt.startsWith(text, "* ", false) || StringsKt.startsWith(text, "• ", false) || StringsKt.startsWith(text, "– ", false)) || Pattern.compile("^\\d+[.)]\\s+.+").matcher(text).find();
                    if (startsNewBlock) {
                        flushParagraph(currentParagraph, result, paragraphHasHeading, lastLineText, lastLineEndsParagraph);
                        currentParagraph.append(text);
                        paragraphHasHeading.b = isHeading;
                    }
                    else {
                        // After a short line, a sentence end, a capital or a non-letter start begins a new paragraph.
                        boolean breakParagraph = false;
                        // Only a line following a short line can break here; after a line at least
                        // as long as the threshold, the text is always joined.
                        if (((String) lastLineText.b ).codePointCount(0, ((String) lastLineText.b ).length()) < shortLineThreshold) {
                            if (lastLineEndsParagraph.b) {
                                breakParagraph = true;
                            }
                            else {
                                Character firstChar = f9.s_2.s2(text);
                                if (firstChar != null && Character.isUpperCase(firstChar.charValue())) {
                                    breakParagraph = true;
                                }
                                else {
                                    Character firstLetter = f9.s_2.s2(text);
                                    // A line starting with a non-letter, such as a digit or an
                                    // opening quote, also breaks after a short line.
                                    if (firstLetter == null || !Character.isLetter(firstLetter.charValue())) {
                                        breakParagraph = true;
                                    }
                                }
                            }
                        }
                        if (breakParagraph) {
                            flushParagraph(currentParagraph, result, paragraphHasHeading, lastLineText, lastLineEndsParagraph);
                            currentParagraph.append(text);
                            paragraphHasHeading.b = isHeading;
                        }
                        else if (currentParagraph.length() > 0 && (currentParagraph.charAt(currentParagraph.length() - 1) == '-' || currentParagraph.charAt(currentParagraph.length() - 1) == 8208)) {
                            currentParagraph.setLength(currentParagraph.length() - 1);
                            currentParagraph.append(text);
                        }
                        else {
                            String previous = (String) lastLineText.b;
                            Character previousFirst;
                            Character currentFirst;
                            // Single letters on consecutive lines are joined without a space.
                            if (previous.codePointCount(0, previous.length()) == 1 && (previousFirst = f9.s_2.s2(previous)) != null && Character.isLetter(previousFirst.charValue()) && text.codePointCount(0, text.length()) == 1 && (currentFirst = f9.s_2.s2(text)) != null && Character.isLetter(currentFirst.charValue())) {
                                currentParagraph.append(text);
                            }
                            else {
                                // Every other join inserts one space, e.g. "the quick" and "brown
                                // fox" become "the quick brown fox".
                                currentParagraph.append(' ');
                                currentParagraph.append(text);
                            }
                        }
                    }
                }
                // Set for every non-blank line so the next line's short-line and sentence-end
                // tests look at this one.
                lastLineText.b  = text;
                lastLineEndsParagraph.b = endsWithSentenceEnd(text);
            }
        }
        // Emits the last paragraph, since inside the loop only blank lines and block or paragraph
        // breaks flush.
        flushParagraph(currentParagraph, result, paragraphHasHeading, lastLineText, lastLineEndsParagraph);
        // Joins paragraphs with single newlines; a limit of -1 means nothing is truncated.
        return kotlin.collections.CollectionsKt.joinToString(result, "\n", "", "", -1, "...", null);
    }

    public static boolean endsWithSentenceEnd(String str) {
        i6.f_2.f(str, "<this>");
        int length = str.length();
        // An empty string has no last char and yields false.
        Character lastChar = length == 0 ? null : Character.valueOf(str.charAt(str.length() - 1));
        if (lastChar != null) {
            return SENTENCE_END_CHARS.contains(lastChar.charValue());
        }
        return false;
    }

    public static final void flushParagraph(StringBuilder currentParagraph, ArrayList result, q6.t_2 paragraphHasHeading, q6.w_2 lastLineText, q6.t_2 lastLineEndsParagraph) {
        // Only non-empty trimmed text is added, so repeated blank lines create no empty
        // paragraphs; the builder and state are reset either way.
        String paragraphText = StringsKt.trim(currentParagraph.toString()).toString();
        if (paragraphText.length() > 0) {
            result.add(paragraphText);
        }
        currentParagraph.setLength(0);
        paragraphHasHeading.b = false;
        lastLineText.b  = "";
        lastLineEndsParagraph.b = false;
    }

    public static String stripControlChars(String text) {
        i6.f_2.f(text, "text");
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            // ISO control chars are dropped except tab, newline and carriage return; code 173 is
            // dropped as well, though it is not a control char.
            if (!Character.isISOControl(ch) || ch == '\t' || ch == '\n' || ch == '\r') {
                if (ch != 173) {
                    sb.append(ch);
                }
            }
        }
        String string = sb.toString();
        i6.f_2.e(string, "toString(...)");
        return string;
    }
}
