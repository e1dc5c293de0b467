/*
 * Reads and writes one mutable Kotlin property on a given receiver, and rejects a read that finds
 * null.
 */
package s9;

import kotlin.reflect.KMutableProperty1;

/** kotlinx-datetime's PropertyAccessor: a = the property, b = getterNotNull, a(obj, value) = set. */
public final class t_2 implements b_2 {
    public final KMutableProperty1 a;

    public t_2(KMutableProperty1 property) {
        this.a = property;
    }

    /**
     * Throws IllegalStateException naming the field while the property is null, so callers always
     * get a non-null value.
     */
    public Object b(Object receiver) {
        Object value = a.get(receiver);
        if (value == null) {
            throw new IllegalStateException("Field " + a.getName() + " is not set");
        }
        return value;
    }

    public void a(Object receiver, Object value) {
        a.set(receiver, value);
    }
}
