/*
 * A class descriptor that exposes the identifier of the class it describes.
 */
package f7;

/** kotlin-reflect ClassDescriptor. */
public interface f_2 extends i_2 {
    d8.b_2 getClassId();
}
