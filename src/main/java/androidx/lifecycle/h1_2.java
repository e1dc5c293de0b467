/*
 * Holds closeable resources under string keys plus an unkeyed collection, and b closes them all
 * once. After b has run, a new resource given to a is closed right away instead of being stored.
 * Subclasses react to clearing by overriding d.
 */
package androidx.lifecycle;

import coroutine.CloseableMap;

import java.util.Collection;
import java.util.Iterator;

public abstract class h1_2 {
    public final CloseableMap a = new CloseableMap();

    /**
     * Putting a resource under an existing key replaces the old one, which is then closed outside
     * the lock.
     */
    public final void a(String str, AutoCloseable autoCloseable) {
        AutoCloseable previous;
        CloseableMap closeableMap = this.a;
        if (closeableMap != null) {
            if (closeableMap.closed) {
                CloseableMap.closeSafely(autoCloseable);
                return;
            }
            synchronized (closeableMap.lock) {
                previous = (AutoCloseable) closeableMap.keyed.put(str, autoCloseable);
            }
            CloseableMap.closeSafely(previous);
        }
    }

    public final void b() {
        CloseableMap closeableMap = this.a;
        if (closeableMap != null && !closeableMap.closed) {
            // closed is set before the lock is taken, so later calls to a close their resource
            // instead of storing it; a second call to b skips the closing but still reaches d.
            closeableMap.closed = true;
            synchronized (closeableMap.lock) {
                // Keyed resources are closed but left in the map, so c still returns them
                // afterwards, while the others list is emptied.
                for (AutoCloseable closeable : (Collection<AutoCloseable>) closeableMap.keyed.values()) {
                    CloseableMap.closeSafely(closeable);
                }
                Iterator it = closeableMap.others.iterator();
                while (it.hasNext()) {
                    CloseableMap.closeSafely((AutoCloseable) it.next());
                }
                closeableMap.others.clear();
            }
        }
        d();
    }

    public void d() {
    }

    /**
     * Reads under the same lock that a uses for its writes.
     */
    public final AutoCloseable c(String str) {
        CloseableMap closeableMap = this.a;
        AutoCloseable closeable;
        if (closeableMap != null) {
            synchronized (closeableMap.lock) {
                closeable = (AutoCloseable) closeableMap.keyed.get(str);
            }
        } else {
            closeable = null;
        }
        return closeable;
    }
}
