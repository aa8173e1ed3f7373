/*
 * Gives the transfers credentials file names: encrypted data for ENC and the key file for JSON.
 */
package com.app.creds;

public class Transfers implements CredentialsFile {

	@Override
	public String getName(Extension ext) {
		String result = null;
		switch(ext) {
		case ENC:
			result = "transfers.enc";
			break;
		case JSON:
			result = "transfers_key.json";
		default:
			break;
		}
		return result;
	}

}
