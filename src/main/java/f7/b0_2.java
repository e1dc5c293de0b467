package f7;

/** kotlin-reflect ModuleDescriptor under its R8 name (only used as a type here). */
public interface b0_2 {
    c7.l_2 m();
}
