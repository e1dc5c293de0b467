package app.net;

import org.readium.r2.shared.util.data.Readable;

/** Stands in for a Readium streamer service that reads a resource in a suspend step (unidentified). */
public interface Reader {
    Object read(Readable resource, ReadContinuation continuation);
}
