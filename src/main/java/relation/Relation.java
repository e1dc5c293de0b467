package relation;

/** Ktor's PipelinePhaseRelation: where a phase was inserted. */
public abstract class Relation {
}
