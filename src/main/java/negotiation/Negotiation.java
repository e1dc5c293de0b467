/*
 * Holds the content negotiation registrations and ignored types exactly as passed, plus a static
 * attribute Key under the name ContentNegotiation.
 */
package negotiation;

import attributes.Key;
import java.util.List;
import java.util.Set;

/** Ktor's ContentNegotiation plugin. */
public final class Negotiation {
    public static final Key KEY = new Key("ContentNegotiation");

    public final List registrations;
    public final Set ignoredTypes;

    public Negotiation(List registrations, Set ignoredTypes) {
        this.registrations = registrations;
        this.ignoredTypes = ignoredTypes;
    }
}
