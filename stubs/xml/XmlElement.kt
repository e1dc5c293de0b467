package xml

import org.w3c.dom.Element

/** Stands in for Readium's ElementNode (org.readium.r2.shared.util.xml): an XML element read from the EPUB. */
class XmlElement(private val element: Element) {
    fun getChildren(name: String, namespace: String): List<XmlElement> {
        val nodes = element.childNodes
        return (0 until nodes.length).map { nodes.item(it) }.filterIsInstance<Element>()
            .filter { it.localName == name && it.namespaceURI == namespace }.map { XmlElement(it) }
    }

    fun getAttribute(name: String): String? = element.getAttribute(name).takeIf { element.hasAttribute(name) }

    fun getText(): String? = element.textContent
}
