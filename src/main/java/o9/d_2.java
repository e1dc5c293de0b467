package o9;

/** kotlinx.coroutines.sync.Mutex (d = unlock(owner)). */
public interface d_2 {
    void d(Object owner);
}
