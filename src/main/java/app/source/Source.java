package app.source;

/** kotlin-reflect's MemberScope. */
public interface Source {
}
