package app.fetch

import app.sniff.SniffHints
import app.sniff.SniffResult
import app.sniff.Sniffer
import app.sniff.Sniffer01
import app.sniff.Sniffer02
import app.sniff.Sniffer03
import app.sniff.Sniffer04
import app.sniff.Sniffer05
import app.sniff.Sniffer06
import app.sniff.Sniffer07
import app.sniff.Sniffer08
import app.sniff.Sniffer09
import app.sniff.Sniffer10
import app.sniff.Sniffer11
import app.sniff.Sniffer12
import app.sniff.Sniffer13
import app.sniff.Sniffer14
import app.sniff.Sniffer15
import app.sniff.Sniffer16
import app.sniff.Sniffer17
import app.sniff.Sniffer18
import app.sniff.Sniffer19
import app.source.FileSource
import app.source.Source
import org.readium.r2.shared.util.Option
import org.readium.r2.shared.util.OptionNone
import org.readium.r2.shared.util.OptionSome

/**
 * Composite [Sniffer] that delegates to a list of child sniffers.
 * If a child returns a result that accepts the current one, or an [OptionNone], that result is used;
 * if not, the result is discarded and the next child is called.
 * Once the current result is an [OptionNone], the remaining children are skipped.
 * @param sniffers List of child sniffers.
 */
class SnifferChain(private val sniffers: List<Sniffer>) : Sniffer {

    constructor(vararg sniffers: Sniffer) : this(sniffers.toList())

    override fun sniff(hints: SniffHints): SniffResult? {
        for (sniffer in sniffers) {
            // The first child that returns non-null wins and later children are not asked. An
            // empty chain returns null.
            return sniffer.sniff(hints) ?: continue
        }
        return null
    }

    override suspend fun sniffSource(result: SniffResult, source: Source): Option<SniffResult> {
        // Starting from the given result means an empty chain, or one where no child's result is
        // accepted, returns that result unchanged.
        var option: Option<SniffResult> = OptionSome(result)
        for (sniffer in sniffers) {
            // An OptionNone holds no value, so once one is stored, every later child is skipped.
            val r = option.value ?: continue
            val o = sniffer.sniffSource(r, source)
            // A child's result replaces r only if it accepts r. Otherwise it is dropped and r goes
            // to the next child.
            when (o) {
                is OptionSome -> if (o.value.accepts(r)) option = o
                is OptionNone -> option = o
            }
        }
        return option
    }

    override suspend fun sniffFile(result: SniffResult, source: FileSource): Option<SniffResult> {
        var option: Option<SniffResult> = OptionSome(result)
        for (sniffer in sniffers) {
            // Same rules as sniffSource: a result that does not accept r is dropped, and an
            // OptionNone ends the chain.
            val r = option.value ?: continue
            val o = sniffer.sniffFile(r, source)
            when (o) {
                is OptionSome -> if (o.value.accepts(r)) option = o
                is OptionNone -> option = o
            }
        }
        return option
    }

}

/**
 * [Sniffer] that calls the given additional sniffers first, then the built-in ones,
 * through a [SnifferChain].
 * @param additionalSniffers Sniffers called before the built-in ones.
 */
class DefaultSnifferChain(additionalSniffers: List<Sniffer> = emptyList()) : Sniffer by SnifferChain(
    *additionalSniffers.toTypedArray(),
    Sniffer01,
    Sniffer02,
    Sniffer03,
    Sniffer04,
    Sniffer05,
    Sniffer06,
    Sniffer07,
    Sniffer08,
    Sniffer09,
    Sniffer10,
    Sniffer11,
    Sniffer12,
    Sniffer13,
    Sniffer14,
    Sniffer15,
    Sniffer16,
    Sniffer17,
    Sniffer18,
    Sniffer19
)
