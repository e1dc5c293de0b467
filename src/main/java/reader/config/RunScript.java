/*
 * An EpubNavigatorEvent carrying one RunScriptCommand, with equals, hashCode and toString all
 * going by that command.
 */
package reader.config;

public final class RunScript extends EpubNavigatorEvent {
    public final RunScriptCommand command;

    public RunScript(RunScriptCommand command) {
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
        // The two commands are compared through i6.f_2.a.
        return i6.f_2.a(command, other.command);
    }

    @Override
    public final int hashCode() {
        // This throws NullPointerException when command is null.
        return command.hashCode();
    }

    @Override
    public final String toString() {
        return "RunScript(command=" + command + ")";
    }
}
