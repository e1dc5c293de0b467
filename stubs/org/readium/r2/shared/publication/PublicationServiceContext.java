package org.readium.r2.shared.publication;

/** Stands in for Readium's Publication.Service.Context (org.readium.r2.shared.publication): its manifest. */
public final class PublicationServiceContext {
    public final Manifest manifest;

    public PublicationServiceContext(Manifest manifest) {
        this.manifest = manifest;
    }
}
