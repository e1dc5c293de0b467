package app.flatbuffer

import androidx.emoji2.text.flatbuffer.MetadataList
import java.nio.ByteBuffer

/** emoji2's MetadataList (the emoji metadata table of the font). */
class FontMetadata {
    @JvmField val list = MetadataList()

    fun assign(position: Int, buffer: ByteBuffer): FontMetadata {
        list.__assign(position, buffer)
        return this
    }
}
