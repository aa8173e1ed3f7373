/*
 * Exercises the export and read-back path: Encrypter writes a type's encrypted file and its key
 * file, FileEncrypterDecrypter turns the encrypted file back into JSON, and each JSON field is
 * then decrypted with the key and cipher KeyManager holds for this thread. Files are written to
 * and read from the shared credentials folder under the working directory.
 */
package com.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.app.creds.CredentialsHelper;
import com.app.creds.CredentialsType;
import com.app.creds.Extension;
import com.app.data.Key;
import com.app.data.KeyManager;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.utils.Constants;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

import org.junit.jupiter.api.Test;

class SecurityTest
{
    private static String path(final CredentialsType type, final Extension ext)
    {
        return Constants.ENCRYPTED_BASE_CRED_FILE_EXPORT_PATH + File.separator + CredentialsHelper.get(type, ext);
    }

    // Opens one value that SecurityHelper encrypted, with this thread's key and cipher.
    private static String open(final String value) throws Exception
    {
        final byte[] bytes = Base64.getDecoder().decode(value);
        final KeyManager keyManager = new KeyManager();
        final Cipher cipher = keyManager.getCipher();
        // SecurityHelper puts the IV in front of the ciphertext and an AES/CBC IV is 16 bytes, so
        // bytes 0 to 15 rebuild the IV and the rest is decrypted; an earlier encryption must
        // already have set the key and cipher on this thread.
        cipher.init(Cipher.DECRYPT_MODE, keyManager.getSecretKey(), new IvParameterSpec(Arrays.copyOf(bytes, 16)));
        return new String(cipher.doFinal(bytes, 16, bytes.length - 16));
    }

    @Test
    void exportsAndReadsBackEachType() throws Exception
    {
        final Encrypter alice = new Encrypter("alice@example.org", "Tr0ub4dor&3");
        final Encrypter bob = new Encrypter("bob", "correct horse battery");
        alice.encrypt(CredentialsType.ARCHIVIST);
        bob.encrypt(CredentialsType.MEDIA_MANAGER);

        final ObjectMapper mapper = new ObjectMapper();
        final FileEncrypterDecrypter fed = new FileEncrypterDecrypter();
        final JsonNode a = mapper.readTree(fed.decrypt(path(CredentialsType.ARCHIVIST, Extension.ENC), CredentialsType.ARCHIVIST));
        final JsonNode b = mapper.readTree(fed.decrypt(path(CredentialsType.MEDIA_MANAGER, Extension.ENC), CredentialsType.MEDIA_MANAGER));

        // The JSON fields hold encrypted values rather than plain text, so each is opened before
        // it is compared.
        assertEquals("alice@example.org", open(a.get("name").asText()));
        assertEquals("Tr0ub4dor&3", open(a.get("password").asText()));
        assertEquals("bob", open(b.get("name").asText()));
        assertEquals("correct horse battery", open(b.get("password").asText()));
        // Each export also writes a key file whose "key" field, read through Key, must be present.
        assertNotNull(Key.get(path(CredentialsType.ARCHIVIST, Extension.JSON)).key);
        assertNotNull(Key.get(path(CredentialsType.MEDIA_MANAGER, Extension.JSON)).key);
    }

    @Test
    void namesEachTypesFiles()
    {
        for (final CredentialsType type : CredentialsType.values())
        {
            final String enc = CredentialsHelper.get(type, Extension.ENC);
            // Strips the four-character ".enc" suffix, so for a name like a.enc the stem is a and
            // the key file must be a_key.json.
            final String stem = enc.substring(0, enc.length() - ".enc".length());
            assertEquals(stem + ".enc", enc);
            assertEquals(stem + "_key.json", CredentialsHelper.get(type, Extension.JSON));
        }
    }

    @Test
    void decryptOfMissingFileThrows() throws Exception
    {
        final FileEncrypterDecrypter fed = new FileEncrypterDecrypter();
        // Appending ".missing" points at a file no export writes, so decrypt must fail with
        // FileNotFoundException.
        assertThrows(FileNotFoundException.class, () -> fed.decrypt(path(CredentialsType.BASE, Extension.ENC) + ".missing", CredentialsType.BASE));
    }
}
