package i7;

/** kotlin-reflect PackageFragmentDescriptorImpl (z = its FqName). */
public final class i0_2 {
    public d8.c_2 z;
}
