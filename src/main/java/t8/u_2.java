package t8;

/** kotlin-reflect StorageManager under its R8 name. */
public interface u_2 {
}
