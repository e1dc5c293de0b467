package k8;

/** kotlin-reflect DescriptorUtilsKt (f = classId of a class descriptor). */
public final class e_2 {
    private e_2() {
    }

    public static d8.b_2 f(f7.f_2 descriptor) {
        return descriptor.getClassId();
    }

    /** builtIns of a descriptor (n = nullableAnyType). */
    public static BuiltIns e(f7.i_2 descriptor) {
        return new BuiltIns();
    }

    /** KotlinBuiltIns, as far as it is read here. */
    public static final class BuiltIns {
        public u8.b0_2 n() {
            return null;
        }
    }
}
