package reader.config;

import reader.config.e0_2;

public final class ReflowableLayout extends e0_2 {
    /**
     * The single shared instance. The class declares no fields of its own.
     */
    public static final ReflowableLayout INSTANCE = new ReflowableLayout();
}
