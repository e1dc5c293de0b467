/*
 * Keeps PhaseEntry objects in the order the phases were given to the constructor. Each entry
 * starts with no relation and no interceptors, and phases are found by a linear scan.
 */
package pipeline;

import app.net.Phase;
import java.util.ArrayList;
import java.util.List;

/** Ktor's Pipeline: its phases in order, each with its interceptors. */
public class InterceptorPipeline {
    public final List<Object> phases = new ArrayList<>();

    public InterceptorPipeline(Phase... phases) {
        for (Phase phase : phases) {
            this.phases.add(new PhaseEntry(phase, null));
        }
    }

    public final boolean hasPhase(Phase phase) {
        return phaseIndex(phase) != -1;
    }

    public final int phaseIndex(Phase phase) {
        for (int i = 0; i < phases.size(); i++) {
            // The == comparison matches by identity, so a distinct Phase object that is equal in
            // content is not found.
            if (((PhaseEntry) phases.get(i)).phase == phase) {
                return i;
            }
        }
        return -1;
    }

    /**
     * For a phase not in the list, phaseIndex returns -1 and get(-1) throws
     * IndexOutOfBoundsException, so callers should check hasPhase first.
     */
    public final void intercept(Phase phase, Object interceptor) {
        ((PhaseEntry) phases.get(phaseIndex(phase))).interceptors.add(interceptor);
    }
}
