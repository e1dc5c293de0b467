package protection

import fetch.Asset
import model.EpubBook

/** Stands in for Readium's ContentProtection.OpenResult: the asset to parse and its setup hook. */
class ProtectedAsset(val asset: Asset, val onCreatePublication: (EpubBook) -> Unit)

/** Stands in for Readium's FallbackContentProtection (its work is inlined in PublicationOpener). */
class PublicationSniffer

/** Stands in for Readium's ContentProtection.OpenError. */
sealed class SniffError

/** Stands in for Readium's ContentProtection.OpenError.AssetNotSupported. */
class UnsupportedAssetError : SniffError()
