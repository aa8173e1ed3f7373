/*
 * Turns setup code that registers suppliers by type into a factory creating credentials files on
 * demand.
 */
package com.app.creds;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

public interface CredentialsFileFactory {

	CredentialsFile create(CredentialsType type);
	
	static CredentialsFileFactory factory(Consumer<Builder> consumer) {
		final Map<CredentialsType, Supplier<CredentialsFile>> map = new HashMap<>();
		consumer.accept((type, supplier) -> {
			map.put(type, supplier);
		});
		return (CredentialsType type) -> {
			// A type never added makes map.get return null, so this throws NullPointerException.
			return map.get(type).get();
		};
	}
	
	
}
