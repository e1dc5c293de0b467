package app.resource;

import org.readium.r2.shared.publication.PublicationService;


/**
 * Resource that can be closed.
 */
public interface ManagedResource extends PublicationService {

}
