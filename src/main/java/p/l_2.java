package p;

/** androidx.collection.SimpleArrayMap under its R8 name. */
@SuppressWarnings("rawtypes")
public class l_2 extends androidx.collection.SimpleArrayMap {
}
