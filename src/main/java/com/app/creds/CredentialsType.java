/*
 * Kinds of credentials, combined with an Extension to look up file names.
 */
package com.app.creds;

public enum CredentialsType {
	BASE, MIRA, ARCHIVIST, DEFAULT, FEATURE, MEDIA_MANAGER, TRANSFERS
}
