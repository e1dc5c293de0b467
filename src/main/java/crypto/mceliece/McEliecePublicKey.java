/*
 * Holds a McEliece public key whose params carry the code length y, the error correction
 * capability z and the generator matrix A. equals and hashCode use all three values. getEncoded
 * builds an X.509-style structure in two steps: first an inner sequence of the two ints and the
 * matrix bytes is encoded, then those bytes are wrapped in an outer sequence after the algorithm
 * identifier. toString prints the same three values with labels.
 */
package crypto.mceliece;

import g2.w_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.PublicKey;

import kd.g_2;

import re.a_2;

import vb.a1_2;
import vb.d1_2;
import vb.h_2;
import vb.n_2;
import vb.s0_2;
import vb.s_2;

/**
 * This class implements the public key of the McEliece PKCS cryptosystem.
 *
 * The key is encoded in X.509 format.
 */
public final class McEliecePublicKey
    implements PublicKey
{

    // the public key parameters
    public oe.d_2 params;

    @Override
    public boolean equals(final Object other)
    {
        if (other instanceof McEliecePublicKey)
        {
            McEliecePublicKey otherKey = (McEliecePublicKey)other;
            return (params.y == otherKey.params.y)
                && (params.z == otherKey.params.z) && (params.A
                .equals(otherKey.params.A));
        }
        return false;
    }

    public String getAlgorithm()
    {
        return "McEliece";
    }

    public byte[] getEncoded()
    {
        // get key parameters
        int length = params.y;
        int capability = params.z;
        // params.A is wrapped in a re.a_2, whose a() supplies the matrix bytes for the inner
        // sequence.
        a_2 matrix = new a_2(params.A);

        // encode key according to X.509
        // aid includes oid
        final s_2 oid = g_2.b;
        rc.a_2 sI = new rc.a_2(oid);
        try
        {
            // encoded public key
            h_2 subjectPublicKey = new h_2();
            // The inner sequence holds length, then capability, then the matrix bytes, so a reader
            // must take them in this order.
            subjectPublicKey.a(new n_2(length));
            subjectPublicKey.a(new n_2(capability));
            subjectPublicKey.a(new a1_2(matrix
                .a()));
            d1_2 publicKeySequence = new d1_2(subjectPublicKey, 0);
            publicKeySequence.x = -1;
            // The inner sequence becomes bytes first because the outer structure carries it as the
            // payload of an s0_2 tagged 0.
            byte[] pubKey = publicKeySequence.l();

            // output stream for writing the final byte array
            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            // encode sequence
            h_2 subjectInfo = new h_2(2);
            // The algorithm identifier comes first in the outer sequence, ahead of the key bytes.
            subjectInfo.a(sI);
            subjectInfo.a(new s0_2(0, pubKey));
            d1_2 subjectInfoSequence = new d1_2(subjectInfo, 0);
            subjectInfoSequence.x = -1;
            // The outer sequence is serialized through a w_2 that wraps bos, so the returned array
            // holds exactly what was written there.
            subjectInfoSequence.o(new w_2(bos, 24), true);

            return bos.toByteArray();
        }
        catch (IOException e)
        {
            // An IOException leads to null, not an exception.
            return null; // encoding not possible
        }
    }

    public String getFormat()
    {
        return "X.509";
    }

    public int hashCode()
    {
        // For example, z = 50 and y = 1024 give 37 * 50 + 1024 = 2874, and the result is then 37 *
        // 2874 + A.hashCode().
        int result = params.z;
        result = 37 * result + params.y;
        result = 37 * result + params.A.hashCode();

        return result;
    }

    public String toString()
    {

        String s = "McEliecePublicKey:\n" + " length of the code         : ";
        s += Integer.toString(params.y) + "\n";
        s += " error correction capability: ";
        s += Integer.toString(params.z) + "\n";
        s += " generator matrix           : ";
        s += params.A;

        return s;
    }

}
