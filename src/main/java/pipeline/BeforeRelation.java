package pipeline;

import relation.Relation;

/** Ktor's PipelinePhaseRelation.Before. */
public final class BeforeRelation extends Relation {
}
