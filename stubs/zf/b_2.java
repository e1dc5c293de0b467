package zf;

/** Stands in for the state a Readium Processor keeps across a suspension (unidentified). */
public class b_2 {
}
