package support;

/** jsoup's Validate: the helper whose frames FilteredIllegalArgumentException drops from its trace. */
public final class StackFilterRoot {

    private StackFilterRoot() {
    }
}
