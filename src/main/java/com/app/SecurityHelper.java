package com.app;

import com.app.data.KeyManager;

import java.nio.ByteBuffer;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

// Encrypts single values with this thread's key and cipher from KeyManager.
public class SecurityHelper
{
    /**
     * Returns Base64 of the IV followed by the ciphertext. A key or cipher this thread has not set
     * is made and set on KeyManager first.
     */
    public static String encrypt(final String value) throws Exception
    {
        // The setters are static and the getters read them back, so a value set here is what later
        // reads on this thread get.
        final KeyManager keyManager = new KeyManager();
        if (keyManager.getSecretKey() == null)
        {
            // A key made here stays set, so later values on this thread share it and cannot be
            // opened without it.
            KeyManager.setSecretKey(KeyGenerator.getInstance("AES").generateKey());
        }
        if (keyManager.getCipher() == null)
        {
            KeyManager.setCipher(Cipher.getInstance("AES/CBC/PKCS5Padding"));
        }

        final SecretKey secretKey = keyManager.getSecretKey();
        final Cipher cipher = keyManager.getCipher();

        // No IV is passed, so the cipher picks one; it goes in front of the ciphertext.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        final byte[] iv = cipher.getIV();
        // getBytes uses the platform default charset, so whoever opens the value must decode with
        // that same charset.
        final byte[] encrypted = cipher.doFinal(value.getBytes());

        // An AES/CBC IV is 16 bytes. A 5-byte value pads to 16, giving 32 bytes and 44 Base64
        // characters.
        return Base64.getEncoder().encodeToString(ByteBuffer.allocate(iv.length + encrypted.length).put(iv).put(encrypted).array());
    }
}
