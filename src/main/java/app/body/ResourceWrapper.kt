/*
 * Delays building a body until the first read, transform or write, then sends each of these calls
 * to that one instance. The ResourceAction builds the body while the backing field is still
 * uninitialised. close and toString check that field first, so closing or printing an unused
 * wrapper builds nothing.
 */
package app.body

import org.readium.r2.shared.util.Option
import org.readium.r2.shared.util.WebUrl
import v6.j_2

public class ResourceWrapper(
    body: ResourceAction,
) : Body {

    /**
     * Kept as a plain suspend function type, which ResourceAction implements.
     */
    private val body: suspend () -> Body = body

    private lateinit var _resource: Body

    /**
     * Always null, because the wrapper has no placeholder of its own.
     */
    override val placeholder: WebUrl? = null

    // Creates the underlying body on first use and reuses it afterwards.
    private suspend fun resolveResource(): Body {
        if (!::_resource.isInitialized) {
            _resource = body.invoke()
        }

        return _resource
    }

    private suspend fun readResource(): Option<ByteArray> {
        return resolveResource().read()
    }

    private suspend fun transformResource(transformer: j_2?) =
        resolveResource().transform(transformer)

    private suspend fun writeResource() = resolveResource().write()

    override suspend fun read() = readResource()

    override suspend fun transform(transformer: j_2?) =
        transformResource(transformer)

    override suspend fun write() = writeResource()

    override fun close() {
        if (::_resource.isInitialized) {
            _resource.close()
        }
    }

    override fun toString(): String {
        return if (::_resource.isInitialized) {
            "${ResourceWrapper::class.java.simpleName}($_resource)"
        } else {
            "${ResourceWrapper::class.java.simpleName}(...)"
        }
    }
}
