package org.readium.r2.shared.util;

/** Stands in for Readium's MemoryObserver.Level (org.readium.r2.shared.util, 3.0.x). */
public enum MemoryPressure {
    Moderate, Low, Critical
}
