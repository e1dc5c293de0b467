package f7;

/** kotlin-reflect ModuleDescriptor under its R8 name (only used as a type here). */
public interface b0_2 {
}
