/*
 * Single-argument function that turns an ExtractorContext into a ManifestExtractor, passing on the
 * manifest, container, services, the manifest's first language and an options provider. A null
 * provider is replaced by DefaultOptionsProvider, and an argument of any other type throws
 * ClassCastException at the cast.
 */
package extractor;

import app.net.Helpers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import files.FileSource;
import i6.f_2;
import core.ExtractorContext;
import core.Manifest;
import core.ServiceRegistry;

public final class ExtractorCreator extends Lambda<Object> implements Function1<Object, Object> {
	public final OptionsProvider optionsProvider;
	public final Helpers extractorFactory;

	public ExtractorCreator(int flags, OptionsProvider optionsProvider, Helpers extractorFactory) {
		// 1 is the Lambda arity, matching invoke's single argument.
		super(1);
		this.optionsProvider = optionsProvider;
		this.extractorFactory = extractorFactory;
	}

	/**
	 * Creates an extractor component from the context.
	 */
	@Override public final Object invoke(Object obj) {
		var context = (ExtractorContext)obj;
		f_2.f(context, "context");
		FileSource container = context.container;
		ServiceRegistry services = context.services;
		Manifest manifest = context.manifest;
		// Null when the language list is empty; ManifestExtractor then falls back to the default
		// locale.
		String language = (String) CollectionsKt.firstOrNull(manifest.properties.languages);
		OptionsProvider optionsProvider = this.optionsProvider;
		if (optionsProvider == null)
			optionsProvider = new DefaultOptionsProvider();
		return new ManifestExtractor(manifest, container, services, language, optionsProvider, extractorFactory);
	}
}
