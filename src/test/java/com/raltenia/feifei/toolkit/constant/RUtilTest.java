/*
 * Checks that RUtil.publicEncrypt output decrypts with the matching private key. The test passes a
 * fresh public key in through the toolkit.rkey system property and encrypts a JSON string long
 * enough to need several blocks. It then decrypts each 128-byte block and compares the joined
 * plaintext.
 */
package com.raltenia.feifei.toolkit.constant;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What RUtil sends (117-byte blocks, RSA/PKCS1, Base64) decrypts back with the private key.
 */
@RunWith(RobolectricTestRunner.class)
public class RUtilTest {

    @Test
    public void decryptsBackWithPrivateKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        System.setProperty("toolkit.rkey", Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()));
        try {
            String text = "{\"q\":\"" + "测试ab".repeat(30) + "\"}";
            byte[] sent = Base64.getDecoder().decode(RUtil.publicEncrypt(text));
            // The text is 6 + 30 × 8 + 2 = 248 UTF-8 bytes, since each Chinese character takes 3
            // bytes. Split into 117-byte chunks that is 117 + 117 + 14, so three 128-byte blocks
            // from the 1024-bit key.
            assertEquals(3 * 128, sent.length);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < sent.length; i += 128) {
                out.write(cipher.doFinal(sent, i, 128));
            }
            assertEquals(text, new String(out.toByteArray(), StandardCharsets.UTF_8));
        } finally {
            // Cleared so later tests in the same JVM don't see this key.
            System.clearProperty("toolkit.rkey");
        }
    }
}
