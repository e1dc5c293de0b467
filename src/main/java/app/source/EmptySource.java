/*
 * One shared instance stands for a scope with no members.
 */
package app.source;

/** kotlin-reflect's MemberScope.Empty. */
public final class EmptySource implements Source {
    public static final EmptySource INSTANCE = new EmptySource();

    private EmptySource() {
    }
}
