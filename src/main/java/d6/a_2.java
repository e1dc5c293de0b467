package d6;

/** kotlin.collections.AbstractCollection under its R8 name. */
public abstract class a_2 extends java.util.AbstractCollection {
}
