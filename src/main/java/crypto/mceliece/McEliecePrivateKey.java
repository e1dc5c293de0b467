package crypto.mceliece;

import java.io.IOException;
import java.security.PrivateKey;

import kd.g_2;
import re.a_2;
import re.b_2;
import re.d_2;
import re.e_2;
import vb.s_2;

/**
 * This class implements private keys for the McEliece PKCS cryptosystem.
 *
 * The key is encoded in PKCS#8 format.
 *
 * @see PrivateKey
 *
 */
public final class McEliecePrivateKey
    implements PrivateKey
{

    // the private key parameters
    public oe.c_2 params;

    @Override
    public boolean equals(final Object other)
    {
        // instanceof is false for null, so a null argument returns false here.
        if (!(other instanceof McEliecePrivateKey))
        {
            return false;
        }

        final McEliecePrivateKey otherKey = (McEliecePrivateKey)other;

        // Equality needs both integers and all five components A to E to match.
        return (params.y == otherKey.params.y) && (params.z == otherKey.params.z) && (params.A.equals(otherKey.params.A)) &&
            (params.B.equals(otherKey.params.B)) && (params.C.equals(otherKey.params.C)) && (params.D.equals(otherKey.params.D)) &&
            (params.E.equals(otherKey.params.E));
    }

    public String getAlgorithm()
    {
        return "McEliece";
    }

    public byte[] getEncoded()
    {
        // get key parameters
        final int n = params.y;
        final int t = params.z;

        final b_2 field = params.A;
        final e_2 p = params.B;
        final d_2 hMatrix = params.D;
        final d_2 gMatrix = params.E;
        final a_2 qMatrix = params.C;

        // encode key according to PKCS#8
        // create McEliece OID, set up params and encode private key info
        final kd.e_2 mkp = new kd.e_2();
        // The mapping is positional: D becomes mkp.A and E becomes mkp.B. Swapping these lines
        // swaps the two matrices in the encoding.
        mkp.b = n;
        mkp.n = t;
        mkp.x = field.a();
        mkp.y = p.e();
        mkp.z = qMatrix.a();
        mkp.A = hMatrix.a();
        mkp.B = gMatrix.a();

        try
        {
            // This is the same OID the public key is encoded with. The CCA2 private key uses g_2.c
            // instead.
            final s_2 oid = g_2.b;
            final rc.a_2 sI = new rc.a_2(oid);
            return new lc.b_2(sI, mkp, null, null).getEncoded();
        }
        catch (final IOException e1)
        {
            // Failure is reported as null, not as an exception.
            return null; // encoding not possible
        }
    }

    public String getFormat()
    {
        return "PKCS#8";
    }

    public int hashCode()
    {
        // The 37-multiplier chain runs in a fixed order. Keys that are equal under equals must
        // produce the same value.
        int result = params.z;
        result = 37 * result + params.y;
        result = 37 * result + params.A.b;
        result = 37 * result + params.B.hashCode();
        result = 37 * result + jb.b_2.X(params.D.a);
        result = 37 * result + jb.b_2.X(params.E.a);
        result = 37 * result + params.C.hashCode();

        return result;
    }

}
