package app.sniff

import app.source.FileSource
import app.source.Source
import org.readium.r2.shared.util.Option
import org.readium.r2.shared.util.OptionSome

/** Stands in for Readium's FormatSniffer: each step keeps the given format unless a sniffer refines it. */
interface Sniffer {
    fun sniff(hints: SniffHints): SniffResult? = null
    suspend fun sniffSource(result: SniffResult, source: Source): Option<SniffResult> = OptionSome(result)
    suspend fun sniffFile(result: SniffResult, source: FileSource): Option<SniffResult> = OptionSome(result)
}

/** Readium's FormatHints. */
class SniffHints(val mediaTypes: List<String> = emptyList(), val extensions: List<String> = emptyList())

/** Readium's Format: a set of specifications; one refines another when it holds all of its own. */
class SniffResult(val specifications: Set<String>) {
    val formats: Set<String> get() = specifications

    fun accepts(other: SniffResult): Boolean = specifications.containsAll(other.specifications)
}

// The 19 built-in sniffers of Readium's DefaultFormatSniffer, by position.
object Sniffer01 : Sniffer
object Sniffer02 : Sniffer
object Sniffer03 : Sniffer
object Sniffer04 : Sniffer
object Sniffer05 : Sniffer
object Sniffer06 : Sniffer
object Sniffer07 : Sniffer
object Sniffer08 : Sniffer
object Sniffer09 : Sniffer
object Sniffer10 : Sniffer
object Sniffer11 : Sniffer
object Sniffer12 : Sniffer
object Sniffer13 : Sniffer
object Sniffer14 : Sniffer
object Sniffer15 : Sniffer
object Sniffer16 : Sniffer
object Sniffer17 : Sniffer
object Sniffer18 : Sniffer
object Sniffer19 : Sniffer
