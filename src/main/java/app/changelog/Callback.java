/*
 * Declares a single abstract callback that accepts one result value.
 */
package app.changelog;

public abstract class Callback {
  public abstract void handle(x1.c_2 result);
}
