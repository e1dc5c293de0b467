package source;

/** The source of a delegated request (call.RequestDataDelegate mode 1; library not inferred). */
public interface RequestSource {
}
