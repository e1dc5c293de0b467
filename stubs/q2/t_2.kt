package q2

/**
 * Stands in for Readium's EpubNavigatorFactory: the publication ([b]), the configuration ([c]) and the
 * layout ([d]) the navigator fragment is built from (reader.config.EpubNavigatorFragmentProvider).
 */
class t_2(@JvmField val b: rf.f0_2, @JvmField val c: reader.config.EpubNavigatorFactoryConfiguration) {
    @JvmField val d: tf.c_2 = tf.c_2.REFLOWABLE
}
