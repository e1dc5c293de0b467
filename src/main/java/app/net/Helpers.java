/*
 * A grab bag of static helpers and small interface implementations with no shared instance state.
 * writeTrie recursively serialises sorted byte sequences into a flat int trie inside a Buffer2.
 * combine flattens sources, parseDragEvent and parseContentType turn strings into value objects,
 * and deleteSurrounding deletes text around the cursor, widened to whole Marker spans.
 * registerSuite and getCipherSuite share the static map da.g_2.d: registration overwrites an
 * entry, while lookup fills it lazily, including under TLS_/SSL_ alias names.
 */
package app.net;

import android.graphics.PointF;
import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.InputConnection;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import app.body.MediaType;
import app.buffer.Buffer2;
import app.buffer.ByteSequence;
import app.collections.IterableOps;
import app.collections.ListOps;
import app.collections.MapOps;
import app.collections.MutableCollectionOps;
import app.events.DragEvent;
import app.source.CompositeSource;
import app.source.EmptySource;
import app.source.Source;
import app.source.SourceList;
import app.strings.StringOps;
import app.text.Marker;
import app.text.TextSupport;
import app.types.TypeSystem;
import app.types.Variance;
import app.types.VarianceKind;
import app.util.AppUtils;

public class Helpers implements TypeSystem {
    /**
     * Ignores both arguments and always reports a scale of 1.
     */
    public float getScale(float f5, float f6) {
        return 1.0f;
    }

    public static final int adjustFlags(int flags) {
        // When bit 0x2 is set, bit 0x40 is also set; for example, 0x03 becomes 0x43, while 0x01 is
        // returned unchanged.
        return (flags & 2) != 0 ? flags | 0x40 : flags;
    }

    /**
     * Always creates a fresh entry and overwrites any entry already mapped under javaName in the
     * shared map.
     */
    public static final da.g_2 registerSuite(Helpers $this$registerSuite, String javaName) {
        da.g_2 result = new da.g_2(javaName);
        da.g_2.d.put(javaName, result);
        return result;
    }

    /**
     * Does nothing; the flag is discarded, as are the arguments of the other empty methods here.
     */
    public void setEnableSessionCreation(boolean z4) {
    }

    public void setNeedClientAuth(boolean z4) {
    }

    /**
     * Writes the trie node for segments[fromIndex, toIndex) at byteOffset into node,
     * appending its child nodes after it.
     */
    public static void writeTrie(long nodeOffset, Buffer2 node, int byteOffset, ArrayList segments, int fromIndex, int toIndex, ArrayList values) {
        // Preconditions: the range [fromIndex, toIndex) is non-empty and every segment in it has
        // at least byteOffset bytes. Segments sharing a byte must also be adjacent (sorted),
        // because branches are found by comparing neighbours.
        if (fromIndex >= toIndex) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        for (int index = fromIndex; index < toIndex; index++) {
            if (((ByteSequence) segments.get(index)).size() < byteOffset) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }
        ByteSequence from = (ByteSequence) segments.get(fromIndex);
        ByteSequence last = (ByteSequence) segments.get(toIndex - 1);
        int prefixIndex;
        // A segment that ends exactly at this offset becomes the node's prefix value and is
        // dropped from the range; otherwise the prefix index is -1.
        if (byteOffset == from.size()) {
            prefixIndex = ((Number) values.get(fromIndex)).intValue();
            fromIndex++;
            from = (ByteSequence) segments.get(fromIndex);
        } else {
            prefixIndex = -1;
        }
        // Comparing only the first and last segments suffices for sorted input. If they differ, a
        // select node branches on this byte; if they match, every segment shares it and a scan
        // node is written.
        if (from.getByte(byteOffset) != last.getByte(byteOffset)) {
            // Select node: one branch per distinct byte at this offset.
            int selectChoiceCount = 1;
            // Counts distinct bytes by counting changes between neighbours; the bytes a, a, b, c
            // give 3 choices.
            for (int index = fromIndex + 1; index < toIndex; index++) {
                if (((ByteSequence) segments.get(index - 1)).getByte(byteOffset) != ((ByteSequence) segments.get(index)).getByte(byteOffset)) {
                    selectChoiceCount++;
                }
            }
            long size = node.size;
            long intSize = 4;
            // Offsets are counted in 4-byte ints, hence size / 4. The children start after the 2
            // header ints, the choice bytes and one target int per choice. With an empty buffer,
            // nodeOffset 0 and 3 choices, that is int 8.
            long childNodesOffset = size / intSize + nodeOffset + 2 + selectChoiceCount * 2;
            // Layout: choice count, prefix index, each distinct byte, then one target per choice
            // in the same order.
            node.writeInt(selectChoiceCount);
            node.writeInt(prefixIndex);
            for (int index = fromIndex; index < toIndex; index++) {
                byte rangeByte = ((ByteSequence) segments.get(index)).getByte(byteOffset);
                if (index == fromIndex || rangeByte != ((ByteSequence) segments.get(index - 1)).getByte(byteOffset)) {
                    // Bytes are stored unsigned, as 0..255.
                    node.writeInt(rangeByte & 0xff);
                }
            }
            Buffer2 childNodes = new Buffer2();
            int rangeEnd;
            // Each pass takes the run [fromIndex, rangeEnd) of segments sharing rangeByte, then
            // moves on to the next run.
            for (; fromIndex < toIndex; fromIndex = rangeEnd) {
                byte rangeByte = ((ByteSequence) segments.get(fromIndex)).getByte(byteOffset);
                int index;
                int rangeStart = index = fromIndex + 1;
                while (true) {
                    if (index >= toIndex) {
                        rangeEnd = toIndex;
                        break;
                    }
                    if (rangeByte != ((ByteSequence) segments.get(index)).getByte(byteOffset)) {
                        rangeEnd = index;
                        break;
                    }
                    index++;
                }
                // A run of a single segment that ends right after this byte stores its value
                // directly. Otherwise the target is the child's offset negated, so a child at int
                // 8 is written as -8, which separates references from values.
                if (rangeStart == rangeEnd && byteOffset + 1 == ((ByteSequence) segments.get(fromIndex)).size()) {
                    node.writeInt(((Number) values.get(fromIndex)).intValue());
                } else {
                    // The offset is taken from childNodes' current size before the recursion
                    // appends the child, so it points at where that child will begin.
                    node.writeInt((int) (childNodes.size / intSize + childNodesOffset) * -1);
                    writeTrie(childNodesOffset, childNodes, byteOffset + 1, segments, fromIndex, rangeEnd, values);
                }
            }
            // Children are appended only after all target ints, which is why childNodesOffset was
            // computed past the whole header.
            node.write(childNodes);
        } else {
            // Scan node: all segments share the following bytes.
            int min = Math.min(from.size(), last.size());
            // Counts how many bytes the first and last segments share from byteOffset on. The
            // count is at least 1 here, because the two matched at byteOffset.
            int scanByteCount = 0;
            for (int index = byteOffset; index < min && from.getByte(index) == last.getByte(index); index++) {
                scanByteCount++;
            }
            long size = node.size;
            long intSize = 4;
            // Two header ints, one int per scanned byte and one target int come before the
            // children.
            long childNodesOffset = size / intSize + nodeOffset + 2 + scanByteCount + 1L;
            // A negative count marks a scan node, as opposed to a select node's positive count; 3
            // shared bytes are written as -3.
            node.writeInt(-scanByteCount);
            node.writeInt(prefixIndex);
            int scanEnd = scanByteCount + byteOffset;
            for (; byteOffset < scanEnd; byteOffset++) {
                node.writeInt(from.getByte(byteOffset) & 0xff);
            }
            // A lone segment must end exactly where the scan stops; otherwise an
            // IllegalStateException is thrown.
            if (fromIndex + 1 == toIndex) {
                if (scanEnd != ((ByteSequence) segments.get(fromIndex)).size()) {
                    throw new IllegalStateException("Check failed.".toString());
                }
                node.writeInt(((Number) values.get(fromIndex)).intValue());
            } else {
                Buffer2 childNodes = new Buffer2();
                // childNodes is new and empty, so this target is simply -childNodesOffset.
                node.writeInt((int) (childNodes.size / intSize + childNodesOffset) * -1);
                writeTrie(childNodesOffset, childNodes, scanEnd, segments, fromIndex, toIndex, values);
                node.write(childNodes);
            }
        }
    }

    /**
     * Drops EmptySource entries and flattens a CompositeSource by one level into its member
     * sources. Zero results give EmptySource, one result is returned as is, and more are wrapped
     * in a new CompositeSource.
     */
    public static Source combine(String debugName, List rawSources) {
        i6.f_2.f(debugName, "debugName");
        SourceList sources = new SourceList();
        Iterator iterator = rawSources.iterator();
        while (iterator.hasNext()) {
            Source it = (Source) iterator.next();
            if (it != EmptySource.INSTANCE) {
                if (it instanceof CompositeSource) {
                    MutableCollectionOps.addAll(sources, ((CompositeSource) it).sources);
                } else {
                    sources.add(it);
                }
            }
        }
        int size = sources.size;
        return size != 0 ? size != 1 ? new CompositeSource(debugName, (Source[]) sources.toArray(new Source[0])) : (Source) sources.get(0) : EmptySource.INSTANCE;
    }

    public void onHandshakeStarted() {
    }

    public static DragEvent parseDragEvent(String json) {
        i6.f_2.f(json, "json");
        JSONObject parse = null;
        try {
            // Malformed JSON leaves parse null, and the method then returns null rather than
            // throwing.
            parse = new JSONObject(json);
        } catch (Exception e5) {
        }
        if (parse != null) {
            // Keys that are missing fall back to org.json defaults: false for the flag and NaN for
            // each coordinate.
            boolean optBoolean = parse.optBoolean("defaultPrevented");
            PointF pointF = new PointF((float) parse.optDouble("startX"), (float) parse.optDouble("startY"));
            PointF pointF2 = new PointF((float) parse.optDouble("currentX"), (float) parse.optDouble("currentY"));
            PointF pointF3 = new PointF((float) parse.optDouble("offsetX"), (float) parse.optDouble("offsetY"));
            return new DragEvent(optBoolean, pointF, pointF2, pointF3, AppUtils.optNonEmptyString(parse, "interactiveElement"));
        }
        return null;
    }

    /**
     * Deletes the text around a collapsed selection, widening the range so that no
     * Marker span is cut in half.
     */
    public static boolean deleteSurrounding(InputConnection connection, Editable content, int beforeLength, int afterLength, boolean ignoreComposingSpans) {
        Object instance = TextSupport.instance;
        // A null content or connection, or a negative length, returns false without touching the
        // text.
        if (content != null && connection != null && beforeLength >= 0 && afterLength >= 0) {
            int start = Selection.getSelectionStart(content);
            int end = Selection.getSelectionEnd(content);
            // Only a collapsed selection (a caret) is handled; a real selection or no selection
            // returns false.
            if (start != -1 && end != -1 && start == end) {
                int deleteEnd;
                if (ignoreComposingSpans) {
                    // Move back by beforeLength code points; -1 on a broken surrogate pair.
                    int remaining = Math.max(beforeLength, 0);
                    int textLength = content.length();
                    findStart: {
                        if (start >= 0 && textLength >= start && remaining >= 0) {
                            // Steps back one char at a time. A low surrogate must be preceded by a
                            // high surrogate to count as one code point, and a lone high surrogate
                            // aborts. For "a😀" with the caret at 3 and beforeLength 1, start
                            // becomes 1.
                            invalidStart: while (true) {
                                int pendingSurrogate = 0;
                                while (true) {
                                    if (remaining == 0) {
                                        break findStart;
                                    }
                                    if (--start < 0) {
                                        if (pendingSurrogate != 0) {
                                            break invalidStart;
                                        }
                                        // Reaching the beginning with code points still owed
                                        // clamps start to 0 instead of failing.
                                        start = 0;
                                        break findStart;
                                    }
                                    char charAt = content.charAt(start);
                                    if (pendingSurrogate != 0) {
                                        if (!Character.isHighSurrogate(charAt)) {
                                            break invalidStart;
                                        }
                                        remaining--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remaining--;
                                        continue;
                                    }
                                    if (Character.isHighSurrogate(charAt)) {
                                        break invalidStart;
                                    }
                                    pendingSurrogate = 1;
                                }
                            }
                        }
                        start = -1;
                    }
                    // Move forward by afterLength code points; -1 on a broken surrogate pair.
                    int remainingAfter = Math.max(afterLength, 0);
                    deleteEnd = content.length();
                    findEnd: {
                        if (end >= 0 && deleteEnd >= end && remainingAfter >= 0) {
                            // Mirrors the backward walk: a high surrogate must be followed by a
                            // low one. Running past the end with code points still owed keeps
                            // deleteEnd at the text length.
                            invalidEnd: while (true) {
                                int pendingSurrogate = 0;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        deleteEnd = end;
                                        break findEnd;
                                    }
                                    if (end >= deleteEnd) {
                                        if (pendingSurrogate != 0) {
                                            break invalidEnd;
                                        }
                                        break findEnd;
                                    }
                                    char charAt = content.charAt(end);
                                    if (pendingSurrogate != 0) {
                                        if (!Character.isLowSurrogate(charAt)) {
                                            break invalidEnd;
                                        }
                                        remainingAfter--;
                                        end++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remainingAfter--;
                                        end++;
                                        continue;
                                    }
                                    if (Character.isLowSurrogate(charAt)) {
                                        break invalidEnd;
                                    }
                                    end++;
                                    pendingSurrogate = 1;
                                }
                            }
                        }
                        deleteEnd = -1;
                    }
                    // Splitting a surrogate pair on either side cancels the whole deletion.
                    if (start == -1 || deleteEnd == -1) {
                        return false;
                    }
                } else {
                    // Without ignoreComposingSpans the lengths count UTF-16 chars, clamped to the
                    // text bounds.
                    start = Math.max(start - beforeLength, 0);
                    deleteEnd = Math.min(end + afterLength, content.length());
                }
                Marker[] spans = content.getSpans(start, deleteEnd, Marker.class);
                // Text is deleted only when at least one Marker span overlaps the range. With
                // none, nothing is removed and false is returned.
                if (spans != null && spans.length > 0) {
                    for (Marker span : spans) {
                        int spanStart = content.getSpanStart(span);
                        int spanEnd = content.getSpanEnd(span);
                        // The range grows to cover each overlapping span completely, so no span is
                        // left half deleted.
                        start = Math.min(spanStart, start);
                        deleteEnd = Math.max(spanEnd, deleteEnd);
                    }
                    int from = Math.max(start, 0);
                    int to = Math.min(deleteEnd, content.length());
                    // Wraps the delete in a batch edit on the connection.
                    connection.beginBatchEdit();
                    content.delete(from, to);
                    connection.endBatchEdit();
                    return true;
                }
            }
        }
        return false;
    }

    public static MediaType parseContentType(String string) {
        i6.f_2.f(string, "string");
        // An empty string yields null, as does a first part that does not split into exactly one
        // type and one subtype.
        if (string.length() == 0) {
            return null;
        }
        Iterable rawParts = StringOps.split(string, new String[]{";"}, 0, 6);
        ArrayList parts = new ArrayList(IterableOps.sizeOrDefault(rawParts, 10));
        for (Object item : rawParts) {
            String name = (String) item;
            parts.add(StringOps.trim(name).toString());
        }
        // For "text/html; charset=utf-8", the first part gives type "text" and subtype "html",
        // both lowercased with Locale.ROOT.
        List component1 = StringOps.split((String) parts.get(0), new String[]{"/"}, 0, 6);
        if (component1.size() != 2) {
            return null;
        }
        String str2 = (String) component1.get(0);
        Locale locale = Locale.ROOT;
        i6.f_2.e(locale, "ROOT");
        String type = str2.toLowerCase(locale);
        i6.f_2.e(type, "toLowerCase(...)");
        String rawSubtype = (String) component1.get(1);
        String subtype = rawSubtype.toLowerCase(locale);
        i6.f_2.e(subtype, "toLowerCase(...)");
        Iterable parameterParts = ListOps.tail(parts);
        ArrayList pairs = new ArrayList(IterableOps.sizeOrDefault(parameterParts, 10));
        for (Object item : parameterParts) {
            String str3 = (String) item;
            pairs.add(StringOps.split(str3, new String[]{"="}, 0, 6));
        }
        ArrayList validPairs = new ArrayList();
        for (Object element : pairs) {
            List it = (List) element;
            // Only parameters with exactly one "=" survive; "a=b=c" and a bare "flag" are dropped.
            if (it.size() == 2) {
                validPairs.add(element);
            }
        }
        int capacity = io.ktor.utils.io.internal.q_2.r0(IterableOps.sizeOrDefault(validPairs, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        Map parameterMap = new LinkedHashMap(capacity);
        for (Object item : validPairs) {
            List it2 = (List) item;
            String str4 = (String) it2.get(0);
            i6.f_2.e(locale, "ROOT");
            String lowerCase = str4.toLowerCase(locale);
            i6.f_2.e(lowerCase, "toLowerCase(...)");
            // Keys are lowercased but values are kept verbatim. A repeated key keeps the last
            // value, while the map keeps the position where the key first appeared.
            parameterMap.put(lowerCase, it2.get(1));
        }
        LinkedHashMap parameters = MapOps.toLinkedHashMap(parameterMap);
        String charset = (String) parameters.get("charset");
        if (charset != null) {
            // Falls back to the given name when the charset is unknown.
            String charsetName = charset;
            try {
                charsetName = Charset.forName(charset).name();
            } catch (Exception e5) {
            }
            i6.f_2.c(charsetName);
            Locale locale2 = Locale.ROOT;
            i6.f_2.e(locale2, "ROOT");
            // The stored charset is uppercased; "utf8" resolves to "UTF-8", and an unknown name
            // such as "foo" is stored as "FOO".
            String upperCase = charsetName.toUpperCase(locale2);
            i6.f_2.e(upperCase, "toUpperCase(...)");
            parameters.put("charset", upperCase);
        }
        return new MediaType(type, subtype, parameters);
    }

    @Override
    public Variance getVariance(int index) {
        // Maps 0 to IN, 1 to OUT, 2 to INV and 3 to STAR; any other index gives null.
        if (index == 0) {
            return VarianceKind.IN;
        }
        if (index == 1) {
            return VarianceKind.OUT;
        }
        if (index == 2) {
            return VarianceKind.INV;
        }
        return index != 3 ? null : VarianceKind.STAR;
    }

    /**
     * Synchronized, so concurrent lookups of the same name do not race on the shared map.
     */
    public synchronized da.g_2 getCipherSuite(String javaName) {
        da.g_2 result;
        String lookupName;
        i6.f_2.f(javaName, "javaName");
        LinkedHashMap linkedHashMap = da.g_2.d;
        result = (da.g_2) linkedHashMap.get(javaName);
        if (result == null) {
            // An unknown name is retried as an alias built from the part after its four-character
            // prefix together with the other prefix, so TLS_ and SSL_ names resolve to one entry.
            if (StringOps.startsWith(javaName, "TLS_", false)) {
                String substring = javaName.substring(4);
                i6.f_2.e(substring, "this as java.lang.String).substring(startIndex)");
                lookupName = i6.f_2.S(substring, "SSL_");
            } else if (StringOps.startsWith(javaName, "SSL_", false)) {
                String substring2 = javaName.substring(4);
                i6.f_2.e(substring2, "this as java.lang.String).substring(startIndex)");
                lookupName = i6.f_2.S(substring2, "TLS_");
            } else {
                lookupName = javaName;
            }
            result = (da.g_2) linkedHashMap.get(lookupName);
            if (result == null) {
                result = new da.g_2(javaName);
            }
            // Whatever is found, an alias entry or a new one, is cached under the requested name
            // so later lookups hit the first get.
            linkedHashMap.put(javaName, result);
        }
        return result;
    }
}
