package reader.config;

/** Stands in for Readium's EpubNavigatorViewModel.Event (org.readium.r2.navigator.epub). */
public abstract class EpubNavigatorEvent {
}
