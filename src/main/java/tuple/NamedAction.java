package tuple;

import kotlin.jvm.functions.Function1;

/** Kotlin's Pair of a service name and its factory (`name to factory`). */
public final class NamedAction {
    public final String name;
    public final Function1 action;

    public NamedAction(String name, Function1 action) {
        this.name = name;
        this.action = action;
    }
}
