/*
 * Marker interface adding nothing to ComponentBase; ManifestExtractor implements it.
 */
package extractor;

import core.ComponentBase;

public interface ExtractorComponent extends ComponentBase {
}
