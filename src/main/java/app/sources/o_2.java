package app.sources;

import java.util.Map;

/** kotlin-reflect's DeserializedMemberScope.OptimizedImplementation under its R8 name: functions (a) and properties (b) by name. */
public final class o_2 {
    public final Map a;
    public final Map b;

    public o_2(Map functions, Map properties) {
        this.a = functions;
        this.b = properties;
    }
}
