package eh;

/** The base class of the labelled byte values in model.binary, under its R8 name. */
public abstract class h_2 {
}
