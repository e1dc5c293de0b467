/*
 * An EpubNavigatorEvent with no data, offered as the shared INSTANCE.
 */
package reader.config;

public final class ReflowableLayout extends EpubNavigatorEvent {
    public static final ReflowableLayout INSTANCE = new ReflowableLayout();
}
