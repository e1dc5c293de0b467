package w7;

import java.util.HashMap;

/** kotlin-reflect's annotations and constants of a binary class, by member signature. */
public final class h_2 {
    public final HashMap a;
    public final HashMap b;
    public final HashMap c;

    public h_2(HashMap memberAnnotations, HashMap propertyConstants, HashMap annotationParametersDefaultValues) {
        this.a = memberAnnotations;
        this.b = propertyConstants;
        this.c = annotationParametersDefaultValues;
    }
}
