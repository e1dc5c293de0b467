/*
 * Holds a mode number and one map, and reuses that pair for several separate jobs depending on
 * which constructor and methods a caller uses. The int constructor picks the map type from the
 * mode, the map constructor takes a map from the caller, and the function constructor builds a map
 * of component actions. Callers then register database migrations by start and end version, read
 * PDF number arrays by string key, load typed values with primitive arrays boxed, or bind and
 * unbind service actions by name. A static helper rebuilds a metadata tree from a map of parent id
 * to child list. All of these uses read and write the same map b, so mixing them on one instance
 * puts values of different types side by side.
 */
package androidx.lifecycle;

import android.util.Log;

import action.SuspendAction;
import kotlin.jvm.functions.Function1;
import common.Constants;
import component.NetworkComponent;
import component.ParserComponent;
import component.ReaderComponent;
import component.RendererComponent;
import component.StorageComponent;
import config.ViewConfig;
import androidx.room.migration.Migration;
import extractor.ExtractorComponent;
import extractor.ExtractorCreator;
import app.body.MediaType;
import app.net.Link;
import app.net.Meta;
import app.net.MetadataNode;
import parcel.ObjectStrings;
import pdf.PdfArray;
import app.reader.ImageExtractionPrompt;
import app.reading.ReadingMapper;
import app.resource.ManagedResource;
import service.ServiceType;
import tuple.NamedAction;
import app.reader.ui.UnexpectedStateException;
import app.uri.Uri2;
import util.CollectionUtils;
import util.EmptyLists;
import util.ListUtils;
import util.MapUtils;
import util.SetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class g0_2 {
    /**
     * Mode selector: the int constructor maps it to a map type, toString prints entries only for
     * 3, the function constructor sets 6, and the map constructor treats 7 specially.
     */
    public int a;
    /**
     * Shared store for every method; its key and value types depend on the use, for example
     * Integer start version to TreeMap in a, or String to PdfArray in c through g.
     */
    public final Map b;


    /**
     * Modes 1 and 4 get a LinkedHashMap, so iteration follows insertion order, and 5 gets a
     * ConcurrentHashMap with initial capacity 16; every other value, including 2 and 3, gets a
     * HashMap.
     */
    public g0_2(int i) {
        this.a = i;
        if (i != 1) {
            if (i == 2) {
                this.b = new HashMap();
                return;
            }
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        this.b = new HashMap();
                        return;
                    } else {
                        this.b = new ConcurrentHashMap(16);
                        return;
                    }
                }
                this.b = new LinkedHashMap();
                return;
            }
            this.b = new HashMap();
            return;
        }
        this.b = new LinkedHashMap();
    }

    // Rebuilds the node and its subtree; children whose id is already in the given set are skipped.
    public static MetadataNode b(MetadataNode metadataNode, LinkedHashMap linkedHashMap, Set set) {
        String nodeId = metadataNode.getId();
        // The current node's id is added only for the recursive calls, so a cycle stops one level
        // down: if A's list holds B and B's list holds A, A keeps B, B is visited with {A}, and
        // B's child A is filtered out.
        Set pathIds = nodeId != null ? SetUtils.plus(set, nodeId) : set;
        Iterable iterable = null;
        String key = metadataNode.getId();
        if (key != null) {
            // Child lists are looked up by the parent's id, so a node without an id gets no
            // rebuilt children and keeps only the children it already has.
            List subtree = (List) linkedHashMap.get(key);
            if (subtree != null) {
                ArrayList filtered = new ArrayList();
                for (Object obj : subtree) {
                    MetadataNode child = (MetadataNode) obj;
                    if (!ListUtils.contains(set, child.getId())) {
                        filtered.add(child);
                    }
                }
                iterable = filtered;
            }
        }
        if (iterable == null) {
            iterable = EmptyLists.EMPTY;
        }
        // Each kept child is rebuilt recursively, and the results are then joined with the node's
        // existing children through ListUtils.plus.
        ArrayList children = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        for (Object obj : iterable) {
            children.add(b((MetadataNode) obj, linkedHashMap, pathIds));
        }
        MetadataNode result;
        // Only Meta and Link can be copied; their fields carry over unchanged and only the
        // children list is replaced, while any other node type throws UnexpectedStateException.
        if (metadataNode instanceof Meta) {
            Meta meta = (Meta) metadataNode;
            ArrayList mergedChildren = ListUtils.plus(children, metadataNode.getChildren());
            String id = meta.id;
            String refines = meta.refines;
            String scheme = meta.scheme;
            String property = meta.property;
            i6.f_2.f(property, "property");
            String value = meta.value;
            i6.f_2.f(value, "value");
            String lang = meta.lang;
            i6.f_2.f(lang, "lang");
            result = new Meta(id, refines, mergedChildren, property, value, lang, scheme);
        } else if (metadataNode instanceof Link) {
            Link link = (Link) metadataNode;
            ArrayList mergedChildren = ListUtils.plus(children, metadataNode.getChildren());
            String id = link.id;
            String refines = link.refines;
            MediaType mediaType = link.mediaType;
            Uri2 href = link.href;
            i6.f_2.f(href, "href");
            Set rels = link.rels;
            i6.f_2.f(rels, "rels");
            List properties = link.properties;
            i6.f_2.f(properties, "properties");
            result = new Link(id, refines, mergedChildren, href, rels, mediaType, properties);
        } else {
            throw new UnexpectedStateException(0);
        }
        return result;
    }

    /**
     * Builds a two-level index from start version to a TreeMap of end version to migration, so the
     * end versions for one start stay sorted ascending. Passing 1→2 and 1→3 yields {1: {2: m12, 3:
     * m13}}; a second 1→2 replaces the first after a warning, so the last one given wins.
     */
    public final void a(Migration... migrations) {
        i6.f_2.f(migrations, "migrations");
        for (Migration schemaMigration : migrations) {
            // The inner TreeMap is created and stored on the first use of a start version, so
            // later migrations with the same start add to that same TreeMap.
            Object obj = this.b.get(Integer.valueOf(schemaMigration.startVersion));
            if (obj == null) {
                obj = new TreeMap();
                this.b.put(Integer.valueOf(schemaMigration.startVersion), obj);
            }
            TreeMap treeMap = (TreeMap) obj;
            int i = schemaMigration.endVersion;
            if (treeMap.containsKey(Integer.valueOf(i))) {
                Log.w("ROOM", "Overriding migration " + treeMap.get(Integer.valueOf(i)) + " with " + schemaMigration);
            }
            treeMap.put(Integer.valueOf(i), schemaMigration);
        }
    }

    /**
     * Returns the stored array's own values list when the key has a non-empty PdfArray, otherwise
     * the given default; the list is handed back without a copy, so caller changes reach the
     * stored array.
     */
    public final List c(String str, List list) {
        PdfArray pdfArray = f(str);
        if (pdfArray != null) {
            ArrayList values = pdfArray.values;
            if (!values.isEmpty()) {
                list = values;
            }
        }
        return list;
    }

    // 1 means true, 0 means false; anything else logs a warning and yields false.
    public final Boolean d(String str) {
        // Only the first element is read, and a missing key or empty array returns false without
        // logging. A non-Integer number such as a Float 1.0 also takes the warning path, and a
        // non-Number element throws ClassCastException at the cast.
        PdfArray pdfArray = f(str);
        boolean z = false;
        if (pdfArray != null) {
            ArrayList arrayList = pdfArray.values;
            if (!arrayList.isEmpty()) {
                Boolean bool = Boolean.FALSE;
                Number number = (Number) arrayList.get(0);
                check: {
                    if (number instanceof Integer) {
                        int intValue = number.intValue();
                        if (intValue == 0) {
                            break check;
                        }
                        if (intValue == 1) {
                            bool = Boolean.TRUE;
                            break check;
                        }
                    }
                    Log.w("PdfBox-Android", "Expected boolean, got " + number + ", returning default " + bool);
                }
                z = bool;
            }
        }
        return z;
    }

    /**
     * Returns running sums of the array, so values 3, 4, 5 give 3, 7, 12. A missing key or empty
     * array returns null, and the sums are written into a copy, so the stored array keeps its
     * values.
     */
    public final List e(String str) {
        PdfArray pdfArray = f(str);
        if (pdfArray != null) {
            ArrayList arrayList = pdfArray.values;
            if (arrayList.isEmpty()) {
                return null;
            }
            ArrayList sums = new ArrayList(arrayList);
            int i = 1;
            while (i < sums.size()) {
                // Each sum uses intValue, so fractions are truncated (1.5 counts as 1) and large
                // totals wrap on int overflow; the first element keeps its original Number type.
                sums.set(i, Integer.valueOf(((Number) sums.get(i - 1)).intValue() + ((Number) sums.get(i)).intValue()));
                i++;
            }
            return sums;
        }
        return null;
    }

    public final PdfArray f(String str) {
        // The cast throws ClassCastException if another kind of value is stored under the key; a
        // missing key returns null.
        return (PdfArray) this.b.get(str);
    }

    public final Number g(Number number, String str) {
        PdfArray pdfArray = f(str);
        // Reads element 0 through getNumber and falls back to the given default when the key is
        // missing or the array is empty.
        return (pdfArray == null || pdfArray.values.isEmpty()) ? number : pdfArray.getNumber(0);
    }

    // Stores supported values as they are and boxes primitive arrays.
    public final void h(HashMap hashMap) {
        // Types are compared by exact getClass equality, so only the listed classes pass; any
        // other type throws, and entries handled earlier in the loop stay in the map. For example,
        // int[]{1, 2} is stored as Integer[]{1, 2}. A null value is stored as a null entry, while
        // a mode 5 ConcurrentHashMap throws NullPointerException on it.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value == null) {
                this.b.put(key, null);
            } else if (value.getClass() == Boolean.class || value.getClass() == Byte.class || value.getClass() == Integer.class || value.getClass() == Long.class || value.getClass() == Float.class || value.getClass() == Double.class || value.getClass() == String.class || value.getClass() == Boolean[].class || value.getClass() == Byte[].class || value.getClass() == Integer[].class || value.getClass() == Long[].class || value.getClass() == Float[].class || value.getClass() == Double[].class || value.getClass() == String[].class) {
                this.b.put(key, value);
            } else if (value.getClass() == boolean[].class) {
                Map map = this.b;
                boolean[] values = (boolean[]) value;
                String tag = Constants.TAG;
                Boolean[] boxed = new Boolean[values.length];
                for (int i = 0; i < values.length; i++) {
                    boxed[i] = Boolean.valueOf(values[i]);
                }
                map.put(key, boxed);
            } else if (value.getClass() == byte[].class) {
                Map map = this.b;
                byte[] values = (byte[]) value;
                String tag = Constants.TAG;
                Byte[] boxed = new Byte[values.length];
                for (int i = 0; i < values.length; i++) {
                    boxed[i] = Byte.valueOf(values[i]);
                }
                map.put(key, boxed);
            } else if (value.getClass() == int[].class) {
                Map map = this.b;
                int[] values = (int[]) value;
                String tag = Constants.TAG;
                Integer[] boxed = new Integer[values.length];
                for (int i = 0; i < values.length; i++) {
                    boxed[i] = Integer.valueOf(values[i]);
                }
                map.put(key, boxed);
            } else if (value.getClass() == long[].class) {
                Map map = this.b;
                long[] values = (long[]) value;
                String tag = Constants.TAG;
                Long[] boxed = new Long[values.length];
                for (int i = 0; i < values.length; i++) {
                    boxed[i] = Long.valueOf(values[i]);
                }
                map.put(key, boxed);
            } else if (value.getClass() == float[].class) {
                Map map = this.b;
                float[] values = (float[]) value;
                String tag = Constants.TAG;
                Float[] boxed = new Float[values.length];
                for (int i = 0; i < values.length; i++) {
                    boxed[i] = Float.valueOf(values[i]);
                }
                map.put(key, boxed);
            } else if (value.getClass() == double[].class) {
                Map map = this.b;
                double[] values = (double[]) value;
                String tag = Constants.TAG;
                Double[] boxed = new Double[values.length];
                for (int i = 0; i < values.length; i++) {
                    boxed[i] = Double.valueOf(values[i]);
                }
                map.put(key, boxed);
            } else {
                throw new IllegalArgumentException("Key " + key + "has invalid type " + value.getClass());
            }
        }
    }

    /**
     * Binds the action to the service type's name, and a null action removes that binding instead.
     * A service type whose name is null throws IllegalArgumentException before the map is touched.
     */
    public final void i(ServiceType serviceType, SuspendAction suspendAction) {
        i6.f_2.f(serviceType, "serviceType");
        String name = serviceType.getName();
        if (name == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        if (suspendAction != null) {
            this.b.put(name, suspendAction);
        } else {
            this.b.remove(name);
        }
    }

    @Override
    public final String toString() {
        // Only mode 3 prints the map contents after the class name; every other mode falls back to
        // Object's default text.
        switch (this.a) {
            case 3:
                StringBuilder sb = new StringBuilder();
                ObjectStrings.appendClassName(g0_2.class, sb, "[entries=");
                sb.append(this.b);
                sb.append("]");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * The given map becomes b directly for every mode; mode 7 only adds a call that labels it
     * prefixMap before the assignment.
     */
    public g0_2(int i, Map map) {
        this.a = i;
        if (i != 7) {
            this.b = map;
            return;
        }
        i6.f_2.f(map, "prefixMap");
        this.b = map;
    }

    // Each set bit of i replaces the matching argument with null.
    public g0_2(SuspendAction readerAction, ViewConfig viewConfig, ImageExtractionPrompt imageExtractionPrompt, ReadingMapper readingMapper, SuspendAction networkAction, ExtractorCreator extractorCreator, int i) {
        // The third slot always receives null, so bit 4 of the mask has no effect; mask 0x21, for
        // example, drops readerAction and networkAction and keeps the other five.
        this((i & 1) != 0 ? null : readerAction,
                (i & 2) != 0 ? null : viewConfig,
                null,
                (i & 8) != 0 ? null : imageExtractionPrompt,
                (i & 0x10) != 0 ? null : readingMapper,
                (i & 0x20) != 0 ? null : networkAction,
                (i & 0x40) != 0 ? null : extractorCreator);
    }

    // Keys the non-null actions by the simple name of their component class.
    public g0_2(Function1 reader, Function1 resource, Function1 parser, Function1 renderer, Function1 storage, Function1 network, Function1 extractor) {
        // Mode 6 marks maps built from component actions.
        this.a = 6;
        Map mapOf = MapUtils.mapOf(new NamedAction[]{
                new NamedAction(ReaderComponent.class.getSimpleName(), reader),
                new NamedAction(ManagedResource.class.getSimpleName(), resource),
                new NamedAction(ParserComponent.class.getSimpleName(), parser),
                new NamedAction(RendererComponent.class.getSimpleName(), renderer),
                new NamedAction(StorageComponent.class.getSimpleName(), storage),
                new NamedAction(NetworkComponent.class.getSimpleName(), network),
                new NamedAction(ExtractorComponent.class.getSimpleName(), extractor)});
        // Entries with a null action are dropped here, so passing only reader and network leaves a
        // map with two keys.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) mapOf.entrySet()) {
            if (((Function1) entry.getValue()) != null) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        LinkedHashMap map = MapUtils.toMap(linkedHashMap);
        io.ktor.utils.io.internal.q_2.i(map);
        this.b = map;
    }

    public g0_2() {
        // Mode 3 gives a HashMap and the toString that prints the entries.
        this(3);
    }
}
