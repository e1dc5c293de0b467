package app.net;

/** Stands in for a Readium streamer service that loads its items in suspend steps (unidentified; inferred positions). */
public interface Loader {
    Object loadAll(LoadAllContinuation continuation);

    Object loadAt(org.readium.r2.shared.publication.Link link, int index, zf.z_2 url, LoadAtContinuation continuation);

    Object load(LoadContinuation continuation);
}
