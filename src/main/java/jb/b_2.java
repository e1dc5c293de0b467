package jb;

/** R8-merged statics; T is the default-argument bridge of Navigator.go(link, animated = false). */
public final class b_2 {

    private b_2() {
    }

    public static boolean T(reader.config.z_2 navigator, rf.p_2 link) {
        return navigator.go(link, false);
    }
}
