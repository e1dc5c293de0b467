package org.readium.r2.shared.util;

/** Stands in for Readium's Try.Companion (org.readium.r2.shared.util); nothing the app runs calls it. */
public final class TryCompanion {
}
