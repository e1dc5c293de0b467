package ef

/** Stands in for Readium's dummyPublication (org.readium.r2.navigator): an empty publication. */
object i_2 {
    @JvmField
    val a = rf.f0_2(rf.w_2(null, emptyList(), emptyList()), object : fetch.Asset {
        override fun read(path: String): ByteArray? = null

        override fun close() {}
    }, emptyList())
}
