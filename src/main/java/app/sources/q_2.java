package app.sources;

import java.util.Set;

/** kotlin-reflect's DeserializedMemberScope under its R8 name (o, p: the names of non-declared functions and properties). */
public abstract class q_2 {

    public abstract Set o();

    public abstract Set p();
}
