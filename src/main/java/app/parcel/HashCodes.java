/*
 * Two hashCode accumulation steps: add the value's hash, then multiply, e.g. true with hash 0 and
 * multiplier 31 gives (1231 + 0) * 31 = 38161.
 */
package app.parcel;

import java.util.List;

/** R8 outline helpers of ReaderUiState.hashCode (no library counterpart). */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combineBoolean(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int combineList(List value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }
}
