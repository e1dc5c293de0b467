package org.readium.r2.shared.publication.services;

import org.readium.r2.shared.publication.PublicationService;

/** Stands in for Readium's LocatorService (org.readium.r2.shared.publication.services). */
public interface LocatorService extends PublicationService {
}
