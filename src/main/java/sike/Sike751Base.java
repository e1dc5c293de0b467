/*
 * Empty PropertyReader subclass; SikeParams loads p751.properties relative to this class's
 * package.
 */
package sike;

import config.PropertyReader;

public abstract class Sike751Base extends PropertyReader {
}
