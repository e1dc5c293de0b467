package reader.config;

/** Stands in for the configuration a Readium R2PagerAdapter holds (unidentified; nothing reads it). */
public class NavigatorConfig {
}
