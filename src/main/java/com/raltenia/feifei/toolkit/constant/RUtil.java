/*
 * publicEncrypt reads the key afresh on each call, cuts the UTF-8 bytes into blocks and encrypts
 * each with one Cipher; any failure, a bad key included, comes back as IllegalStateException.
 */
package com.raltenia.feifei.toolkit.constant;

import android.util.Base64;

import com.raltenia.feifei.toolkit.BuildConfig;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption of request bodies with the server's public key (setting toolkit.rkey, default
 * BuildConfig.rkey): PKCS#1 in 117-byte blocks, the cipher blocks joined and Base64 encoded.
 */
public class RUtil {
    /**
     * PKCS#1 v1.5 padding takes 11 bytes of each block, so 117 is the most plain text that fits a
     * 1024-bit key.
     */
    private static final int BLOCK = 117;

    public static String publicEncrypt(String info) {
        try {
            byte[] key = Base64.decode(System.getProperty("toolkit.rkey", BuildConfig.rkey), Base64.DEFAULT);
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(key));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] data = info.getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < data.length; i += BLOCK) {
                // 300 bytes give blocks of 117, 117 and 66; the cut is by bytes, so a multi-byte
                // character may span two blocks and the receiver must join all decrypted blocks
                // before decoding.
                out.write(cipher.doFinal(data, i, Math.min(BLOCK, data.length - i)));
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("RSA encryption failed", e);
        }
    }
}
