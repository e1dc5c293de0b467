/*
 * A value wrapper around one EpubDefaults, with equality, hash and text all taken from that single
 * field.
 */
package reader.config;

public final class EpubNavigatorFactoryConfiguration {
    public final EpubDefaults defaults;

    public EpubNavigatorFactoryConfiguration(EpubDefaults defaults) {
        this.defaults = defaults;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EpubNavigatorFactoryConfiguration)) {
            return false;
        }
        EpubNavigatorFactoryConfiguration other = (EpubNavigatorFactoryConfiguration) o;
        // The single field is compared through i6.f_2.a.
        return i6.f_2.a(defaults, other.defaults);
    }

    @Override
    public final int hashCode() {
        // This throws NullPointerException when defaults is null.
        return defaults.hashCode();
    }

    @Override
    public final String toString() {
        return "Configuration(defaults=" + defaults + ")";
    }
}
