/*
 * The constructor resolves a locale from the language tag, falling back to the JVM default, and
 * reads the provider's options; close does nothing.
 */
package extractor;

import java.util.Locale;
import java.util.Map;

import app.net.Helpers;
import files.FileSource;
import i6.f_2;
import core.Manifest;
import core.ServiceRegistry;

public final class ManifestExtractor implements ExtractorComponent {
	public ManifestExtractor(Manifest manifest, FileSource container, ServiceRegistry services,
			String language, OptionsProvider provider, Helpers extractorFactory) {
		Locale locale;
		f_2.f(manifest, "manifest");
		f_2.f(container, "container");
		f_2.f(services, "services");
		f_2.f(extractorFactory, "extractorFactory");
		// forLanguageTag never returns null, so the default below applies only when language is
		// null; "de-CH" yields that locale.
		if (language != null)
			locale = Locale.forLanguageTag(language);
		else
			locale = null;
		if (locale == null) {
			locale = Locale.getDefault();
			f_2.e(locale, "getDefault(...)");
		}
		// provider must be non-null; ExtractorCreator always supplies one.
		final SearchOptions options = provider.getOptions();
		locale.toLanguageTag();
		Boolean bool = options.caseSensitive;
		final Map opts = options.otherOptions;
		f_2.f(opts, "otherOptions");
	}

	@Override
	public final void close() {
	}
}
