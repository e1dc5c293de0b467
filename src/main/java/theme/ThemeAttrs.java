/*
 * Holds five fixed integer tables, named for view, color, button, shape and text. The class is
 * abstract and has only these static fields. colorAttrs and buttonAttrs begin with the same value,
 * and the entries keep the order in which they are listed here.
 */
package theme;

public abstract class ThemeAttrs
{
    public final static int[] viewAttrs = new int[]
            {
                    16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                    16844048, 16844049, 16844050, 16844051
            };

    public final static int[] colorAttrs = new int[]
            {
                    16843173, 16843551, 16844359, 2130968624, 2130969201
            };

    public final static int[] buttonAttrs = new int[]
            {
                    16843173, 16844052
            };

    public final static int[] shapeAttrs = new int[]
            {
                    2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101
            };

    public final static int[] textAttrs = new int[]
            {
                    16844082, 16844083, 16844095, 16844143, 16844144, 2130969093, 2130969102, 2130969103,
                    2130969104, 2130969825
            };
}
