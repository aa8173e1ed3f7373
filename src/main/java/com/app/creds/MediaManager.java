/*
 * Gives the media manager credentials file names: encrypted data for ENC and the key file for
 * JSON.
 */
package com.app.creds;

public class MediaManager implements CredentialsFile {

	@Override
	public String getName(final Extension ext) {
		String result = null;
		switch(ext) {
		case ENC:
			result = "mediamanager.enc";
			break;
		case JSON:
			result = "mediamanager_key.json";
		default:
			break;
		}
		return result;
	}

}
