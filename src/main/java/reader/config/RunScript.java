package reader.config;

import reader.config.e0_2;
import reader.config.h0_2;

/**
 * Holds one command. Two instances are equal when their commands match under i6.f_2.a.
 */
public final class RunScript extends e0_2 {
    public final h0_2 command;

    public RunScript(h0_2 command) {
        this.command = command;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RunScript)) {
            return false;
        }
        RunScript other = (RunScript) o;
        return i6.f_2.a(command, other.command);
    }

    @Override
    public final int hashCode() {
        // command must be non-null, or hashing throws NullPointerException.
        return command.hashCode();
    }

    @Override
    public final String toString() {
        return "RunScript(command=" + command + ")";
    }
}
