package component;

/** A Readium publication service, keyed by its class name in the services builder. */
public interface ParserComponent {
}
