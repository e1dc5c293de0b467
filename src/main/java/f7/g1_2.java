package f7;

/** kotlin-reflect ValueParameterDescriptor under its R8 name. */
public interface g1_2 {
}
