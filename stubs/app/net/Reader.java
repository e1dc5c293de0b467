package app.net;

/** Stands in for a Readium streamer service that reads a resource in a suspend step (unidentified). */
public interface Reader {
    Object read(mg.t_2 resource, ReadContinuation continuation);
}
