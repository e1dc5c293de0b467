package org.readium.r2.shared.util;

/** Stands in for Readium's MemoryObserver (org.readium.r2.shared.util, 3.0.x). */
public interface MemoryPressureListener {
    void onMemoryPressure(MemoryPressure level);
}
