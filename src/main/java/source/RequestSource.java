package source;

/** The source of a delegated request (net.jalvovia.client.RequestDataDelegate mode 1; library not inferred). */
public interface RequestSource {
}
