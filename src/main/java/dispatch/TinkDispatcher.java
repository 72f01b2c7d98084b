/*
 * Bundles several unrelated callbacks in one class, each method switching on the variant number
 * fixed at construction. parseKey rebuilds a Tink key from its proto serialization: variants 2, 3,
 * 4, 5, 6 and 8 handle AES-EAX, AES-GCM, AES-GCM-SIV, ChaCha20-Poly1305, XChaCha20-Poly1305 and
 * AES-CMAC, and all others parse an HMAC key. createPrimitive wraps a CMAC key for variant 7 and
 * an HMAC key otherwise, each behind a FIPS compatibility check. accept forwards a lifecycle
 * event, query reads transport contexts or tests a cursor, and applyWindowInsets hands off to one
 * of four activities. A number outside a method's cases always lands in that method's fallback
 * branch.
 */
package dispatch;

import aead.AeadVariant;
import aead.ChaChaKey;
import aead.EaxParameters;
import aead.GcmParameters;
import aead.GcmSivParameters;
import aead.XChaChaKey;

import builders.KeyBuilder;

import app.common.ComponentDispatcher;

import crypto.CryptoKey;

import events.LifecycleListener;
import events.LifecycleNotifier;
import events.LifecycleSource;

import fips.FipsCheck;

import functions.QueryFunction;

import hmac.HmacParamsBuilder;

import insets.InsetsListener;
import insets.WindowInsetsData;

import keys.KeyParserFunction;

import mac.CmacKey;
import mac.CmacParams;
import mac.CmacVariants;
import mac.HmacKey;
import mac.HmacParams;
import mac.HmacVariants;
import mac.MacVariant;

import primitives.MacPrimitive;

import priority.PriorityCodes;

import proto.ChaChaKeyProto;
import proto.CmacKeyProto;
import proto.EaxKeyProto;
import proto.GcmKeyProto;
import proto.GcmSivKeyProto;
import proto.HmacKeyProto;
import proto.XChaChaKeyProto;

import runtime.TransportContexts;

import secrets.SecretData;

import transport.TransportContextBuilder;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.view.View;

import com.ixladex.manado.peminjaman.WelcomeActivity;
import com.ixladex.manado.peminjaman.ui.checkout.CheckoutActivity;
import com.ixladex.manado.peminjaman.ui.login.LoginActivity;
import com.ixladex.manado.peminjaman.ui.tutorial.DetailTutorialActivity;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;

// Each instance performs the work selected by its variant number.
public final class TinkDispatcher implements KeyParserFunction, InsetsListener, QueryFunction, LifecycleNotifier {
    /**
     * One number serves all methods and can mean different things in each: 15 selects the
     * transport query in query but falls through to HMAC in parseKey and createPrimitive.
     */
    public final int variant;

    public TinkDispatcher(int variant) {
        this.variant = variant;
    }

    /**
     * Every branch follows one pattern: check the type URL, parse the proto, accept only version
     * 0, validate sizes, map the output prefix type, then build a key from the parameters, the raw
     * key bytes and the serialization's id requirement.
     */
    public CryptoKey parseKey(Serialization serialized) throws GeneralSecurityException {
        switch (this.variant) {
            case 2: {
                ProtoKeySerialization serialization = (ProtoKeySerialization) serialized;
                // The URL check sits before the try, so a mismatch reaches the caller as
                // IllegalArgumentException, not GeneralSecurityException.
                if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
                }
                try {
                    EaxKeyProto p = EaxKeyProto.parseFrom(serialization.value, ExtensionRegistryLite.a());
                    // The version is checked before sizes, so a version-1 key fails with the
                    // version message even if its size is also wrong.
                    if (p.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // NO_PREFIX is the starting value and survives only when the ordinal is 3,
                    // whose case breaks without reassigning it.
                    AeadVariant prefixType = AeadVariant.EAX_NO_PREFIX;
                    int keySize = p.getKeyValue().size();
                    // A 20-byte key, for example, throws InvalidAlgorithmParameterException; being
                    // a GeneralSecurityException, it is not caught below and reaches the caller
                    // unchanged.
                    if (keySize != 16 && keySize != 24 && keySize != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", keySize));
                    }
                    int ivSize = p.getParams().getIvSize();
                    // Only the EAX branch reads an IV size from the proto, and only 12 or 16 pass.
                    if (ivSize != 12 && ivSize != 16) {
                        throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", ivSize));
                    }

                    // Ordinal 1 gives TINK, 2 and 4 both give CRUNCHY, 3 keeps NO_PREFIX; any
                    // other ordinal, including 0, throws with the enum's number in the message.
                    int ordinal = serialization.outputPrefixType.ordinal();
                    switch (ordinal) {
                        case 1:
                            prefixType = AeadVariant.EAX_TINK;
                            break;
                        case 2:
                            prefixType = AeadVariant.EAX_CRUNCHY;
                            break;
                        case 3:
                            break;
                        case 4:
                            prefixType = AeadVariant.EAX_CRUNCHY;
                            break;
                        default:
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + serialization.outputPrefixType.getNumber());
                    }

                    // The tag size is fixed at 16 bytes rather than read from the proto.
                    EaxParameters parameters = new EaxParameters(keySize, ivSize, 16, prefixType);
                    // The builder's fields are nulled first, then parameters, key material and id
                    // requirement are set before buildEaxKey combines them.
                    KeyBuilder builder = new KeyBuilder(7);
                    builder.keyMaterial = null;
                    builder.extra = null;
                    builder.parameters = parameters;
                    byte[] keyBytes = p.getKeyValue().toByteArray();
                    builder.keyMaterial = new ComponentDispatcher(20, SecretData.copyOf(keyBytes));
                    builder.extra = serialization.idRequirement;
                    return builder.buildEaxKey();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesEaxcKey failed");
                }
            }
            case 3: {
                ProtoKeySerialization serialization = (ProtoKeySerialization) serialized;
                if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
                }
                try {
                    GcmKeyProto p = GcmKeyProto.parseFrom(serialization.value, ExtensionRegistryLite.a());
                    if (p.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    AeadVariant prefixType = AeadVariant.GCM_NO_PREFIX;
                    int keySize = p.getKeyValue().size();
                    if (keySize != 16 && keySize != 24 && keySize != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", keySize));
                    }

                    // Same prefix mapping as the EAX branch, yielding the GCM variants.
                    int ordinal = serialization.outputPrefixType.ordinal();
                    switch (ordinal) {
                        case 1:
                            prefixType = AeadVariant.GCM_TINK;
                            break;
                        case 2:
                            prefixType = AeadVariant.GCM_CRUNCHY;
                            break;
                        case 3:
                            break;
                        case 4:
                            prefixType = AeadVariant.GCM_CRUNCHY;
                            break;
                        default:
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + serialization.outputPrefixType.getNumber());
                    }

                    // IV and tag sizes are fixed at 12 and 16 bytes; the proto's params are not
                    // consulted for GCM.
                    GcmParameters parameters = new GcmParameters(keySize, 12, 16, prefixType);
                    KeyBuilder builder = new KeyBuilder(8);
                    builder.keyMaterial = null;
                    builder.extra = null;
                    builder.parameters = parameters;
                    byte[] keyBytes = p.getKeyValue().toByteArray();
                    builder.keyMaterial = new ComponentDispatcher(20, SecretData.copyOf(keyBytes));
                    builder.extra = serialization.idRequirement;
                    // buildGcmKey receives the same kinds of input as the EAX path, differing only
                    // in the fixed sizes inside parameters.
                    return builder.buildGcmKey();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesGcmKey failed");
                }
            }
            case 4: {
                ProtoKeySerialization serialization = (ProtoKeySerialization) serialized;
                if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
                }
                try {
                    GcmSivKeyProto p = GcmSivKeyProto.parseFrom(serialization.value, ExtensionRegistryLite.a());
                    if (p.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    AeadVariant prefixType = AeadVariant.GCM_SIV_NO_PREFIX;
                    int keySize = p.getKeyValue().size();
                    // GCM-SIV allows only 16 or 32 bytes, so a 24-byte key that the GCM and EAX
                    // branches accept is rejected here.
                    if (keySize != 16 && keySize != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", keySize));
                    }

                    int ordinal = serialization.outputPrefixType.ordinal();
                    switch (ordinal) {
                        case 1:
                            prefixType = AeadVariant.GCM_SIV_TINK;
                            break;
                        case 2:
                            prefixType = AeadVariant.GCM_SIV_CRUNCHY;
                            break;
                        case 3:
                            break;
                        case 4:
                            prefixType = AeadVariant.GCM_SIV_CRUNCHY;
                            break;
                        default:
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + serialization.outputPrefixType.getNumber());
                    }

                    // GCM-SIV parameters carry only key size and prefix variant, with no IV or tag
                    // size.
                    GcmSivParameters parameters = new GcmSivParameters(keySize, prefixType);
                    KeyBuilder builder = new KeyBuilder(9);
                    builder.keyMaterial = null;
                    builder.extra = null;
                    builder.parameters = parameters;
                    byte[] keyBytes = p.getKeyValue().toByteArray();
                    builder.keyMaterial = new ComponentDispatcher(20, SecretData.copyOf(keyBytes));
                    builder.extra = serialization.idRequirement;
                    return builder.buildGcmSivKey();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
                }
            }
            case 5: {
                ProtoKeySerialization serialization = (ProtoKeySerialization) serialized;
                if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    ChaChaKeyProto p = ChaChaKeyProto.parseFrom(serialization.value, ExtensionRegistryLite.a());
                    if (p.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // The variant has no starting value here, so each accepted ordinal must assign
                    // it; NO_PREFIX comes from ordinal 3 explicitly.
                    AeadVariant prefixType;
                    int ordinal = serialization.outputPrefixType.ordinal();
                    switch (ordinal) {
                        case 1:
                            prefixType = AeadVariant.CHACHA_TINK;
                            break;
                        case 2:
                            prefixType = AeadVariant.CHACHA_CRUNCHY;
                            break;
                        case 3:
                            prefixType = AeadVariant.CHACHA_NO_PREFIX;
                            break;
                        case 4:
                            prefixType = AeadVariant.CHACHA_CRUNCHY;
                            break;
                        default:
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + serialization.outputPrefixType.getNumber());
                    }
                    // ChaCha20-Poly1305 has no size field to validate here; ChaChaKey.create takes
                    // the variant, key bytes and id requirement without a builder.
                    byte[] bytes = p.getKeyValue().toByteArray();
                    return ChaChaKey.create(prefixType, new ComponentDispatcher(20, SecretData.copyOf(bytes)), serialization.idRequirement);
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
                }
            }
            case 6: {
                ProtoKeySerialization serialization = (ProtoKeySerialization) serialized;
                if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    XChaChaKeyProto p = XChaChaKeyProto.parseFrom(serialization.value, ExtensionRegistryLite.a());
                    if (p.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    AeadVariant prefixType;

                    // Same ordinal mapping as the ChaCha branch: 1 TINK, 2 and 4 CRUNCHY, 3
                    // NO_PREFIX, anything else throws.
                    int ordinal = serialization.outputPrefixType.ordinal();
                    switch (ordinal) {
                        case 1:
                            prefixType = AeadVariant.XCHACHA_TINK;
                            break;
                        case 2:
                            prefixType = AeadVariant.XCHACHA_CRUNCHY;
                            break;
                        case 3:
                            prefixType = AeadVariant.XCHACHA_NO_PREFIX;
                            break;
                        case 4:
                            prefixType = AeadVariant.XCHACHA_CRUNCHY;
                            break;
                        default:
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + serialization.outputPrefixType.getNumber());
                    }

                    byte[] keyBytes = p.getKeyValue().toByteArray();
                    // Like the ChaCha branch, the key goes straight to XChaChaKey.create with the
                    // mapped variant and id requirement.
                    return XChaChaKey.create(prefixType, new ComponentDispatcher(20, SecretData.copyOf(keyBytes)), serialization.idRequirement);
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
                }
            }
            case 8: {
                ProtoKeySerialization serialization = (ProtoKeySerialization) serialized;
                if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
                }
                try {
                    CmacKeyProto p = CmacKeyProto.parseFrom(serialization.value, ExtensionRegistryLite.a());
                    if (p.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }

                    // No size checks happen locally; key and tag sizes go to the builder's
                    // setters, and any IllegalArgumentException raised inside this try is reported
                    // as a parse failure.
                    int keySize = p.getKeyValue().size();
                    KeyBuilder parametersBuilder = new KeyBuilder(14);
                    parametersBuilder.parameters = null;
                    parametersBuilder.keyMaterial = null;
                    // CMAC_DEFAULT is overwritten below by the variant mapped from the output
                    // prefix type, so the final variant always comes from the serialization.
                    parametersBuilder.extra = MacVariant.CMAC_DEFAULT;
                    parametersBuilder.setKeySizeBytes(keySize);
                    int outputPrefixSize = p.getParams().getTagSize();
                    parametersBuilder.setTagSizeBytes(outputPrefixSize);
                    parametersBuilder.extra = CmacVariants.fromPrefixType(serialization.outputPrefixType);
                    CmacParams parameters = parametersBuilder.buildCmacParameters();

                    // The finished parameters then go into a second builder together with the key
                    // bytes and id requirement.
                    KeyBuilder keyBuilder = new KeyBuilder(13);
                    keyBuilder.keyMaterial = null;
                    keyBuilder.extra = null;
                    keyBuilder.parameters = parameters;
                    byte[] bytes = p.getKeyValue().toByteArray();
                    keyBuilder.keyMaterial = new ComponentDispatcher(20, SecretData.copyOf(bytes));
                    keyBuilder.extra = serialization.idRequirement;
                    return keyBuilder.buildCmacKey();
                } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing AesCmacKey failed");
                }
            }
        }

        // Reached for every variant except 2, 3, 4, 5, 6 and 8, so HMAC is the fallback parse;
        // variant 7 also ends up here.
        ProtoKeySerialization serialization = (ProtoKeySerialization) serialized;
        if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
        }
        try {
            HmacKeyProto p = HmacKeyProto.parseFrom(serialization.value, ExtensionRegistryLite.a());
            if (p.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }

            int keySize = p.getKeyValue().size();
            HmacParamsBuilder parametersBuilder = new HmacParamsBuilder();
            parametersBuilder.keySize = null;
            parametersBuilder.tagSize = null;
            parametersBuilder.hashType = null;
            // The variant starts as HMAC_DEFAULT and is replaced by the one mapped from the output
            // prefix type; the hash type comes from the proto params.
            parametersBuilder.variant = MacVariant.HMAC_DEFAULT;
            parametersBuilder.keySize = keySize;
            int digestSize = p.getParams().getTagSize();
            parametersBuilder.tagSize = digestSize;
            parametersBuilder.hashType = HmacVariants.hashTypeFromProto(p.getParams().getHash());
            parametersBuilder.variant = HmacVariants.fromPrefixType(serialization.outputPrefixType);
            HmacParams parameters = parametersBuilder.build();

            KeyBuilder keyBuilder = new KeyBuilder(15);
            keyBuilder.keyMaterial = null;
            keyBuilder.extra = null;
            keyBuilder.parameters = parameters;
            byte[] bytes = p.getKeyValue().toByteArray();
            keyBuilder.keyMaterial = new ComponentDispatcher(20, SecretData.copyOf(bytes));
            keyBuilder.extra = serialization.idRequirement;
            return keyBuilder.buildHmacKey();
        } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
            throw new GeneralSecurityException("Parsing HmacKey failed");
        }
    }

    /**
     * Variant 7 wraps a CMAC key and every other variant an HMAC key; a key of another class makes
     * the cast throw ClassCastException.
     */
    public Object createPrimitive(CryptoKey parameters) throws GeneralSecurityException {
        switch (this.variant) {
            case 7: {
                CmacKey p = (CmacKey) parameters;
                // The MacPrimitive is built before the FIPS check, so anything its constructor
                // throws comes first; a failed check discards it and throws
                // GeneralSecurityException.
                MacPrimitive mac = new MacPrimitive(p);
                if (!FipsCheck.isCompatible(1)) {
                    throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
                }
                return mac;
            }
        }
        HmacKey p = (HmacKey) parameters;
        MacPrimitive mac = new MacPrimitive(p);
        // The HMAC path asks isCompatibleWithBoringCrypto rather than isCompatible, so its failure
        // message differs from the CMAC one.
        if (!FipsCheck.isCompatibleWithBoringCrypto(2)) {
            throw new GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
        }
        return mac;
    }

    @Override
    public void accept(LifecycleListener listener, LifecycleSource workInfo, boolean isAppInForeground) {
        switch (this.variant) {
            case 17:
                listener.onStart(workInfo);
                break;
            case 18:
                listener.onEnd(workInfo);
                break;
            case 19:
                listener.onCancel(workInfo);
                break;
            case 20:
                listener.onPause();
                break;

            default:
                listener.onResume();
        }
    }

    @Override
    public Object query(Object input) {
        switch (this.variant) {
            case 15: {
                ArrayList list;
                // Joining with events keeps only contexts that at least one event references, and
                // DISTINCT collapses the repeats when several events share a context; the empty
                // argument array means no bound parameters.
                Cursor cursor = ((SQLiteDatabase) input).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    list = new ArrayList<>();

                    // Columns are read by position in the SELECT order: 1 backend name, 2
                    // priority, 3 extras.
                    while (cursor.moveToNext()) {
                        TransportContextBuilder builder = TransportContexts.builder();
                        builder.setBackendName(cursor.getString(1));
                        // Priority is stored as an integer and mapped back through
                        // PriorityCodes.fromValue.
                        builder.setPriority(PriorityCodes.fromValue(cursor.getInt(2)));
                        String encodedExtras = cursor.getString(3);
                        // A NULL column leaves extras null rather than an empty array; flag 0 is
                        // Base64.DEFAULT, and malformed text makes decode throw
                        // IllegalArgumentException, which leaves the method after the finally
                        // closes the cursor.
                        byte[] exbuffer = encodedExtras == null ? null : Base64.decode(encodedExtras, 0);
                        builder.extras = exbuffer;
                        list.add(builder.build());
                    }
                } finally {
                    // Closing in finally also covers an empty result, where the loop never runs
                    // and an empty list is returned.
                    cursor.close();
                }

                return list;
            }

            default:
                // The cursor is neither moved nor closed here; only its row count is read.
                return ((Cursor) input).getCount() > 0;
        }
    }

    @Override
    public WindowInsetsData applyWindowInsets(View view, WindowInsetsData windowInsets) {
        switch (this.variant) {
            case 11:
            {
                return WelcomeActivity.applyInsets(view, windowInsets);
            }

            case 12:
            {
                return CheckoutActivity.applyWindowInsetsPadding(view, windowInsets);
            }

            case 13:
            {
                return LoginActivity.applyWindowInsets(view, windowInsets);
            }

            default:
            {
                return DetailTutorialActivity.onApplyWindowInsets(view, windowInsets);
            }
        }
    }
}
