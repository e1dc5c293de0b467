package picnic;

import config.PropertyReader;

/**
 * Empty base; anchors the relative lookup of p503.properties in this package.
 */
public abstract class Picnic503Base extends PropertyReader {
}
