package tuple;

import action.SuspendAction;

/** Kotlin's Pair of a service name and its factory (`name to factory`). */
public final class NamedAction {
    public final String name;
    public final SuspendAction action;

    public NamedAction(String name, SuspendAction action) {
        this.name = name;
        this.action = action;
    }
}
