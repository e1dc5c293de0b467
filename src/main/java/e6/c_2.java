package e6;

/** kotlin.collections.builders.ListBuilder. */
public final class c_2 extends java.util.ArrayList<Object> {
}
