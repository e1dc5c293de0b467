package ui;

import java.util.List;

public interface CueRenderer {
    /**
     * Passes the cues to show together with the text size fraction and the text size type that
     * scales it.
     */
    void setCues(List cues, CueStyle style, float textSizeFraction, int textSizeType, float fraction);
}
