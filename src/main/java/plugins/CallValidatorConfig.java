/*
 * Mutable settings that start with empty validator and handler lists and expectSuccess set to
 * true.
 */
package plugins;

import java.util.ArrayList;
import java.util.List;

/** Ktor's HttpCallValidator.Config. */
public final class CallValidatorConfig {
    public final List validators = new ArrayList();
    public final List exceptionHandlers = new ArrayList();
    public boolean expectSuccess = true;
}
