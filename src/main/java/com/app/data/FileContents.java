package com.app.data;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * What a key file holds: the Base64 key under "key", the field Key reads back.
 */
public class FileContents {
	/**
	 * The JSON name stays "key" even if the field is renamed.
	 */
	@JsonProperty("key")
	public final String key;

	public FileContents(final String key) {
		this.key = key;
	}
}
