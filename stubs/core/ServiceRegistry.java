package core;

/** Stands in for Readium's PublicationServicesHolder. */
public interface ServiceRegistry {
}
