package app.net;

/** Stands in for a Readium streamer service with a suspend process step (unidentified). */
public interface Processor {
    Object process(zf.b_2 group, Target target, ProcessContinuation continuation);
}
