package h;

/**
 * OkHttp's RequestBody (s contentType, r contentLength, T writeTo), R8-merged with a static predicate over a
 * Url (C) whose body the tree does not show.
 */
public abstract class a_2 {
    public abstract okhttp3.MediaType s();

    public long r() {
        return -1L;
    }

    public abstract void T(qa.o_2 sink);

    public static boolean C(Object url) {
        return false;
    }
}
