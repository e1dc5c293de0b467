/*
 * Two public tables of attribute resource IDs, with seven entries in the secondary array and two
 * in the primary array.
 */
package app.attrs;

/** Attribute Resource IDs. */
public abstract class AttrIds {
    public static final int[] ATTR_IDS_SECONDARY = {
            16842931,
            2130969212,
            2130969213,
            2130969214,
            2130969263,
            2130969273,
            2130969274
    };

    public static final int[] ATTR_IDS_PRIMARY = {
            2130969200,
            2130969620
    };
}
