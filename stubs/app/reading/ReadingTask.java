package app.reading;

/** Stands in for the Readium service whose suspend execute SuspendContinuation resumes (unidentified). */
public abstract class ReadingTask {
    public abstract Object execute(Object input, SuspendContinuation continuation);
}
