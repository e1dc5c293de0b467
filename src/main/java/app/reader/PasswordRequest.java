/*
 * Immutable value holding a document uri, start page, retry flag, document type and attempt count,
 * with equality, hashing and string form over all five fields.
 */
package app.reader;

import android.net.Uri;

import app.parcel.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordRequest {
    public final Uri uri;
    public final int startPage;
    public final boolean retry;
    public final DocumentType type;
    public final int attempt;

    public PasswordRequest(Uri uri, int startPage, boolean retry, DocumentType type, int attempt) {
        // The uri and type must not be null; the int and boolean fields take any value.
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(type, "type");
        this.uri = uri;
        this.startPage = startPage;
        this.retry = retry;
        this.type = type;
        this.attempt = attempt;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordRequest)) {
            return false;
        }
        PasswordRequest passwordRequest = (PasswordRequest) obj;
        if (!Intrinsics.areEqual((Object) this.uri, (Object) passwordRequest.uri)) {
            return false;
        }
        if (this.startPage != passwordRequest.startPage) {
            return false;
        }
        if (this.retry != passwordRequest.retry) {
            return false;
        }
        if (this.type != passwordRequest.type) {
            return false;
        }
        if (this.attempt != passwordRequest.attempt) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A chain with multiplier 31 over the fields in declaration order. Each step multiplies
        // the running result before adding the next field, so field order affects the value.
        int result = this.uri.hashCode() * 31;
        result = (Integer.hashCode(this.startPage) + result) * 31;
        result = HashUtils.combineBooleanHash(this.retry, result, 31);
        result = (this.type.hashCode() + result) * 31;
        return Integer.hashCode(this.attempt) + result;
    }

    public String toString() {
        return HashUtils.finishWithInt(new StringBuilder("PasswordRequest(uri=").append(this.uri).append(", startPage=").append(this.startPage)
                .append(", retry=").append(this.retry).append(", type=").append(this.type).append(", attempt="), this.attempt, ")");
    }
}
