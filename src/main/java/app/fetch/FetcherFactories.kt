package app.fetch

import android.content.ContentResolver
import app.body.Body
import app.body.Factory
import app.body.UnsupportedSourceException
import app.factory.DefaultFactory
import app.fetcher.ContentFetcher
import app.fetcher.Options
import app.stream.ContentUriSource
import org.readium.r2.shared.util.Option
import org.readium.r2.shared.util.OptionNone
import org.readium.r2.shared.util.OptionSome
import org.readium.r2.shared.util.WebUrl

/**
 * A composite [Factory].
 * Delegates [fetch] to the given [Factory] instances in the given order.
 * If any [Factory] returns a value, returns that result.
 * Otherwise, returns [OptionNone] with an [UnsupportedSourceException].
 */
class FetcherFactories(private val factories: List<Factory>) : Factory {

    constructor(vararg factories: Factory) : this(factories.toList())

    override suspend fun fetch(source: WebUrl): Option<Body> {
        for (factory in factories) {
            // Factories are tried in list order, so an earlier factory that accepts a URL shadows
            // every later one.
            val out = factory.fetch(source)
            // Failures from earlier factories are dropped. The caller sees only the first value or
            // the generic error below.
            if (out.value != null) return out
        }
        // This is also reached for an empty list. The scheme names what no factory could handle.
        return OptionNone(
            UnsupportedSourceException(source.lowercaseScheme()),
        )
    }

}

/**
 * [Factory] for `content` URLs, read through the given [ContentResolver].
 */
class ContentUriFactory(private val resolver: ContentResolver) : Factory {

    /**
     * Any scheme other than content is declined, so a composite moves on to its next factory.
     */
    override suspend fun fetch(source: WebUrl): Option<Body> =
        if (source.lowercaseScheme() != "content") {
            OptionNone(UnsupportedSourceException(source.lowercaseScheme()))
        } else {
            OptionSome(ContentUriSource(resolver, source.url))
        }

}

/**
 * [Factory] that creates a [ContentFetcher] with the given [Options] for supported URLs.
 */
class ContentFetcherFactory(private val options: Options) : Factory {

    /**
     * Only URLs passing isHttp get a ContentFetcher. Others are declined with their scheme.
     */
    override suspend fun fetch(source: WebUrl): Option<Body> =
        if (!source.isHttp()) {
            OptionNone(UnsupportedSourceException(source.lowercaseScheme()))
        } else {
            OptionSome(ContentFetcher(source, options))
        }

}

/**
 * [Factory] that tries the given additional factories first, then [DefaultFactory],
 * [ContentUriFactory] and [ContentFetcherFactory] created with the provided
 * [ContentResolver] and [Options], through a [FetcherFactories] instance.
 */
class DefaultFetcherFactories @JvmOverloads constructor(
    resolver: ContentResolver,
    options: Options,
    additionalFactories: List<Factory> = emptyList(),
) : Factory by FetcherFactories(
    *additionalFactories.toTypedArray(),
    DefaultFactory(),
    ContentUriFactory(resolver),
    ContentFetcherFactory(options),
)
