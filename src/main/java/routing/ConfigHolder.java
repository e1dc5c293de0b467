package routing;

import settings.Settings;

/**
 * Holds a Settings reference that stays reassignable. It is null until set.
 */
public final class ConfigHolder {
    public Settings config;
}
