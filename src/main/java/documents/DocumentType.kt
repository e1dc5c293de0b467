package documents

/** The value ReaderSupport.createSpec builds: a key, a normalised path, a type and a name (library not identified). */
class DocumentType(val key: String?, val path: String?, val type: String?, val name: String?)
