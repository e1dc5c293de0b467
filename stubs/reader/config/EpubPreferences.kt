package reader.config

/** Stands in for Readium's EpubPreferences: the app keeps the defaults. */
class EpubPreferences
