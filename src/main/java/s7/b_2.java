/*
 * Lists the three flexibility kinds a Java type may be given.
 */
package s7;

/** kotlin-reflect JavaTypeFlexibility. */
public enum b_2 {
    INFLEXIBLE, FLEXIBLE_UPPER_BOUND, FLEXIBLE_LOWER_BOUND
}
