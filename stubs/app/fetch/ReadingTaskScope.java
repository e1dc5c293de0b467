package app.fetch;

/** Stands in for the scope a Readium ReadingTask keeps across a suspension (unidentified). */
public class ReadingTaskScope {
}
