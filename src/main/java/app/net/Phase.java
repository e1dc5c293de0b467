package app.net;

import io.ktor.util.pipeline.PipelinePhase;

/** io.ktor.util.pipeline.PipelinePhase (the int is the Kotlin default-argument mask). */
public final class Phase {
    public final PipelinePhase phase;

    public Phase(String name, int mask) {
        this.phase = new PipelinePhase(name);
    }

    @Override
    public String toString() {
        return phase.toString();
    }
}
