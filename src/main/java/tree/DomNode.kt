package tree

/** jsoup's Node as NodeTraversor walks it: parent, index among siblings, children and next sibling. */
interface DomNode {
    val parent: DomNode?
    val index: Int

    fun childCount(): Int

    fun children(): List<DomNode>

    fun nextSibling(): DomNode?
}
