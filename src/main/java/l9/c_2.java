package l9;

/** kotlinx.serialization's SerialDescriptorsKt: a = PrimitiveSerialDescriptor(name, PrimitiveKind.STRING). */
public final class c_2 {
    private c_2() {
    }

    public static z9.m1 a(String serialName) {
        return new z9.m1(serialName);
    }
}
