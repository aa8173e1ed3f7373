/*
 * Keeps one factory, filled once at class load, that links each credentials type to a constructor;
 * get asks the factory for the type's object and returns its file name for the given extension.
 */
package com.app.creds;

public class CredentialsHelper {
	private static final CredentialsFileFactory factory = CredentialsFileFactory.factory(builder -> {
		builder.add(CredentialsType.BASE, Base::new);
		builder.add(CredentialsType.MIRA, Mira::new);
		builder.add(CredentialsType.ARCHIVIST, Archivist::new);
		builder.add(CredentialsType.DEFAULT, Default::new);
		builder.add(CredentialsType.FEATURE, Feature::new);
		builder.add(CredentialsType.MEDIA_MANAGER, MediaManager::new);
		builder.add(CredentialsType.TRANSFERS, Transfers::new);
	});

	public static String get(final CredentialsType type, final Extension ext) {
		return factory.create(type).getName(ext);
	}
}
