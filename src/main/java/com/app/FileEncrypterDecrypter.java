/*
 * Encrypts a string into a file and decrypts it back through one Cipher kept per instance. encrypt
 * makes a fresh key on each call and saves it Base64-encoded as JSON for the credentials type
 * before writing the file. decrypt takes the IV from the file head, loads the key for that type
 * from the import path and re-initialises the shared cipher. Calls on one instance must not
 * overlap, since each one re-initialises that cipher.
 */
package com.app;

import com.app.creds.CredentialsHelper;
import com.app.creds.CredentialsType;
import com.app.creds.Extension;
import com.app.data.FileContents;
import com.app.data.Key;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.utils.Constants;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// AES in CBC mode; the 16-byte IV is written in front of the ciphertext
// and the generated key is stored separately as JSON.
public class FileEncrypterDecrypter
{
    private Cipher cipher;

    public FileEncrypterDecrypter() throws Exception
    {
        this.cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    }

    public void encrypt(final String content, final String fileName, final CredentialsType type) throws Exception
    {
        createDirectory(Constants.KEY_JSON_BASE_FILE_EXPORT_PATH + File.separator + CredentialsHelper.get(type, Extension.JSON));

        final KeyGenerator keyGen = KeyGenerator.getInstance("AES");
        // A new key on every call overwrites the stored key for this type, so an older .enc file
        // of the same type can no longer be decrypted.
        final SecretKey secretKey = keyGen.generateKey();

        final String base64SecretKey= Base64.getEncoder().encodeToString(secretKey.getEncoded());

        storeSecretKey(base64SecretKey, type);

        // No IV is given, so the cipher picks a random one and getIV returns it.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);

        final byte[] iv = cipher.getIV();

        try(FileOutputStream fileOut = new FileOutputStream(fileName);
        		CipherOutputStream cipherOut = new CipherOutputStream(fileOut, cipher))
    	{
        	// Written to fileOut directly, bypassing the cipher, so the IV stays readable for
        	// decrypt.
        	fileOut.write(iv);
        	// Closing cipherOut at the end of the try writes the final padded block; the bytes use
        	// the platform default charset.
        	cipherOut.write(content.getBytes());
    	}
    }

    private void storeSecretKey(final String value, final CredentialsType type) throws Exception
    {
        final FileContents fileContents = new FileContents(value);

        final ObjectMapper mapper = new ObjectMapper();
        final String prettyJson = mapper.writerWithDefaultPrettyPrinter().writeValueAsString(fileContents);

        createDirectory(Constants.KEY_JSON_BASE_FILE_EXPORT_PATH + File.separator + CredentialsHelper.get(type, Extension.JSON));

        final FileWriter fileWriter = new FileWriter(Constants.KEY_JSON_BASE_FILE_EXPORT_PATH + File.separator
        		+ CredentialsHelper.get(type, Extension.JSON), false);
        final BufferedWriter streamWriter = new BufferedWriter(fileWriter);

        streamWriter.write(prettyJson);

        streamWriter.close();
        fileWriter.close();
    }

    private Key getSecretKey(final CredentialsType type) throws Exception
    {
        // Reads from the import path, while storeSecretKey writes under the export path, so the
        // key file must be present there for decrypt to succeed.
        return Key.get(Constants.KEY_JSON_BASE_FILE_IMPORT_PATH + File.separator + CredentialsHelper.get(type, Extension.JSON));
    }

    // Creates the parent directory and an empty file if the path does not exist yet
    private void createDirectory(final String path) throws Exception
    {
        final File file = new File(path);
        if (!file.exists())
        {
        	file.getParentFile().mkdir();
        	file.createNewFile();
        }

    }

	public String decrypt(final String fileName, final CredentialsType type) throws Exception
	{
        try(FileInputStream fileIn = new FileInputStream(fileName))
    	{
			final byte[] fileIv = new byte[16];
        	// Takes the 16 IV bytes that encrypt put first, leaving the stream at the start of the
        	// ciphertext.
        	fileIn.read(fileIv);
		    final Key storedKey = getSecretKey(type);

		    final byte[] decodedKey = Base64.getDecoder().decode( storedKey.key);
		    final SecretKey originalKey = new SecretKeySpec( decodedKey , 0, decodedKey.length, "AES");
			cipher.init(Cipher.DECRYPT_MODE, originalKey, new IvParameterSpec(fileIv));

        	try(CipherInputStream cipherIn = new CipherInputStream(fileIn, cipher);
        			InputStreamReader inputReader = new InputStreamReader(cipherIn);
        			BufferedReader reader = new BufferedReader(inputReader))
        	{
        		final StringBuilder sb = new StringBuilder();

			    String line;

                while ((line = reader.readLine()) != null)
                {
                    // readLine drops line breaks, so multi-line plaintext comes back joined into
                    // one line.
                    sb.append(line);
                }

                return sb.toString();
        	}
    	}
	}
}
