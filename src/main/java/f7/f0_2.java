package f7;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The two factories of kotlin-reflect's NotFoundClasses (tag 0 classes, tag 1 package fragments). The
 * descriptors they build belong to kotlin-reflect, which this app does not contain, so they yield none.
 */
public final class f0_2 extends Lambda<Object> implements Function1<Object, Object> {
    public final app.bookmark.ClassResolver owner;
    public final int tag;

    public f0_2(app.bookmark.ClassResolver owner, int tag) {
        super(1);
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object request) {
        return null;
    }
}
