package reading

import app.body.Body
import org.readium.r2.shared.util.OptionNone
import org.readium.r2.shared.util.WebUrl
import source.FileSource
import source.Source
import source.SourceError
import java.util.zip.ZipInputStream

/** Stands in for the error wrappers (Readium's ::ReadException) of the ZIP opener's open and sniff paths. */
enum class ReaderSettings { DEFAULT }

enum class ReaderSettingsNone { DEFAULT }

/** Stands in for Readium's streaming ZIP opening: the resource's bytes read as a ZIP container of its entry names. */
suspend fun readSource(source: Source, wrapError: Any, provider: Any, sourceUrl: WebUrl?): FileSource {
    val read = (source as Body).read()
    val bytes = read.value ?: throw SourceError((read as OptionNone).error)
    val names = ZipInputStream(bytes.inputStream()).use { zip -> generateSequence { zip.nextEntry }.map { it.name }.toSet() }
    return object : FileSource {
        override val entries = names
    }
}
