/*
 * Gives the base credentials file names: encrypted data for ENC and the key file for JSON.
 */
package com.app.creds;

public class Base implements CredentialsFile {

	@Override
	public String getName(final Extension ext) {
		String result = null;
		switch(ext) {
		case ENC:
			result = "base.enc";
			break;
		case JSON:
			result = "base_key.json";
		default:
			break;
		}
		return result;
	}

}
