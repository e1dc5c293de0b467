package rf;

/** Stands in for Readium's Publication.Service.Context (org.readium.r2.shared.publication): its manifest (a). */
public final class b0_2 {
    public final w_2 a;

    public b0_2(w_2 manifest) {
        this.a = manifest;
    }
}
