/*
 * A marker AlgorithmParameterSpec with no fields or methods of its own.
 */
package crypto.spec;

import java.security.spec.AlgorithmParameterSpec;

public final class EmptyParameterSpec
    implements AlgorithmParameterSpec
{

}
