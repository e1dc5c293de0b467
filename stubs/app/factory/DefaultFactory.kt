package app.factory

import app.body.Body
import app.body.Factory
import app.body.UnsupportedSourceException
import org.readium.r2.shared.util.Option
import org.readium.r2.shared.util.OptionNone
import org.readium.r2.shared.util.OptionSome
import org.readium.r2.shared.util.WebUrl

/** Stands in for Readium's FileResourceFactory: a body reading a local file. */
class DefaultFactory : Factory {
    override suspend fun fetch(source: WebUrl): Option<Body> {
        val file = source.toFile() ?: return OptionNone(UnsupportedSourceException(source.lowercaseScheme()))
        return OptionSome(object : Body {
            override fun close() {}
            // Unlike Readium's file resource, only read() works; ranges and length throw.
            override suspend fun read(): Option<ByteArray> = OptionSome(file.readBytes())
        })
    }
}
