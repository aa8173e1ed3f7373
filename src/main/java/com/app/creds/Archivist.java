/*
 * Gives the archivist file names: the encrypted data file for ENC and its key file for JSON.
 */
package com.app.creds;

public class Archivist implements CredentialsFile {

	@Override
	public String getName(final Extension ext) {
		String result = null;
		switch(ext) {
		case ENC:
			result = "archivist.enc";
			break;
		case JSON:
			result = "archivist_key.json";
		default:
			break;
		}
		return result;
	}

}
