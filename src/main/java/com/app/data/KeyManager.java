/*
 * Keeps a secret key and cipher per thread: the static setters store them for the calling thread,
 * and any instance's getters return that thread's values, or null if none was set.
 */
package com.app.data;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

public class KeyManager {
	private static ThreadLocal<SecretKey> secretKey = new ThreadLocal<>();
	private static ThreadLocal<Cipher> cipher = new ThreadLocal<>();
	
	public static void setSecretKey(SecretKey value) {
		secretKey.set(value);
	}
	
	public static void setCipher(Cipher value) {
		cipher.set(value);
	}
	
	public SecretKey getSecretKey() {
		return secretKey.get();
	}
	
	public Cipher getCipher() {
		return cipher.get();
	}
}
