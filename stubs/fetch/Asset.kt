package fetch

import format.Format
import format.ProtectionScheme
import java.io.File
import java.util.zip.ZipFile

/** Stands in for Readium's Asset (org.readium.r2.shared.util.asset): a file the publication is read from. */
interface Asset {
    /** The bytes of the entry at [path] (relative to the container root), or null when it has none. */
    fun read(path: String): ByteArray?

    fun close()
}

/** Stands in for Readium's ContainerAsset: a ZIP file, sniffed for the DRM it declares. */
class RemoteAsset(val file: File) : Asset {
    private val zip = ZipFile(file)

    override fun read(path: String): ByteArray? =
        zip.getEntry(path)?.let { entry -> zip.getInputStream(entry).use { it.readBytes() } }

    fun sniff(): Format = Format(
        setOfNotNull(
            ProtectionScheme.LCP.takeIf { zip.getEntry("META-INF/license.lcpl") != null },
            ProtectionScheme.ADEPT.takeIf { zip.getEntry("META-INF/rights.xml") != null },
        )
    )

    override fun close() = zip.close()
}
