/*
 * Questions about types, their constructors and their arguments, each answered by implementations.
 */
package y8;

/** kotlin-reflect TypeSystemContext. */
public interface k_2 {
    boolean m0(y8.f_2 type);

    u8.a1_2 O(y8.f_2 type);

    Iterable a0(u8.a1_2 constructor);

    Iterable o(y8.f_2 type);

    boolean b(u8.f1_2 argument);

    u8.b0_2 n(u8.f1_2 argument);
}
