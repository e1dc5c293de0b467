package visit

import tree.DomNode

/** jsoup's NodeVisitor: called when a node is entered (head) and left (tail). */
interface DomVisitor {
    fun head(node: DomNode, depth: Int)

    fun tail(node: DomNode, depth: Int)
}
