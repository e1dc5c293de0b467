package extractor;

/** Stands in for Readium's StringSearchService.Algorithm: its default options. */
public interface OptionsProvider {
    SearchOptions getOptions();
}
