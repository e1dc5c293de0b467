/*
 * Empty PropertyReader subclass; SikeParams loads p610.properties relative to this class's
 * package.
 */
package sike;

import config.PropertyReader;

public abstract class Sike610Base extends PropertyReader {
}
