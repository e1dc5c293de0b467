/*
 * Holds a McEliece-CCA2 private key whose values live in the public transient field params, and
 * derives equality, hashing and the PKCS#8 encoding from them. getEncoded packs y, z, A, B, C and
 * gd.b_2.a(params.x) into a c_2 structure, pairs it with an algorithm identifier built from g_2.c,
 * and lets lc.b_2 produce the bytes.
 */
package crypto.mceliece;

import java.io.IOException;
import java.security.PrivateKey;

import kd.c_2;
import kd.g_2;
import oe.a_2;

/**
 * This class implements private keys for the McEliece-CCA2 cryptosystem.
 *
 * The key is encoded in PKCS#8 format.
 */
public final class McElieceCca2PrivateKey
    implements PrivateKey
{

    // the private key parameters
    public transient a_2 params;

    @Override
    public boolean equals(final Object other)
    {
        // Null and any object that is not a McElieceCca2PrivateKey compare unequal.
        if (other == null || !(other instanceof McElieceCca2PrivateKey))
        {
            return false;
        }

        final McElieceCca2PrivateKey otherKey = (McElieceCca2PrivateKey)other;

        // y and z are compared as ints, while A through D are compared by their own equals.
        return (params.y == otherKey.params.y)
            && (params.z == otherKey.params.z) && (params.A
            .equals(otherKey.params.A)) && (params.B
            .equals(otherKey.params.B)) && (params.C
            .equals(otherKey.params.C)) && (params.D
            .equals(otherKey.params.D));
    }

    public String getAlgorithm()
    {
        return "McEliece-CCA2";
    }

    public byte[] getEncoded()
    {
        // encode key according to PKCS#8
        try
        {

            // create McEliece OID and key
            final c_2 mcElieceKey = new c_2(params.y, params.z, params.A, params.B, params.C, gd.b_2.a(params.x));

            // The algorithm identifier is built from the object identifier g_2.c.
            final rc.a_2 sI = new rc.a_2(g_2.c);

            // encode private key and algorithm identifier
            return new lc.b_2(sI, mcElieceKey, null, null).getEncoded();
        }
        catch (final IOException e)
        {
            // An IOException from the encoder comes back as a null result instead of being thrown,
            // so callers must check for null.
            return null;
        }
    }

    public String getFormat()
    {
        return "PKCS#8";
    }

    public int hashCode()
    {
        // The hash starts from z and folds in each later value as 37 * result + value; for
        // example, z = 2 and y = 3 give 77 before the A term is added.
        int result = params.z;
        result = 37 * result + params.y;
        result = 37 * result + params.A.b;
        result = 37 * result + params.B.hashCode();
        result = 37 * result + jb.b_2.X(params.C.a);
        result = 37 * result + params.D.hashCode();

        return result;
    }

}
