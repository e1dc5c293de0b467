package x9;

/** kotlinx.serialization's SerialDescriptor: its serial name. */
public interface g_2 {
    String getSerialName();
}
