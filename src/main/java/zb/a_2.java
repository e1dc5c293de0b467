/*
 * Object identifiers of the four CryptoPro parameter sets A to D for GOST 28147-89, each wrapped
 * once in an s_2 when the class loads so callers share the same instances.
 */
package zb;

import org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers;
import vb.s_2;

/** org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers under its R8 name (GOST 28147 parameter sets A-D). */
public final class a_2 {
    public static final s_2 e = new s_2(CryptoProObjectIdentifiers.id_Gost28147_89_CryptoPro_A_ParamSet);
    public static final s_2 f = new s_2(CryptoProObjectIdentifiers.id_Gost28147_89_CryptoPro_B_ParamSet);
    public static final s_2 g = new s_2(CryptoProObjectIdentifiers.id_Gost28147_89_CryptoPro_C_ParamSet);
    public static final s_2 h = new s_2(CryptoProObjectIdentifiers.id_Gost28147_89_CryptoPro_D_ParamSet);

    private a_2() {
    }
}
