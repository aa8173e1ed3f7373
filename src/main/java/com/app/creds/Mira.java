/*
 * Gives the mira credentials file names: encrypted data for ENC and the key file for JSON.
 */
package com.app.creds;

public class Mira implements CredentialsFile {

	@Override
	public String getName(Extension ext) {
		String result = null;
		switch(ext) {
		case ENC:
			result = "mira.enc";
			break;
		case JSON:
			result = "mira_key.json";
		default:
			break;
		}
		return result;
	}

}
