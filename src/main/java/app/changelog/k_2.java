package app.changelog;

/** androidx.room.DelegatingOpenHelper under its R8 name. */
public interface k_2 extends androidx.room.DelegatingOpenHelper {
}
