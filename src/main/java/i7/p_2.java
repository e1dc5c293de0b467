package i7;

/** kotlin-reflect PropertyDescriptor. */
public interface p_2 {
    d8.f_2 getName();
}
