/*
 * Chooses between a credentials kind's key JSON file and its encrypted data file.
 */
package com.app.creds;

public enum Extension {
	JSON, ENC
}
