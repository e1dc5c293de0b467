package failure

/** Stands in for Readium's ReadError as FallbackResource receives it. */
interface Source
