/*
 * Holds a class header's parsed values in final fields: its kind, version, the data and
 * incompatible-data string arrays, the string table, the package name and an extra int. The arrays
 * are kept as passed in, so changes a caller makes to them later show through here.
 */
package x7;

/** kotlin-reflect KotlinClassHeader. */
public final class b_2 {
    public final a_2 kind;
    public final c8.g_2 version;
    public final String[] data;
    public final String[] incompatibleData;
    public final String[] strings;
    public final String packageName;
    public final int extraInt;

    public b_2(a_2 kind, c8.g_2 version, String[] data, String[] incompatibleData, String[] strings,
            String packageName, int extraInt) {
        this.kind = kind;
        this.version = version;
        this.data = data;
        this.incompatibleData = incompatibleData;
        this.strings = strings;
        this.packageName = packageName;
        this.extraInt = extraInt;
    }
}
