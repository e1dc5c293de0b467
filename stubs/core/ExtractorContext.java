package core;

/** Stands in for Readium's Publication.Service.Context as a search-service factory reads it. */
public class ExtractorContext {
    public files.FileSource container;
    public ServiceRegistry services;
    public Manifest manifest;
}
