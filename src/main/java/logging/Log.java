package logging;

import org.slf4j.Logger;

/** The org.slf4j.Logger that Ktor's KtorSimpleLogger gives. */
public final class Log {
    public final Logger logger;

    public Log(Logger logger) {
        this.logger = logger;
    }
}
