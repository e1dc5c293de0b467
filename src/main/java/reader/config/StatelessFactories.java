/*
 * Offers two distinct shared instances, FIRST and SECOND, of an e0_2 subclass that adds no
 * members.
 */
package reader.config;

import w6.e0_2;

public final class StatelessFactories extends e0_2 {
    public static final StatelessFactories FIRST = new StatelessFactories();
    public static final StatelessFactories SECOND = new StatelessFactories();
}
