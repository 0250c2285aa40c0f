package app.billing;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Purchase signature check and the AES helpers behind the stored premium key.
 */
public final class Security {

    /**
     * The encoded literals stay as they are: the key that would reveal them is not part of the
     * project, so the argument is returned unchanged.
     */
    public static String decode(String encoded) {
        return encoded;
    }

    /**
     * SHA1withRSA check of signedData against the Base64 signature with the Base64 X.509 public
     * key; false when the key does not parse or the signature does not match.
     */
    public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) {
        PublicKey key;
        try {
            byte[] keyBytes = Base64.decode(base64PublicKey, Base64.DEFAULT);
            key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        } catch (Exception e) {
            Log.e("IABUtil/Security", "Invalid public key: " + e);
            return false;
        }
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
            if (verifier.verify(Base64.decode(signature, Base64.DEFAULT))) {
                return true;
            }
            Log.e("IABUtil/Security", "Signature verification failed.");
        } catch (Exception e) {
            Log.e("IABUtil/Security", "Signature check failed: " + e);
        }
        return false;
    }

    /** A 256-bit AES key: the SHA-256 digest of the seed's UTF-8 bytes. */
    public static byte[] deriveKey(String seed) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
    }

    public static byte[] encrypt(byte[] key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        return cipher.doFinal(data);
    }
}
