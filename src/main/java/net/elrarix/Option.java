package net.elrarix;

/** Option. */
public abstract class Option {
    /**
     * OptionNone returns null here; OptionSome returns its stored value.
     */
    public abstract Object getValue();

    public static final ka.i_2 factory = new ka.i_2();
}
