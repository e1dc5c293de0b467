package tasks;

/** An R8-merged Runnable; the kind the tree uses (15) runs a Function0. */
public final class ActionRunnable implements Runnable {
    private final Object target;
    private final int kind;

    public ActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((kotlin.jvm.functions.Function0<?>) target).invoke();
    }
}
