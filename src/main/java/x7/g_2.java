package x7;

import java.util.HashMap;
import java.util.Map;

/**
 * kotlin-reflect ReadKotlinClassHeaderAnnotationVisitor: a = metadata version, b = package name,
 * c = extra int, d = data, e = extra string, f = incompatible data, g = kind, h = strings;
 * i = IGNORE_OLD_METADATA, j = the kinds of the old header annotations by class id.
 */
public final class g_2 {
    public static boolean i = false;
    public static final Map j = new HashMap();

    public int[] a;
    public String b;
    public int c;
    public String[] d;
    public String[] e;
    public String[] f;
    public a_2 g;
    public String[] h;
}
