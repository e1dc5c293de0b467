package contract

/** A contract ReaderSupport declares (library not identified; it has no members). */
interface UtilityContract
