/*
 * Every move goes through show, which reads the item's bytes, keeps a DOM of them for
 * evaluateJavascript, loads them into the WebView and then publishes the new index and locator.
 * Unlike Readium, goForward and goBackward step by whole reading-order items, never by pages
 * inside one item.
 */
package reader.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import navigation.ReaderNavigator
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node
import parser.EpubSession
import java.net.URI
import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.epub.EpubLayout

/**
 * Stands in for Readium's EpubNavigatorFragment (org.readium.r2.navigator.epub), which no registry here
 * serves. It shows one reading-order item at a time in a WebView, moves (go to a link or locator,
 * forward, backward) and publishes where it is: the page index in [pageIndex], the locator in
 * [currentLocator], and each change to the pagination listener. A WebView runs no script under
 * Robolectric, so [evaluateJavascript] answers the two scripts the app sends (the overlay's page text
 * and the click on a link) from the item's XHTML, in the shape the script returns.
 */
class EpubNavigatorFragment(
    private val publication: Publication,
    initialLocator: Locator?,
    readingOrder: List<*>?,
    preferences: EpubPreferences,
    private val listener: EpubNavigatorListener?,
    private val paginationListener: EpubPaginationListener?,
    layout: EpubLayout,
    defaults: EpubDefaults,
    configuration: EpubNavigatorConfiguration,
) : Fragment(), ReaderNavigator {

    private val positions = publication.positions()
    private val index = MutableStateFlow(indexOf(initialLocator?.href) ?: 0)
    private var document: Document? = null
    private var webView: WebView? = null

    /** The index of the page shown (one page per reading-order item). */
    @JvmField val pageIndex: StateFlow<Int> = index

    /**
     * Public and mutable here, so any caller can set it, where Readium exposes a read-only
     * StateFlow of the locator.
     */
    val currentLocator = MutableStateFlow(positions[index.value])

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).also { webView = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        show(index.value)
    }

    override fun onDestroyView() {
        webView = null
        super.onDestroyView()
    }

    /**
     * Closes the publication along with the fragment, whereas Readium's navigator leaves closing
     * the publication to its owner.
     */
    override fun onDestroy() {
        publication.close()
        super.onDestroy()
    }

    fun go(link: Link, animated: Boolean): Boolean = goToHref(link.href)

    override fun goTo(locator: Locator): Boolean = goToHref(locator.href)

    fun goForward(): Boolean = index.value + 1 < positions.size && show(index.value + 1)

    fun goBackward(): Boolean = index.value > 0 && show(index.value - 1)

    private fun goToHref(href: String): Boolean = indexOf(href)?.let { show(it) } ?: false

    private fun indexOf(href: String?): Int? =
        positions.indexOfFirst { it.href == href?.substringBefore('#') }.takeIf { it >= 0 }

    private fun show(page: Int): Boolean {
        val link = positions[page]
        val bytes = publication.get(link.href) ?: return false
        document = runCatching { EpubSession.readXml(bytes) }.getOrNull()
        webView?.loadDataWithBaseURL(urlOf(link.href), String(bytes), link.type, "UTF-8", null)
        currentLocator.value = link
        index.value = page
        // Reports the reading-order index and the item count as page and total pages, where
        // Readium reports the page within the current resource and that resource's page count.
        paginationListener?.onPageChanged(page, positions.size, link)
        return true
    }

    /** Answers the app's scripts: a link click (returns true/false) or the page text (a JSON string of items). */
    suspend fun evaluateJavascript(script: String): String? {
        val doc = document ?: return null
        if (script.contains(".click()")) {
            val href = Regex("var href = (.*);").find(script)?.groupValues?.get(1)
                ?.let { runCatching { JSONTokener(it).nextValue() }.getOrNull() as? String }
            return click(doc, href).toString()
        }
        return JSONObject.quote(pageText(doc).toString())
    }

    private fun click(doc: Document, href: String?): Boolean {
        val base = URI(urlOf(currentLocator.value.href))
        for (a in EpubSession.elements(doc, "a").filter { it.hasAttribute("href") }) {
            val target = base.resolve(a.getAttribute("href").trim())
            if (target.toString() != href && a.getAttribute("href") != href) continue
            val path = target.path.orEmpty()
            if (target.host == HOST && path.startsWith(PATH)) {
                goToHref(path.removePrefix(PATH))
            } else {
                listener?.onExternalLinkActivated(target.toString())
            }
            return true
        }
        return false
    }

    /** The visible item's lines as the overlay script lists them: {text, heading, href}. */
    private fun pageText(doc: Document): JSONArray {
        val items = JSONArray()
        val body = EpubSession.elements(doc, "body").firstOrNull() ?: return items
        val base = URI(urlOf(currentLocator.value.href))
        for (element in descendants(body)) {
            val tag = element.localName.lowercase()
            val interactive = isInteractive(element)
            val candidate = tag in BLOCKS || tag == "a" || tag == "button" ||
                element.getAttribute("role") in ROLES || (tag == "img" && element.hasAttribute("alt"))
            if (!candidate || (!interactive && descendants(element).any { it.localName.lowercase() in BLOCKS })) continue
            if (!interactive && tag in BLOCKS && generateSequence(element.parentNode) { it.parentNode }.any { it is Element && isInteractive(it) }) continue
            val text = if (tag == "img") element.getAttribute("alt") else textOf(element, element, interactive)
            val line = text.replace(Regex("\\s+"), " ").trim()
            if (line.isEmpty()) continue
            val href = if (tag != "a") JSONObject.NULL
            else if (element.hasAttribute("href")) base.resolve(element.getAttribute("href").trim()).toString() else ""
            items.put(JSONObject().put("text", line).put("heading", Regex("^h[1-6]$").matches(tag)).put("href", href))
        }
        return items
    }

    private fun textOf(node: Node, root: Element, interactive: Boolean): String {
        if (node.nodeType == Node.TEXT_NODE || node.nodeType == Node.CDATA_SECTION_NODE) return " " + node.nodeValue
        if (node is Element && node !== root && (node.localName.lowercase() in HIDDEN || (!interactive && isInteractive(node)))) return ""
        val children = node.childNodes
        return (0 until children.length).joinToString("") { textOf(children.item(it), root, interactive) }
    }

    private fun isInteractive(element: Element) =
        element.localName.lowercase() in INTERACTIVE || element.getAttribute("role") in ROLES

    private fun descendants(parent: Element): List<Element> {
        val nodes = parent.getElementsByTagNameNS("*", "*")
        return (0 until nodes.length).map { nodes.item(it) as Element }
    }

    private fun urlOf(href: String): String = URI("https", HOST, PATH + href.substringBefore('#'), null).toASCIIString()

    companion object {
        private const val HOST = "readium"
        private const val PATH = "/publication/"
        private val BLOCKS = setOf("h1", "h2", "h3", "h4", "h5", "h6", "p", "li", "blockquote", "pre", "td", "th",
            "dt", "dd", "figcaption", "address", "div", "section", "article")
        private val INTERACTIVE = setOf("a", "button", "input", "select", "textarea")
        private val ROLES = setOf("button", "link")
        private val HIDDEN = setOf("script", "style")
    }
}
