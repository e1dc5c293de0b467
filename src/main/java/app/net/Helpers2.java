/*
 * Collects standalone static helpers and four interface methods; Helpers2 itself has no fields.
 * headersOf trims its arguments, checks each name with checkHeaderName and each value with
 * checkHeaderValue, then builds a da.q_2. Both headersOf and readIntArray pass any failure through
 * sneakyThrow, so the original exception reaches the caller. readKotlinMetadata scans a class's
 * declared annotations into a local x7.g_2 and wraps the result in a k7.c_2. toMapValue turns a
 * Meta tree into nested maps, and eraseUpperBound picks a u8.l0_2 variance. The only shared state
 * written is the static counter HtmlDecorationTemplate.classNameCount, in buildHighlightCss.
 */
package app.net;

import android.os.Parcelable;

import f7.a1_2;

import java.io.DataInputStream;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import u8.e1_2;
import u8.o1_2;
import u8.r1_2;
import kotlin.text.StringsKt;
import org.readium.r2.navigator.Decoration;
import org.readium.r2.navigator.html.HtmlDecorationTemplate;

/**
 * Instances hold no state, so one instance can serve any caller. The instance methods a, c, l and
 * h are its interface methods.
 */
public final class Helpers2 implements p1.c_2, e8.u_2, v8.c_2, t8.h_2 {

    /**
     * Never returns normally: it always builds a message and throws IllegalArgumentException.
     */
    public static void throwNullArgument(int parameter) {
        Object[] args = new Object[3];
        // Any value other than 1 names parameter "a", including 0, which the method a passes for
        // its first argument.
        if (parameter != 1) {
            args[0] = "a";
        } else {
            args[0] = "b";
        }

        args[1] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1";
        args[2] = "equals";

        // For throwNullArgument(1) the message reads "Argument for @NotNull parameter 'b' of
        // kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1.equals must not be null".
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(message);
    }

    /**
     * Two independent switches pick the parameter name and the method name from the same code, and
     * the method always throws.
     */
    public static void throwTypeCheckError(int present) {
        Object[] args = new Object[3];
        // For example, code 5 gives 'subtype' of assertSubtype, and code 10 gives 'subtype' of
        // noCorrespondingSupertype.
        switch (present) {
            case 1:
            case 4:
                args[0] = "b";
                break;
            case 2:
            case 7:
                args[0] = "typeCheckingProcedure";
                break;
            case 5:
            case 10:
                args[0] = "subtype";
                break;
            case 6:
            case 11:
                args[0] = "supertype";
                break;
            case 8:
                args[0] = "type";
                break;
            case 9:
                args[0] = "typeProjection";
                break;
            default:
                args[0] = "a";
                break;
        }

        args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
        // Codes 0, 1, 2 and any unlisted value fall to the default assertEqualTypes. Code 3 still
        // names parameter 'a', because the first switch has no case for it.
        switch (present) {
            case 3:
            case 4:
                args[2] = "assertEqualTypeConstructors";
                break;
            case 5:
            case 6:
            case 7:
                args[2] = "assertSubtype";
                break;
            case 8:
            case 9:
                args[2] = "capture";
                break;
            case 10:
            case 11:
                args[2] = "noCorrespondingSupertype";
                break;
            default:
                args[2] = "assertEqualTypes";
                break;
        }

        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(message);
    }

    /**
     * A null argument is returned as null. A non-null one is rebuilt through its builder with
     * field g cleared, but only when its field B is set. Otherwise the same object comes back.
     */
    public static final da.c0_2 stripBody(da.c0_2 body) {
        if ((body == null ? null : body.B) != null) {
            da.b0_2 builder = body.b();
            builder.g = null;
            body = builder.a();
        }
        return body;
    }

    /**
     * Rejects an empty name first, then accepts only characters 33 to 126. This excludes space,
     * control characters, DEL and anything non-ASCII.
     */
    public static void checkHeaderName(String name) {
        if (name.length() <= 0) {
            throw new IllegalArgumentException("name is empty".toString());
        }
        int length = name.length();
        for (int i = 0; i < length; i++) {
            char charAt = name.charAt(i);
            // For "Content Type" the space at index 7 fails, and the message shows it as 0x20.
            if (!(33 <= charAt && charAt < 127)) {
                String message = okhttp3.internal.Util.format("Unexpected char %#04x at %d in header name: %s", Integer.valueOf(charAt), Integer.valueOf(i), name);
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    /**
     * The bounds are checked before the ordering, and the two failures throw different exception
     * types.
     */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        // With fromIndex 5, toIndex 3 and size 2, toIndex exceeds size, so
        // IndexOutOfBoundsException is thrown even though fromIndex > toIndex too. With fromIndex
        // 5, toIndex 3 and size 10, IllegalArgumentException is thrown.
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex > toIndex) {
                throw new IllegalArgumentException(vc.h_2.b("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
            }
        } else {
            throw new IndexOutOfBoundsException(android.support.v4.media.e_2.o("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size).toString());
        }
    }

    /**
     * Only the value's characters are checked; name is used solely for the message. An empty value
     * passes, because the loop never runs.
     */
    public static void checkHeaderValue(String value, String name) {
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char charAt = value.charAt(i);
            // Tab and characters 32 to 126 are allowed, so a space inside a value is fine here,
            // unlike in a name.
            if (!(charAt == '\t' || (' ' <= charAt && charAt < 127))) {
                String message = okhttp3.internal.Util.format("Unexpected char %#04x at %d in %s value", Integer.valueOf(charAt), Integer.valueOf(i), name);
                String prefix;
                // When okhttp3.internal.Util.isSensitiveHeader(name) is true, the offending value is left out of the message.
                // Otherwise the value is prepended as "value: ".
                if (okhttp3.internal.Util.isSensitiveHeader(name)) {
                    prefix = "";
                } else {
                    prefix = i6.f_2.S(value, ": ");
                }

                throw new IllegalArgumentException(i6.f_2.S(prefix, message).toString());
            }
        }
    }

    /**
     * Each null argument is rejected with its own index, 0 for a and 1 for b. Non-null arguments
     * are compared with a.equals(b).
     */
    @Override
    public boolean a(u8.a1_2 a, u8.a1_2 b) {
        if (a == null) {
            throwNullArgument(0);
            // Unreachable: throwNullArgument always throws. This throw only ends the branch for
            // the compiler.
            throw null;
        }

        if (b == null) {
            throwNullArgument(1);
            throw null;
        }
        return a.equals(b);
    }

    public static u8.l0_2 eraseUpperBound(a1_2 component, u8.c_2 typeAttr, e1_2 typeParameterUpperBoundEraser, u8.b0_2 erasedUpperBound) {
        i6.f_2.f(typeAttr, "typeAttr");
        i6.f_2.f(typeParameterUpperBoundEraser, "typeParameterUpperBoundEraser");
        i6.f_2.f(erasedUpperBound, "erasedUpperBound");

        // Any typeAttr that is not an s7.a_2 gets the erased bound with OUT_VARIANCE, without
        // looking at component.
        if (!(typeAttr instanceof s7.a_2)) {
            return new u8.l0_2(erasedUpperBound, r1_2.OUT_VARIANCE);
        }

        s7.a_2 attrCap = (s7.a_2) typeAttr;
        // When flag c is unset, a copy made by s7.a_2.f with INFLEXIBLE is used instead, so the
        // switch reads the copy's b.
        if (!attrCap.c) {
            attrCap = s7.a_2.f(attrCap, s7.b_2.INFLEXIBLE, false, null, null, 61);
        }

        // Ordinals 0 and 1 share one path, ordinal 2 always gives INVARIANT, and any other ordinal
        // throws b1.c0_2.
        switch (attrCap.b.ordinal()) {
            case 0:
            case 1:
                // If component.c0().n is false, the result comes from k8.e_2.e(component).n() as
                // INVARIANT, and the parameter list of erasedUpperBound is never consulted.
                if (!component.c0().n) {
                    return new u8.l0_2(k8.e_2.e(component).n(), r1_2.INVARIANT);
                }

                Collection parameterSet = erasedUpperBound.J0().d();
                i6.f_2.e(parameterSet, "getParameters(...)");

                // With no parameters, the result is delegated to o1_2.l with the possibly adjusted
                // attribute. With parameters, the erased bound is returned as OUT_VARIANCE.
                if (parameterSet.isEmpty()) {
                    return o1_2.l(component, attrCap);
                }
                return new u8.l0_2(erasedUpperBound, r1_2.OUT_VARIANCE);
            case 2:
                return new u8.l0_2(erasedUpperBound, r1_2.INVARIANT);
            default:
                throw new b1.c0_2(0);
        }
    }

    /**
     * Returns null unless the annotations set both a kind (visitor.g) and visitor.a. It also
     * returns null in one kind-specific case after the version check.
     */
    public static k7.c_2 readKotlinMetadata(Class klass) {
        d8.b_2 classId;

        i6.f_2.f(klass, "klass");
        x7.g_2 visitor = new x7.g_2();
        visitor.a = null;
        visitor.b = null;
        visitor.c = 0;
        visitor.d = null;
        visitor.e = null;
        visitor.f = null;
        visitor.g = null;
        visitor.h = null;
        // Only annotations declared directly on klass are read; inherited ones are not.
        Annotation[] annotations = klass.getDeclaredAnnotations();
        i6.f_2.e(annotations, "getDeclaredAnnotations(...)");

        for (Annotation annotation : annotations) {
            i6.f_2.c(annotation);

            Class<?> annotationClass = i6.f_2.A(i6.f_2.v(annotation));
            classId = l7.d_2.a(annotationClass);
            d8.c_2 fqName = classId.b();
            x7.e_2 handler = null;
            // The two fqName matches each get their own handler mode, 0 or 1, on every occurrence.
            if (fqName.equals(n7.c0_2.a)) {
                handler = new x7.e_2(visitor, 0, 0);
            } else if (fqName.equals(n7.c0_2.o)) {
                handler = new x7.e_2(visitor, 1, 0);
            } else if (!x7.g_2.i && visitor.g == null) {
                x7.a_2 annotationKind = (x7.a_2) x7.g_2.j.get(classId);
                if (annotationKind != null) {
                    visitor.g = annotationKind;
                    handler = new x7.e_2(visitor, 2, 0);
                }
            }

            // Annotations that matched nothing get no handler and are ignored.
            if (handler != null) {
                w6.e0_2.p0(handler, annotation, annotationClass);
            }
        }

        x7.b_2 result = null;
        c8.g_2 currentVersion = c8.g_2.g;
        if (visitor.g != null && visitor.a != null) {
            int[] bv = visitor.a;
            // Bit 8 of visitor.c becomes the second version argument; for example, c = 9 gives 9 &
            // 8 = 8, so the flag is true.
            boolean hasFlag = (visitor.c & 8) != 0;
            c8.g_2 version = new c8.g_2(bv, hasFlag);
            // When version.b(currentVersion) is false, d is moved into f and d is cleared, so the
            // result carries the data in data2 instead of data1.
            if (!version.b(currentVersion)) {
                visitor.f = visitor.d;
                visitor.d = null;
            } else if ((visitor.g == x7.a_2.CLASS || visitor.g == x7.a_2.FILE_FACADE || visitor.g == x7.a_2.MULTIFILE_CLASS_PART)
                    && visitor.d == null) {
                // This null return is reached only when the version check passed, the kind is one
                // of these three and no d data was supplied.
                return null;
            }
            String[] strings = visitor.h;
            // visitor.h is passed to c8.a_2.b only when present; it then goes into the result as
            // the extra strings too.
            if (strings != null) {
                c8.a_2.b(strings);
            }
            x7.a_2 kind = visitor.g;
            String[] data1 = visitor.d;
            String[] data2 = visitor.f;
            String[] extraString = visitor.e;
            String packageName = visitor.b;
            int extraInt = visitor.c;
            result = new x7.b_2(kind, version, data1, data2, extraString, packageName, extraInt);
        }
        // A result exists only inside the branch above, so a missing kind or missing visitor.a
        // yields null here.
        return result == null ? null : new k7.c_2(klass, result);
    }

    public static HtmlDecorationTemplate buildHighlightCss(
            boolean asHighlight,
            int color,
            int lineWeight,
            int cornerRadius,
            double alpha) {

        // The static counter HtmlDecorationTemplate.classNameCount is incremented before use, so each call gets a new name.
        // With it at 4, a highlight is named "r2-highlight-5" and it is left at 5.
        String defaultString = "r2-" + (asHighlight ? "highlight" : "underline") + "-" + ++HtmlDecorationTemplate.classNameCount;
        Parcelable.Creator<Decoration.Style.Highlight> creator = Decoration.Style.Highlight.CREATOR;

        // Colour, alpha, line weight and the highlight/underline choice go only into the Style;
        // the CSS text below uses just the class name and cornerRadius.
        Decoration.Style aligner = new Decoration.Style(color, asHighlight, alpha, lineWeight, defaultString);

        // The rule selects the generated class name; with cornerRadius 4 it contains
        // "border-radius: 4px;".
        String html = "\n                    ."+defaultString+" {\n                        margin-left: -1px;\n                        padding-right: 2px;\n                        margin-top: 0px;\n                        padding-bottom: 0px;\n                        border-radius: "+cornerRadius+"px;\n                        box-sizing: border-box;\n                    }\n                    ";

        return new HtmlDecorationTemplate(aligner, html);
    }

    /**
     * Returns false for the hop-by-hop names listed, as matched by StringsKt.equals ignoring case, and true for every
     * other name.
     */
    public static boolean isEndToEndHeader(String name) {
        if (StringsKt.equals("Connection", name, true)) {
            return false;
        }
        if (StringsKt.equals("Keep-Alive", name, true)) {
            return false;
        }
        if (StringsKt.equals("Proxy-Authenticate", name, true)) {
            return false;
        }
        if (StringsKt.equals("Proxy-Authorization", name, true)) {
            return false;
        }
        if (StringsKt.equals("TE", name, true)) {
            return false;
        }
        if (StringsKt.equals("Trailers", name, true)) {
            return false;
        }
        if (StringsKt.equals("Transfer-Encoding", name, true)) {
            return false;
        }
        return !StringsKt.equals("Upgrade", name, true);
    }

    /**
     * Takes names and values alternately, so index 0 is a name and index 1 its value.
     */
    public static da.q_2 headersOf(String... inputNamesAndValues) {
        try {
            // Three arguments fail here before any trimming or null check; zero arguments pass
            // this test.
            if (inputNamesAndValues.length % 2 != 0) {
                throw new IllegalArgumentException("Expected alternating header names and values".toString());
            }
            // The array is cloned before trimming, so the caller's array keeps its original
            // strings.
            String[] namesAndValues = (String[]) inputNamesAndValues.clone();
            int i = 0;
            for (int index = 0; index < namesAndValues.length; index++) {
                String item = namesAndValues[index];
                if (item == null) {
                    throw new IllegalArgumentException("Headers cannot be null".toString());
                }
                // Each item is replaced by StringsKt.trim(item).toString() before validation, so the
                // checks see the converted text.
                namesAndValues[index] = StringsKt.trim(item).toString();
            }
            int last = i6.f_2.G(0, namesAndValues.length - 1, 2);
            // The loop runs only when last is non-negative. It steps i by two from 0 and stops
            // after validating the pair at index last.
            if (last >= 0) {
                while (true) {
                    int next = i + 2;
                    String name = namesAndValues[i];
                    String value = namesAndValues[i + 1];

                    // Every item is trimmed and null-checked before the first name is validated,
                    // so a null late in the list fails before any character check.
                    checkHeaderName(name);
                    checkHeaderValue(value, name);
                    if (i == last) {
                        break;
                    }
                    i = next;
                }
            }
            return new da.q_2(namesAndValues);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads a big-endian int count, then one further int for each element the range iterator
     * yields. The ints are returned as a z7.a_2 over a copied array.
     */
    public static z7.a_2 readIntArray(InputStream inputStream) {
        try {
            DataInputStream data = new DataInputStream(inputStream);

            // readInt takes four bytes high byte first: 00 00 01 02 reads as 258.
            int count = data.readInt();
            v6.e_2 range = new v6.g_2(1, count, 1);
            ArrayList list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator iterator = range.iterator();

            // A stream that ends before all ints are read makes readInt throw EOFException, which
            // the catch below passes on unchanged.
            while (((v6.f_2) iterator).x) {
                ((v6.f_2) iterator).d();
                int value = data.readInt();
                list.add(Integer.valueOf(value));
            }
            int[] readIntList = kotlin.collections.CollectionsKt.toIntArray(list);

            int[] copy = Arrays.copyOf(readIntList, readIntList.length);
            return new z7.a_2(copy);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A Meta with no children yields its raw value, not a map. Nested results therefore mix plain
     * values and maps.
     */
    public static Object toMapValue(Meta meta) {
        if (meta.children.isEmpty()) {
            return meta.value;
        }
        List linkList = meta.children;

        // Only Meta and Link children are used; any other child object is ignored.
        ArrayList children = kotlin.collections.CollectionsKt.filterIsInstanceTo(linkList, new ArrayList(), Meta.class);
        int size = io.ktor.utils.io.internal.q_2.r0(kotlin.collections.CollectionsKt.collectionSizeOrDefault(children, 10));
        // The capacity computed from the child count is raised to at least 16.
        if (size < 16) {
            size = 16;
        }
        LinkedHashMap childMap = new LinkedHashMap(size);

        // The LinkedHashMap keeps children in list order. A repeated property keeps its first
        // position, but the later child's value replaces the earlier one.
        for (Object child : children) {
            Meta childMeta = (Meta) child;

            String property = childMeta.property;
            Object mapValue = toMapValue(childMeta);
            childMap.put(property, mapValue);
        }

        ArrayList links = kotlin.collections.CollectionsKt.filterIsInstanceTo(linkList, new ArrayList(), Link.class);
        ArrayList pairs = new ArrayList();
        Iterator linkIterator = links.iterator();
        while (linkIterator.hasNext()) {
            Link link = (Link) linkIterator.next();

            Iterable rels = link.rels;
            ArrayList relPairs = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(rels, 10));
            Iterator relIterator = rels.iterator();
            while (relIterator.hasNext()) {
                String rel = (String) relIterator.next();

                // Each rel of each link becomes its own pair keyed by that rel, with rf.o_2.a
                // applied to the link's href; a link with no rels adds nothing.
                relPairs.add(new kotlin.Pair(rel, rf.o_2.a(link.href)));
            }
            kotlin.collections.CollectionsKt.addAll(pairs, relPairs);
        }

        Map linkMap = d6.l_2.u1(pairs);

        String valueKey = "@value";

        Object value = meta.value;

        // The child map and the link map are combined by k1, and l1 then adds the "@value" entry
        // holding meta.value.
        Map merged = d6.l_2.k1(childMap, linkMap);
        return d6.l_2.l1(merged, new kotlin.Pair(valueKey, value));
    }

    /**
     * Accepts its arguments and does nothing.
     */
    @Override
    public void l(int i, Object obj) {
    }

    /**
     * Codes 0, 1 and 2 map to the constants TRUE, FALSE and NULL of y7.v_2; any other code gives
     * null.
     */
    @Override
    public e8.t_2 c(int i) {
        switch (i) {
            case 0:
                return y7.v_2.TRUE;
            case 1:
                return y7.v_2.FALSE;
            case 2:
                return y7.v_2.NULL;
            default:
                return null;
        }
    }

    /**
     * Does nothing.
     */
    @Override
    public void h() {
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns: the unchecked cast lets a checked throwable pass undeclared. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
