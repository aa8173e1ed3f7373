/*
 * Supplies the file name a credentials kind uses for a given Extension.
 */
package com.app.creds;

public interface CredentialsFile {
	String getName(Extension ext);
}
