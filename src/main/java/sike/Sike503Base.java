/*
 * Empty PropertyReader subclass; SikeParams loads p503.properties relative to this class's
 * package.
 */
package sike;

import config.PropertyReader;

public abstract class Sike503Base extends PropertyReader {
}
