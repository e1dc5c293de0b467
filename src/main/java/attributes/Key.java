package attributes;

import io.ktor.util.AttributeKey;

/** io.ktor.util.AttributeKey. */
public final class Key {
    public final AttributeKey<Object> key;

    public Key(String name) {
        this.key = new AttributeKey<>(name);
    }
}
