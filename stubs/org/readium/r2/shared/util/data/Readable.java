package org.readium.r2.shared.util.data;

/** Stands in for Readium's Resource/Readable (org.readium.r2.shared.util.data). */
public interface Readable {
}
