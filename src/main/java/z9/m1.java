/*
 * A descriptor that carries only the serial name it was built with and returns it unchanged.
 */
package z9;

/** kotlinx.serialization's PrimitiveSerialDescriptor (a string kind here). */
public final class m1 implements x9.g_2 {
    private final String serialName;

    public m1(String serialName) {
        this.serialName = serialName;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }
}
