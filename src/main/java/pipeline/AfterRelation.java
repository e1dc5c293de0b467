/*
 * Holds the phase that another phase was placed after, as one kind of Relation.
 */
package pipeline;

import app.net.Phase;
import relation.Relation;

/** Ktor's PipelinePhaseRelation.After. */
public final class AfterRelation extends Relation {
    public final Phase relativeTo;

    public AfterRelation(Phase relativeTo) {
        this.relativeTo = relativeTo;
    }
}
