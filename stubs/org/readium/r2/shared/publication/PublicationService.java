package org.readium.r2.shared.publication;

/** Stands in for Readium's Publication.Service (org.readium.r2.shared.publication): a closeable service. */
public interface PublicationService {
    void close();
}
