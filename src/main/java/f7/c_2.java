package f7;

/** kotlin-reflect CallableMemberDescriptor under its R8 name. */
public interface c_2 extends b_2 {
}
