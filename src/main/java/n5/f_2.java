package n5;

/** Ktor HttpMessage (c = its headers). */
public interface f_2 {
    r5.n_2 c();
}
