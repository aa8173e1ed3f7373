/*
 * Callback through which setup code registers one credentials file supplier per type.
 */
package com.app.creds;

import java.util.function.Supplier;

public interface Builder {
	void add(CredentialsType type, Supplier<CredentialsFile> supplier);
}
