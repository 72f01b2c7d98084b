/*
 * Builds, once at class load, the CURVES table from encoded curve names to CurveParams for the two
 * curves wapip192v1 and sm2p256v1.
 */
package crypto.curve;

import java.util.Hashtable;

import params.CurveParams;

import specs.CurveSpec;

import textutil.Codec;

public abstract class CurveRegistry {

    public static final Hashtable EMPTY_TABLE_C = null;

    public static final Hashtable EMPTY_TABLE_B = null;

    public static final Hashtable CURVES;

    static {
        CurveSpec sm2Spec = new CurveSpec();
        CurveSpec wapipSpec = new CurveSpec();
        CURVES = new Hashtable();
        Hashtable curveByOid = new Hashtable();
        Hashtable nameByOid = new Hashtable();
        CurveParams wapip = CurveIds.WAPIP192V1;
        // Keys are produced by Codec.fromName, so a lookup must encode the curve name the same way
        // to find an entry.
        CURVES.put(Codec.fromName("wapip192v1"), wapip);
        nameByOid.put(wapip, "wapip192v1");
        curveByOid.put(wapip, wapipSpec);
        CurveParams sm2 = CurveIds.SM2P256V1;
        CURVES.put(Codec.fromName("sm2p256v1"), sm2);
        nameByOid.put(sm2, "sm2p256v1");
        curveByOid.put(sm2, sm2Spec);
    }
}
