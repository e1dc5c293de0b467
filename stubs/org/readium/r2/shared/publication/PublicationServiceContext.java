package org.readium.r2.shared.publication;

/** Stands in for Readium's Publication.Service.Context (org.readium.r2.shared.publication): its manifest (a). */
public final class PublicationServiceContext {
    public final Manifest a;

    public PublicationServiceContext(Manifest manifest) {
        this.a = manifest;
    }
}
