package reader.config

/** Stands in for Readium's EpubNavigatorFragment.Configuration: the app keeps the defaults. */
class f_2
