package app.body;

import java.util.Map;

/** Stands in for Readium's MediaType (org.readium.r2.shared.util.mediatype) built from its parts. */
public class MediaType extends media.MediaType {
    public final String type;
    public final String subtype;
    public final Map parameters;

    public MediaType(String type, String subtype, Map parameters) {
        super(type + "/" + subtype);
        this.type = type;
        this.subtype = subtype;
        this.parameters = parameters;
    }
}
