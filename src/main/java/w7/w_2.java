package w7;

/** kotlin-reflect KotlinClassFinder.Result.KotlinClass (x = the binary class). */
public final class w_2 {
    public final w7.b0_2 x;

    public w_2(w7.b0_2 x) {
        this.x = x;
    }
}
