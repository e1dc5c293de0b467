/*
 * Empty PropertyReader subclass; SikeParams loads p434.properties relative to this class's
 * package.
 */
package sike;

import config.PropertyReader;

public abstract class Sike434Base extends PropertyReader {
}
