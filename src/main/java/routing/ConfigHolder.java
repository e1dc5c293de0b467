package routing;

import settings.Presentation;

/**
 * Holds a Presentation reference that stays reassignable. It is null until set.
 */
public final class ConfigHolder {
    public Presentation config;
}
