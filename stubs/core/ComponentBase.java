package core;

import org.readium.r2.shared.publication.PublicationService;

/** Stands in for Readium's Publication.Service (org.readium.r2.shared.publication). */
public interface ComponentBase extends PublicationService {
}
