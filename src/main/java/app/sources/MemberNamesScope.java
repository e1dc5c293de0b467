package app.sources;

import java.util.Set;

/** kotlin-reflect's DeserializedMemberScope: the names of the functions and properties it does not declare itself. */
public abstract class MemberNamesScope {

    public abstract Set nonDeclaredFunctionNames();

    public abstract Set nonDeclaredVariableNames();
}
