package rf

/**
 * Stands in for Readium's Manifest (org.readium.r2.shared.publication): the title, the reading order
 * ([y]) and the table of contents ([A]) of a publication.
 */
class w_2(
    @JvmField val title: String?,
    @JvmField val y: List<p_2>,
    @JvmField val A: List<p_2>,
) {
    /** Its metadata (W = the width of the widest page, when known). */
    @JvmField val n = Metadata()

    class Metadata {
        @JvmField val W: Int? = null
    }
}
