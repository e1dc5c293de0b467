/*
 * Mutable configuration that starts with an empty registration list and an empty ignored-type set
 * that keeps insertion order.
 */
package negotiation;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Ktor's ContentNegotiation.Config. */
public final class NegotiationConfig {
    public final List registrations = new ArrayList();
    /**
     * A LinkedHashSet drops a duplicate ignored type but keeps the order in which types were first
     * added.
     */
    public final Set ignoredTypes = new LinkedHashSet();
}
