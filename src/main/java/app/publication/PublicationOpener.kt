/*
 * Opens an asset as a Publication: it first checks whether the asset carries a known protection
 * scheme, then parses it, then finishes the book. open() sets a target asset and a setup callback.
 * When a remote asset's sniffed specifications name LCP or ADEPT, the setup callback records that
 * scheme on the book. After a successful parse the setup runs first, then the caller's
 * onSuiteOpened, and then a Publication is built from the book's manifest, container and services.
 * A parse failure becomes an OpenError wrapped in OptionNone.
 */
package app.publication

import encryption.SchemeInfo
import fetch.Asset
import fetch.RemoteAsset
import format.ProtectionScheme
import model.EpubBook
import org.readium.r2.shared.publication.Publication
import parser.EpubSession
import parser.ParseError
import parser.PublicationParser
import parser.ReadingError
import parser.UnsupportedFormatError
import protection.ProtectedAsset
import protection.PublicationSniffer
import protection.SniffError
import protection.UnsupportedAssetError
import org.readium.r2.shared.util.ErrorInfo
import org.readium.r2.shared.util.AnyOption as Option
import org.readium.r2.shared.util.OptionNone
import org.readium.r2.shared.util.OptionSome
import app.changelog.Database

class PublicationOpener(
    publicationParser: EpubSession
) {

    val publicationParser: PublicationParser = publicationParser

    /**
     * Holds one sniffer, so the sniffing loop below runs its body once.
     */
    val sniffers: List<PublicationSniffer> = emptyList<PublicationSniffer>() + PublicationSniffer()

    /**
     * Sniffs for a protection scheme, parses the chosen asset, then applies that scheme's setup
     * before callers see the book. Success is OptionSome with a Publication; failure is OptionNone
     * with an OpenError.
     */
    suspend fun open(
        asset: Asset,
        password: String?,
        allowUserInteraction: Boolean,
        onSuiteOpened: (book: EpubBook) -> Unit,
        listener: Database?
    ): Option {
        // These defaults apply when no scheme is found: the setup does nothing and the asset
        // passed in is parsed as it is.
        var onCreatePublication: (EpubBook) -> Unit = {}
        var target: Asset = asset

        // The first sniffer that recognises a protection scheme supplies the asset to parse and its setup.
        for (sniffer in sniffers) {
            val sniffed: Option = if (asset is RemoteAsset) {
                val scheme = when {
                    // LCP is tested before ADEPT, so an asset whose specifications list both is
                    // tagged as LCP.
                    asset.sniff().specifications.contains(ProtectionScheme.LCP) ->
                        SchemeInfo("http://readium.org/2014/01/lcp", "Readium LCP")
                    asset.sniff().specifications.contains(ProtectionScheme.ADEPT) ->
                        SchemeInfo("http://ns.adobe.com/adept", "Adobe ADEPT")
                    else -> null
                }
                if (scheme != null) {
                    // The lambda captures scheme and adds it to the book only after parsing
                    // succeeds.
                    OptionSome(ProtectedAsset(asset, { book: EpubBook -> book.addProtection(scheme) }))
                } else {
                    OptionNone(UnsupportedAssetError())
                }
            } else {
                OptionNone(UnsupportedAssetError())
            }

            // OptionSome carries the found value and OptionNone the error. Unsupported yields
            // null, so the loop moves on to the next sniffer.
            val protectedAsset = when (sniffed) {
                is OptionSome -> sniffed.value as ProtectedAsset?
                else -> when ((sniffed as OptionNone).value as SniffError) {
                    is UnsupportedAssetError -> null
                }
            }
            // Breaking on the first match means a later sniffer can never override an earlier one.
            if (protectedAsset != null) {
                onCreatePublication = protectedAsset.onCreatePublication
                target = protectedAsset.asset
                break
            }
        }

        val parsed = publicationParser.parse(target, listener)
        return when (parsed) {
            is OptionSome -> {
                val book = parsed.value as EpubBook
                // The protection setup runs before onSuiteOpened, so that callback already sees
                // the scheme on the book.
                onCreatePublication(book)
                onSuiteOpened(book)
                OptionSome(Publication(book.manifest, book.container, book.services))
            }
            else -> {
                // UnsupportedFormatError gets a fixed message with no cause, while ReadingError
                // passes its own cause through.
                val openError = when (val error = (parsed as OptionNone).value as ParseError) {
                    is UnsupportedFormatError -> OpenError(ErrorInfo("Cannot find a parser for this asset.", null))
                    is ReadingError -> OpenError(error.cause)
                }
                OptionNone(openError)
            }
        }
    }
}
