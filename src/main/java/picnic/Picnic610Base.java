package picnic;

import config.PropertyReader;

/**
 * Empty base; anchors the relative lookup of p610.properties in this package.
 */
public abstract class Picnic610Base extends PropertyReader {
}
