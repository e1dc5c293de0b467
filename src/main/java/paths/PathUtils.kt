package paths

import java.io.File

/** Path helpers: normalize drops "." and ".." segments. */
object PathUtils {
    fun normalize(path: String?): String? = path?.let { File(it).normalize().path }
}
