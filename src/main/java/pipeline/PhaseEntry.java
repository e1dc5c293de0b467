package pipeline;

import app.net.Phase;
import java.util.ArrayList;
import java.util.List;
import relation.Relation;

/** Ktor's PhaseContent: a phase, where it was inserted, and its interceptors. */
public final class PhaseEntry {
    public final Phase phase;
    public final Relation relation;
    public final List<Object> interceptors = new ArrayList<>();

    public PhaseEntry(Phase phase, Relation relation) {
        this.phase = phase;
        this.relation = relation;
    }
}
