/*
 * Implementers render themselves as an org.json JSONObject and may throw JSONException while doing
 * so.
 */
package json;

import org.json.JSONException;
import org.json.JSONObject;

/** Readium's JSONable. */
public interface JsonConvertible {
    JSONObject toJson() throws JSONException;
}
