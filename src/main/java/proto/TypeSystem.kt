package proto

/** protobuf's EnumLite (the tree's app.types.Variance). */
typealias Variance = app.types.Variance

/** protobuf's EnumLiteMap as ReaderSupport implements it (memberKind = findValueByNumber), joined to the tree's app.types.TypeSystem. */
interface TypeSystem : app.types.TypeSystem {
    fun memberKind(i: Int): Variance?

    override fun getVariance(index: Int): Variance? = memberKind(index)
}
