package binary

import java.nio.ByteBuffer

/** emoji2's MetadataListReader.ByteBufferReader. */
class BufferReader(@JvmField val buffer: ByteBuffer) {
    fun skip(count: Int) {
        buffer.position(buffer.position() + count)
    }

    fun readUnsignedInt(): Long = buffer.int.toLong() and 0xFFFFFFFFL
}
