package app.sources;

import java.util.Map;

/** kotlin-reflect's DeserializedMemberScope.OptimizedImplementation: the function and property protos by name. */
public final class MemberProtoIndex {
    public final Map functionsByName;
    public final Map propertiesByName;

    public MemberProtoIndex(Map functionsByName, Map propertiesByName) {
        this.functionsByName = functionsByName;
        this.propertiesByName = propertiesByName;
    }
}
