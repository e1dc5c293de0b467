package zf

/** Stands in for Readium's Language (org.readium.r2.shared.util): a language by its code. */
class o_2(@JvmField val a: String)
