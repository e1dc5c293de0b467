package i7;

/** kotlin-reflect ValueParameterDescriptorImpl under its R8 name. */
public abstract class b1_2 implements f7.g1_2 {
    public abstract u8.b0_2 getType();
}
