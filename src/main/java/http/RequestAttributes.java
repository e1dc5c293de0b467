package http;

import io.ktor.util.Attributes;

/** io.ktor.util.Attributes of a request. */
public interface RequestAttributes extends Attributes {
}
