package app.net;

/** Stands in for what a Readium streamer Processor works on (unidentified). */
public interface Target {
}
