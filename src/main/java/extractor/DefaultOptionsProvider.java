/*
 * Supplies one shared SearchOptions where caseSensitive, diacriticSensitive and wholeWord are
 * FALSE, the other fields are null and otherOptions is an empty map.
 */
package extractor;

public final class DefaultOptionsProvider implements OptionsProvider {
	public final SearchOptions options;

	public DefaultOptionsProvider() {
		Boolean bool = Boolean.FALSE;
		options = new SearchOptions(bool, bool, bool, 120);
	}

	@Override
	public final SearchOptions getOptions() {
		return options;
	}
}
