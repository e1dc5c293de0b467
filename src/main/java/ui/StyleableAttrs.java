/*
 * One-entry attribute array for obtaining styled attributes.
 */
package ui;

public abstract class StyleableAttrs {
    public static final int[] ATTRS = {2130969518};
}
