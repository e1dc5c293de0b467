package k8;

/** kotlin-reflect DescriptorUtilsKt (f = classId of a class descriptor). */
public final class e_2 {
    private e_2() {
    }

    public static d8.b_2 f(f7.f_2 descriptor) {
        return descriptor.getClassId();
    }
}
