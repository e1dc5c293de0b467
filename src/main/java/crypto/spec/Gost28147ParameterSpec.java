package crypto.spec;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;

import te.f_2;
import vb.s_2;

/**
 * GOST 28147-89 parameter spec that resolves an s-box by its object identifier.
 */
public final class Gost28147ParameterSpec
    implements AlgorithmParameterSpec
{

    /**
     * Lookup-Table to get s-box names from object identifiers.
     */
    public static final HashMap oidNames = new HashMap();

    /**
     * Filled once at class load. An OID missing from this table is rejected by the constructor
     * even when a matching s-box exists.
     */
    static
    {
        oidNames.put(zb.a_2.e, "E-A");
        oidNames.put(zb.a_2.f, "E-B");
        oidNames.put(zb.a_2.g, "E-C");
        oidNames.put(zb.a_2.h, "E-D");
        oidNames.put(mc.a_2.i, "Param-Z");
    }

    /**
     * Creates a Gost28147ParameterSpec instance.
     *
     * @param oid      The object identifier for the s-box.
     * @param sBoxType The byte array passed along with the s-box.
     * @throws IllegalArgumentException if the object identifier or the s-box is unknown
     */
    public Gost28147ParameterSpec(final s_2 oid, final byte[] sBoxType)
    {
        // determine s-box name
        final String sBoxName = (String) oidNames.get(oid);

        // HashMap lookup goes through equals and hashCode, so any OID equal to a registered one
        // resolves, not just the same instance.
        if (sBoxName == null)
        {
            throw new IllegalArgumentException("unknown OID: " + oid);
        }

        // determine s-box
        byte[] sBox = (byte[]) zc.a_2.a.get(f_2.c(sBoxName));
        // A known OID whose name has no s-box entry fails here, separately from the unknown-OID
        // case.
        if (sBox == null)
        {
            throw new IllegalArgumentException(
                "Unknown S-Box - possible types: "
                + "\"Default\", \"E-Test\", \"E-A\", \"E-B\", \"E-C\", \"E-D\", \"Param-Z\", \"D-Test\", \"D-A\"."
            );
        }

        jb.b_2.s(sBox);
        jb.b_2.s(sBoxType);
    }

}
