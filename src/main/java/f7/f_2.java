package f7;

/** kotlin-reflect ClassDescriptor under its R8 name (only used as a type here). */
public interface f_2 {
}
