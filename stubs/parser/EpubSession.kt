package parser

import android.content.Context
import android.net.Uri
import app.net.UrlParser
import app.util.AppUtils
import app.changelog.Database
import fetch.Asset
import java.net.URI
import javax.xml.parsers.DocumentBuilderFactory
import model.EpubBook
import org.readium.r2.shared.util.ErrorDetail
import org.readium.r2.shared.util.ErrorInfo
import org.readium.r2.shared.util.AnyOption
import org.readium.r2.shared.util.OptionNone
import org.readium.r2.shared.util.OptionSome
import org.w3c.dom.Document
import org.w3c.dom.Element
import xml.XmlElement
import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.publication.Manifest
import org.readium.r2.shared.util.http.DefaultHttpClient
import org.readium.r2.shared.util.asset.AssetRetriever

/*
 * Stands in for Readium's publication parsers (org.readium.r2.streamer.parser), which no registry here
 * serves: the EPUB parser reads META-INF/container.xml, the OPF package (title, manifest, spine) and the
 * table of contents from the EPUB 3 navigation document or, failing that, the NCX (read by AppUtils).
 */

/** Stands in for Readium's PublicationParser. Success is OptionSome(EpubBook), failure OptionNone(ParseError). */
interface PublicationParser {
    suspend fun parse(asset: Asset, warnings: Database?): AnyOption
}

/** Stands in for Readium's PublicationParser.ParseError. */
sealed class ParseError

/** Stands in for Readium's PublicationParser.ParseError.FormatNotSupported. */
class UnsupportedFormatError : ParseError()

/** Stands in for Readium's PublicationParser.ParseError.Reading. */
class ReadingError(val cause: ErrorDetail?) : ParseError()

/** Stands in for Readium's DefaultPublicationParser, here for EPUB only. */
open class EpubSession(context: Context, httpClient: DefaultHttpClient, assetRetriever: AssetRetriever) : PublicationParser {

    override suspend fun parse(asset: Asset, warnings: Database?): AnyOption {
        val container = asset.read("META-INF/container.xml") ?: return OptionNone(UnsupportedFormatError())
        return try {
            val opfPath = elements(readXml(container), "rootfile")
                .first { it.getAttribute("media-type").ifEmpty { OPF_TYPE } == OPF_TYPE }
                .getAttribute("full-path")
            val opf = readXml(asset.read(opfPath) ?: throw IllegalStateException("Missing package document $opfPath"))
            val items = elements(opf, "item").associateBy { it.getAttribute("id") }
            val readingOrder = elements(opf, "itemref")
                .filter { it.getAttribute("linear") != "no" }
                .mapNotNull { items[it.getAttribute("idref")] }
                .map { Link(href = resolve(opfPath, it.getAttribute("href")), type = it.getAttribute("media-type")) }
            val nav = items.values.firstOrNull { "nav" in it.getAttribute("properties").split(' ') }
            val ncx = items[elements(opf, "spine").firstOrNull()?.getAttribute("toc").orEmpty()]
                ?: items.values.firstOrNull { it.getAttribute("media-type") == "application/x-dtbncx+xml" }
            val toc = nav?.let { navToc(asset, resolve(opfPath, it.getAttribute("href"))) }?.takeIf { it.isNotEmpty() }
                ?: ncx?.let { ncxToc(asset, resolve(opfPath, it.getAttribute("href"))) }
                ?: emptyList()
            val title = elements(opf, "title").firstOrNull()?.textContent?.trim()
            OptionSome(EpubBook(Manifest(title, readingOrder, toc), asset))
        } catch (e: Exception) {
            OptionNone(ReadingError(ErrorInfo(e.toString(), null)))
        }
    }

    private fun navToc(asset: Asset, path: String): List<Link> {
        val doc = readXml(asset.read(path) ?: return emptyList())
        val nav = elements(doc, "nav").firstOrNull { it.getAttributeNS(OPS, "type") == "toc" } ?: return emptyList()
        return navList(children(nav, "ol").firstOrNull(), path)
    }

    private fun navList(ol: Element?, path: String): List<Link> = if (ol == null) emptyList() else children(ol, "li").mapNotNull { li ->
        val label = children(li, "a").firstOrNull() ?: children(li, "span").firstOrNull()
        val children = navList(children(li, "ol").firstOrNull(), path)
        val href = label?.getAttribute("href")?.takeIf { it.isNotBlank() }?.let { resolve(path, it) }
        val title = label?.textContent?.replace(Regex("\\s+"), " ")?.trim()?.takeIf { it.isNotEmpty() }
        if (children.isEmpty() && (href == null || title == null)) null else Link(href ?: "#", title, children)
    }

    private fun ncxToc(asset: Asset, path: String): List<Link> {
        val doc = readXml(asset.read(path) ?: return emptyList())
        val navMap = elements(doc, "navMap").firstOrNull() ?: return emptyList()
        val base = UrlParser.parse(Uri.encode(path, "/")) ?: return emptyList()
        return children(navMap, "navPoint").mapNotNull { AppUtils.parseNavPoint(XmlElement(it), base) }
    }

    companion object {
        private const val OPF_TYPE = "application/oebps-package+xml"
        const val OPS = "http://www.idpf.org/2007/ops"

        /** A namespace-aware DOM of an XML (or XHTML) resource; no external DTD is fetched. */
        fun readXml(bytes: ByteArray): Document {
            val factory = DocumentBuilderFactory.newInstance()
            factory.isNamespaceAware = true
            runCatching { factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false) }
            return factory.newDocumentBuilder().parse(bytes.inputStream())
        }

        /** Every element with the local name [name], in document order. */
        fun elements(doc: Document, name: String): List<Element> {
            val list = doc.getElementsByTagNameNS("*", name)
            return (0 until list.length).map { list.item(it) as Element }
        }

        fun children(parent: Element, name: String): List<Element> {
            val nodes = parent.childNodes
            return (0 until nodes.length).map { nodes.item(it) }.filterIsInstance<Element>().filter { it.localName == name }
        }

        /** [href] as read in the resource at [base], as a path from the package root (fragment kept). */
        fun resolve(base: String, href: String): String {
            val resolved = URI(null, null, "/$base", null).resolve(URI(href))
            return resolved.path.removePrefix("/") + (resolved.rawFragment?.let { "#$it" } ?: "")
        }
    }
}
