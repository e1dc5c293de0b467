package app.factory

import app.body.Body
import app.body.Factory
import app.body.UnsupportedSourceException
import net.elrarix.Option
import net.elrarix.OptionNone
import net.elrarix.OptionSome
import net.elrarix.WebUrl

/** Stands in for Readium's FileResourceFactory: a body reading a local file. */
class DefaultFactory : Factory {
    override suspend fun fetch(source: WebUrl): Option<Body> {
        val file = source.toFile() ?: return OptionNone(UnsupportedSourceException(source.lowercaseScheme()))
        return OptionSome(object : Body {
            override fun close() {}
            override suspend fun read(): Option<ByteArray> = OptionSome(file.readBytes())
        })
    }
}
