/*
 * Gathers static helpers in the companion of an abstract class whose instance members are
 * view-drag callbacks that subclasses implement. The helpers cover theme-attribute lookup,
 * WorkManager database migration, depth-first DOM traversal, locating a system emoji font provider
 * and the metadata inside a font buffer, scroll-bar metrics, and NCX navigation parsing. JSON data
 * moves in two directions: unwrapJson, toPlainMap and toPlainList recurse into each other to turn
 * org.json trees into plain maps and lists, while wrapJson and the put*IfNotEmpty extensions go
 * back to JSON and drop empty values. The decode functions chain bytes to string, to JSONObject,
 * to map, and each stage passes an earlier Failure through unchanged. The companion holds mutable
 * state shared by all callers: reflectionCache, filled on first use, and useFallbackLayout, which
 * is switched off for good after one failed call.
 */
package app.util

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.core.provider.FontRequest
import androidx.versionedparcelable.ParcelImpl
import androidx.versionedparcelable.VersionedParcelable
import java.io.File
import java.io.IOException
import java.net.URI
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import app.flatbuffer.FontMetadata
import app.net.ApiHelper
import app.net.Meta
import app.net.MetadataNode
import app.net.UrlParser
import app.sqlite.RecordReflection
import binary.BufferReader
import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.readRemaining
import androidx.core.util.Preconditions
import androidx.core.view.ViewCompat
import emoji.Api19Helper
import emoji.Api28Helper
import emoji.EmojiFontConfig
import emoji.EmojiFontLoader
import insets.AttachInsetsRequester
import insets.InsetsCallback
import insetslistener.PaddingInsetsListener
import json.JsonConvertible as JsonSerializable
import call.ByteArrayClientCall
import call.HttpClientCall as ClientCall
import org.readium.r2.shared.util.WebUrl as AbsoluteUrl
import org.readium.r2.shared.util.AbstractUri as BaseUrl
import org.readium.r2.shared.util.ErrorDetail
import org.readium.r2.shared.util.OptionNone as Failure
import org.readium.r2.shared.util.AnyOption as Outcome
import org.readium.r2.shared.util.OptionSome as Success
import org.readium.r2.shared.util.ThrowableError
import org.readium.r2.shared.util.UriSource
import net.url.UriConverter
import org.readium.r2.shared.util.WebUrl
import org.readium.r2.shared.publication.Link
import recycler.ChildLayout
import recycler.EdgeMeasurer
import recycler.InitialPadding
import recycler.ScrollState
import remote.SuspendAction
import source.ListProducer
import tree.DomNode
import validation.Validator
import visit.DomVisitor
import workdb.DatabasePaths
import workdb.NoBackupDirs
import worklog.WorkLog
import xml.XmlElement

/**
 * Subclasses must supply the capture, release, position, clamp and drag-state callbacks, and may
 * override the drag ranges and onViewCaptured, whose defaults do nothing.
 */
abstract class AppUtils {

    abstract fun tryCaptureView(child: View, pointerId: Int): Boolean

    abstract fun onViewReleased(releasedChild: View, xVel: Float, yVel: Float)

    abstract fun onViewPositionChanged(changedView: View, left: Int, top: Int)

    abstract fun clampViewPositionHorizontal(child: View, left: Int): Int

    abstract fun clampViewPositionVertical(child: View, top: Int): Int

    /**
     * The default drag range is 0 whatever the child; subclasses that allow horizontal dragging
     * return a positive range.
     */
    open fun getViewHorizontalDragRange(child: View): Int {
        return 0
    }

    /**
     * Unlike its horizontal counterpart, it takes no child, so a subclass override can only give
     * one vertical range for every view.
     */
    open fun getViewVerticalDragRange(): Int {
        return 0
    }

    open fun onViewCaptured(capturedChild: View, activePointerId: Int) {
        // Do nothing
    }

    abstract fun onViewDragStateChanged(state: Int)

    companion object {
        /** Names the tree's Java and Kotlin library copies call, joined with the members below. */
        @JvmStatic
        fun resolveBoolean(context: Context, @AttrRes attributeResId: Int, defaultValue: Boolean): Boolean =
            resolveThemeBoolean(context, attributeResId, defaultValue)

        // Values that are JSON null are left out, and nested objects and arrays become maps and
        // lists (see toPlainMap).
        @JvmStatic
        fun jsonObjectToMap(json: JSONObject): Map<String, Any> = json.toPlainMap()

        // Returns null for a missing key, a non-string value or an empty string.
        @JvmStatic
        fun optNonEmptyString(json: JSONObject, name: String): String? = json.optNullableString(name)

        // Absolute URIs go through UriConverter; relative ones are wrapped in UriSource; anything
        // else gives null.
        fun uriToLocation(uri: Uri): BaseUrl? = androidUriToUrl(uri)

        /**
         * @exception IllegalArgumentException if [p] is not a [ParcelImpl]
         */
        fun readParcelImpl(p: Parcelable): VersionedParcelable {
            // Only a ParcelImpl carries a versioned parcel, so every other Parcelable is rejected
            // instead of being cast.
            return when (p) {
                is ParcelImpl -> p.getVersionedParcel<VersionedParcelable>()
                else -> throw IllegalArgumentException("Invalid parcel")
            }
        }

        // Moves the database file and its companion files out of the default database directory
        // into the no-backup directory, and does nothing once the old main file is gone.
        fun migrateWorkDatabase(context: Context) {
            val oldDatabasePath =
                context.getDatabasePath(DATABASE_NAME)

            if (oldDatabasePath.exists()) {
                WorkLog.get().debug(DatabasePaths.TAG, "Migrating WorkDatabase to the no-backup directory")
                // Resolves the same path as oldDatabasePath again; both name the source for the
                // renames below.
                val oldDatabase = context.getDatabasePath(DATABASE_NAME)
                val newDatabase = File(NoBackupDirs.noBackupDir(context), DATABASE_NAME)
                // associate builds an insertion-ordered map of suffixed files, and adding the main
                // pair last keeps that order, so the extra files are renamed before the main
                // database file.
                val oldPaths: Map<File, File> = DatabasePaths.EXTRA_FILE_SUFFIXES.associate { suffix ->
                    File(oldDatabase.path + suffix) to File(newDatabase.path + suffix)
                } + (oldDatabase to newDatabase)
                // Missing source files are skipped, so a run where only some of the files exist
                // still moves those that do.
                for ((key, value) in oldPaths) {
                    if (!key.exists()) continue
                    if (value.exists()) WorkLog.get()
                        .warning(DatabasePaths.TAG, "Over-writing contents of $value")
                    // renameTo reports failure by returning false rather than throwing, so a
                    // failed move is only logged and the loop goes on with the next file.
                    val didMove = key.renameTo(value)
                    if (didMove) {
                        WorkLog.get().debug(DatabasePaths.TAG, "Migrated ${key}to $value")
                    } else {
                        WorkLog.get().debug(DatabasePaths.TAG, "Renaming $key to $value failed")
                    }
                }
            }
        }

        // Walks the enclosing classes outward, so an Inner nested in Outer yields "Outer.Inner"
        // rather than just "Inner".
        fun getQualifiedSimpleName(clazz: Class<*>): String {
            var name = clazz.simpleName
            val enclosingClazz = clazz.enclosingClass
            if (enclosingClazz != null) {
                name = getQualifiedSimpleName(enclosingClazz) + "." + name
            }
            return name
        }

        /**
         * Depth-first traversal starting at [root], calling head() when a node is entered
         * and tail() when it is left. Nodes removed or replaced inside head() are tolerated.
         */
        fun traverseTree(visitor: DomVisitor, root: DomNode) {
            // The walk is iterative and keeps depth itself, so a deep tree does not grow the call
            // stack.
            Validator.notNull(root)
            var node: DomNode? = root
            var depth = 0
            while (node != null) {
                val parent: DomNode? = node.parent
                // The sibling count and the next sibling are captured before head() runs, so a
                // change made inside head() can be detected and the walk can carry on from where
                // the node used to be.
                val originalSize = if (parent != null) parent.childCount() else 0
                val next: DomNode? = node.nextSibling()
                visitor.head(node, depth)

                // A node whose parent was cleared by head() was either removed or replaced; a
                // changed child count of the old parent marks removal.
                if (parent != null && node.parent == null) {
                    if (originalSize != parent.childCount()) {
                        // the node was removed: continue from its old next sibling, or go back up
                        if (next == null) {
                            depth--
                            node = parent
                            continue
                        }
                        node = next
                        continue
                    }
                    // the node was replaced: continue from its replacement
                    node = parent.children()[node.index]
                }
                // A node with children is descended into first; tail() for it runs only after its
                // last child has been left.
                if (node.childCount() > 0) {
                    node = node.children()[0]
                    depth++
                    continue
                }
                // Climbs while the current node is the last among its siblings, calling tail() for
                // each level left; depth > 0 keeps the climb from going above root.
                while (node!!.nextSibling() == null && depth > 0) {
                    visitor.tail(node, depth)
                    node = node.parent!!
                    depth--
                }
                visitor.tail(node, depth)
                // Stops at root so that its own siblings, if it has any, are never visited.
                if (node === root) {
                    break
                }
                node = node.nextSibling()
            }
        }

        // Returns null when no system-flagged app answers the load-emoji-font intent, or when that
        // app's signatures cannot be read.
        fun createEmojiFontProvider(context: Context): EmojiFontConfig? {
            val provider: ApiHelper =
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                        Api28Helper(2)
                    }
                    else -> {
                        Api19Helper(2)
                    }
                }
            val packageManager = context.packageManager
            Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider")
            val fontProviderIntent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            var provider1: ProviderInfo? = null
            // The first provider whose application carries FLAG_SYSTEM wins; providers from
            // non-system apps are never chosen.
            for (info in packageManager.queryIntentContentProviders(fontProviderIntent, 0)) {
                val providerInfo: ProviderInfo = info.providerInfo ?: continue
                val appInfo = providerInfo.applicationInfo
                if (appInfo != null && (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                    provider1 = providerInfo
                    break
                }
            }
            val request =
                if (provider1 != null) try {
                    val authority = provider1.authority
                    val packageName = provider1.packageName
                    // The provider's signing certificates are read through the version-specific
                    // helper and passed as the single certificate set the font request checks.
                    val signatures = provider.getSignatures(packageManager, packageName)
                    val certificates = signatures.map { it.toByteArray() }
                    FontRequest(
                        authority,
                        packageName,
                        "emojicompat-emoji-font",
                        listOf(certificates),
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    // NameNotFoundException means the package vanished between the query and this
                    // lookup; it is logged and turns into a null config.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                } else {
                    null
                }

            return if (request != null) EmojiFontConfig(EmojiFontLoader(context, request)) else null
        }

        /** Reads the whole response body into memory and returns a call holding those bytes. */
        @JvmStatic
        suspend fun fetchBytesResult(httpSuspendExecute: ClientCall): ByteArrayClientCall {
            // readRemaining drains the whole response channel, so memory use grows with the body
            // size.
            val bytes = httpSuspendExecute.response.content.readRemaining().readBytes()
            return ByteArrayClientCall(httpSuspendExecute.client, httpSuspendExecute.request,
                httpSuspendExecute.response, bytes)
        }

        /** Locates the emoji metadata table inside an OpenType font buffer. */
        fun readFontMetadata(buffer: MappedByteBuffer): FontMetadata {
            // duplicate() gives this method its own position and byte order over the same bytes,
            // so moving around in it leaves the caller's buffer position untouched.
            val section = buffer.duplicate()
            val table = BufferReader(section)
            table.skip(4)
            // The count is read as a signed short and masked to 16 bits, so a raw value of -1
            // becomes 65535 and is then rejected by the limit below.
            val numTables = (table.buffer as ByteBuffer).short.toInt() and 0xFFFF
            // Capping the table count at MAX_NUM_TABLE bounds the directory scan when the data is
            // damaged.
            if (numTables > MAX_NUM_TABLE) {
                throw IOException("Cannot read metadata.")
            }

            table.skip(6)
            var tableOffset = OFFSET_NOT_FOUND
            // Each directory record takes 16 bytes: a tag, four skipped bytes, an unsigned offset
            // and four more skipped bytes.
            for (i in 0 until numTables) {
                val tag = (table.buffer as ByteBuffer).int
                table.skip(4)
                val offset = table.readUnsignedInt()
                table.skip(4)
                if (NAME_METADATA_TAG == tag) {
                    tableOffset = offset
                    break
                }
            }
            if (tableOffset != OFFSET_NOT_FOUND) {
                // Skips forward from the current position to the table's absolute offset; for
                // example, an offset of 200 with the position at 44 skips 156 bytes.
                table.skip((tableOffset - (table.buffer as ByteBuffer).position()).toInt())
                table.skip(12)
                val numRecords = table.readUnsignedInt()
                // Each record in the located table takes 12 bytes: a tag, an unsigned offset and
                // one unsigned value that is read and dropped.
                for (i in 0L until numRecords) {
                    val nameTag = (table.buffer as ByteBuffer).int
                    val offset = table.readUnsignedInt()
                    table.readUnsignedInt()
                    if (META_DATA_TAG == nameTag || PSEUDO_META_DATA_TAG == nameTag) {
                        // Record offsets count from the start of their table, so tableOffset is
                        // added to reach an absolute position.
                        section.position((offset + tableOffset).toInt())
                        val metadata = FontMetadata()
                        section.order(ByteOrder.LITTLE_ENDIAN)
                        // The little-endian int at the record start is an offset from that start;
                        // with the position at 500 and a stored 16, the root passed to assign is
                        // 516.
                        metadata.assign(section.getInt(section.position()) + section.position(), section)
                        return metadata
                    }
                }
            }
            // Reached both when no directory entry matches and when the table holds no matching
            // record.
            throw IOException("Cannot read metadata.")
        }

        private const val NAME_METADATA_TAG = 0x6d657461

        // Filled by the first getRecordReflection call and reused afterwards.
        var reflectionCache: RecordReflection? = null

        // Looks the four methods up on java.lang.Class once; if any one is missing, the cached
        // result holds null for all four, and that fallback is cached too, so the lookup is not
        // tried again.
        fun getRecordReflection(): RecordReflection {
            var cached = reflectionCache
            if (cached == null) {
                cached = try {
                    RecordReflection(
                        Class::class.java.getMethod("isSealed"),
                        Class::class.java.getMethod("getPermittedSubclasses"),
                        Class::class.java.getMethod("isRecord"),
                        Class::class.java.getMethod("getRecordComponents")
                    )
                } catch (e: NoSuchMethodException) {
                    RecordReflection(null, null, null, null)
                }
                reflectionCache = cached
            }
            return cached
        }

        @Suppress("SameParameterValue")
        fun <A, B> Pair<A, B>.mapFirst(action: SuspendAction): Pair<Any?, B> =
            action.invoke(first) to second
        @Suppress("SameParameterValue")
        fun <A, B, C> Pair<A, B?>.mapFirstNullable(transform: (A) -> C?): Pair<C?, B?> =
            first?.let(transform) to second

        // Starts true and only ever goes from true to false, so below API 29 a single
        // NoSuchMethodError turns every later call into a no-op.
        var useFallbackLayout = true

        fun setSuppressLayoutCompat(group: ViewGroup, suppress: Boolean) {
            // Below API 29 the call may be missing; stop trying after the first failure
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    group.suppressLayout(suppress)
                }
                useFallbackLayout -> {
                    try {
                        group.suppressLayout(suppress)
                    } catch (e: NoSuchMethodError) {
                        useFallbackLayout = false
                    }
                }
            }
        }

        fun toJavaUri(url: BaseUrl): URI {
            return URI(url.toString())
        }

        // Requires strictly increasing levels, so equal neighbours fail too; with 1, 1 and 3 the
        // first check throws.
        fun checkZoomLevels(minZoom: Float, mediumZoom: Float, maxZoom: Float) {
            when {
                minZoom >= mediumZoom ->
                    throw IllegalArgumentException(
                        "Minimum zoom has to be less than Medium zoom. Call " +
                                "setMinimumZoom() with a more appropriate value"
                    )
                mediumZoom >= maxZoom ->
                    throw IllegalArgumentException(
                        "Medium zoom has to be less than Maximum zoom. Call " +
                                "setMaximumZoom() with a more appropriate value"
                    )
            }
        }

        // Returns true for any non-blank, printable-ASCII string that java.net.URI accepts,
        // relative references such as "page.html" included; "a b" fails because URI rejects the
        // space.
        fun isAbsoluteUri(value: String): Boolean {
            if (!value.isBlank()) {
                // only characters in the range 0x20..0x7F are accepted
                if (value.all { it.code in 0x20..0x7F }) {
                    val r = try {
                        URI(value)
                    } catch (e: Exception) {
                        null
                    }
                    if (r != null) {
                        return true
                    } else {
                        return false
                    }
                } else {
                    return false
                }
            } else {
                return false
            }
        }

        // Passing true makes references resolve to their final value; null means the theme does
        // not define the attribute.
        fun resolveThemeAttribute(context: Context, @AttrRes resId: Int): TypedValue? {
            val typedValue = TypedValue()
            return if (context.theme.resolveAttribute(resId, typedValue, true)) {
                typedValue
            } else {
                null
            }
        }

        // A value that resolves to any type other than a boolean, such as an integer or a colour,
        // gives defaultValue.
        fun resolveThemeBoolean(context: Context, @AttrRes attributeResId: Int, defaultValue: Boolean): Boolean {
            val v = resolveThemeAttribute(context, attributeResId)
            return if (v != null && v.type == TypedValue.TYPE_INT_BOOLEAN)
                (v.data != 0)
            else {
                defaultValue
            }
        }

        private const val MAX_NUM_TABLE = 100

        private const val OFFSET_NOT_FOUND = -1L

        private const val META_DATA_TAG = 0x456D6A69

        private const val PSEUDO_META_DATA_TAG = 0x656D6A69

        // checkNotNull throws IllegalStateException if the converter cannot map the file URI.
        fun fileToUriRef(file: File): AbsoluteUrl {
            val uri = Uri.fromFile(file)
            return checkNotNull(UriConverter.fromUri(uri))
        }

        // Text the parser rejects is percent-encoded, keeping only unreserved characters and
        // "$&+,/:=@", then parsed again; "a b.html" becomes "a%20b.html", and "#" and "?" are
        // encoded as well.
        fun parseUrlOrEncode(s: String): BaseUrl? {
            return UrlParser.parse(s) ?: run {
                val safe = Uri.encode(s, "$&+,/:=@")
                WebUrl.parse(safe)
            }
        }

        fun uriToUrl(uri: URI): BaseUrl? {
            val androidUri = Uri.parse(uri.toString())
            val isFileScheme = androidUri.scheme?.lowercase(Locale.ROOT) == ContentResolver.SCHEME_FILE
            val authority = androidUri.authority
            val normalizedUri = if (isFileScheme && authority == null) {
                androidUri.buildUpon().authority("").build()
            } else {
                androidUri
            }

            return when {
                normalizedUri.isAbsolute -> UriConverter.fromUri(normalizedUri)
                else -> try {
                    // Input that is neither absolute nor relative fails require, and the catch
                    // turns that, like any exception from UriSource, into null.
                    require(normalizedUri.isRelative)
                    UriSource(normalizedUri)
                } catch (e: Exception) {
                    null
                }
            }
        }

        // Fails with a message naming the component and the attribute's resource name, so a theme
        // that lacks the attribute fails at lookup time.
        fun resolveThemeAttributeOrThrow(@AttrRes attributeToResolve: Int, context: Context, componentName: String): TypedValue {
            return resolveThemeAttribute(context, attributeToResolve)
                ?: throw IllegalArgumentException(
                    String.format(
                        "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can " +
                                "either set the attribute in your theme or update your theme to inherit from " +
                                "Theme.MaterialComponents (or a descendant).",
                        componentName, context.resources.getResourceName(attributeToResolve)
                    )
                )
        }

        private const val DATABASE_NAME = "androidx.work.workdb"

        // Non-Meta nodes are dropped, and the order of the matching metas is kept.
        fun List<MetadataNode>.metasWithProperty(property: String): List<Meta> =
            filterIsInstance<Meta>().filter { it.property == property }

        fun List<MetadataNode>.firstMetaWithProperty(property: String): Meta? =
            filterIsInstance<Meta>().firstOrNull { it.property == property }

        /** Splits the nodes into metas having one of [properties] and all other nodes. */
        fun List<MetadataNode>.partitionMetas(vararg properties: String): Pair<List<MetadataNode>, List<MetadataNode>> =
            partition { it is Meta && it.property in properties }

        /** Takes out the first meta matching [properties] (and [refines], when given); returns it with the remaining nodes. */
        fun List<MetadataNode>.takeFirstMeta(properties: Array<String>, refines: String?): Pair<Meta?, List<MetadataNode>> {
            // Order is kept, and only the first match is taken out; a later meta matching the same
            // properties stays in rest.
            val rest = ArrayList<MetadataNode>()
            var found: Meta? = null
            for (node in this) {
                if (found == null && node is Meta) {
                    if (node.property in properties && (refines == null || node.refines == refines)) {
                        found = node
                        continue
                    }
                }
                rest.add(node)
            }
            return Pair(found, rest)
        }

        // A present key whose value optBoolean cannot convert gives false, not null.
        fun JSONObject.optNullableBoolean(name: String): Boolean? =
            if (!has(name)) null else optBoolean(name)

        // A present but non-numeric value gives NaN; with remove set, the key is dropped only when
        // it was present.
        fun JSONObject.optNullableDouble(name: String, remove: Boolean): Double? {
            if (!has(name)) {
                return null
            }
            val value = optDouble(name)
            if (remove) {
                remove(name)
            }
            return value
        }

        // A present but non-numeric value gives 0; with remove set, the key is dropped only when
        // it was present.
        fun JSONObject.optNullableInt(name: String, remove: Boolean): Int? {
            if (!has(name)) {
                return null
            }
            val value = optInt(name)
            if (remove) {
                remove(name)
            }
            return value
        }

        // A present but non-numeric value gives 0, not null.
        fun JSONObject.optNullableLong(name: String): Long? =
            if (!has(name)) null else optLong(name)

        fun JSONObject.optNullableString(name: String): String? =
            (opt(name) as? String)?.takeIf { it.isNotEmpty() }

        /**
         * Returns the value when it is not negative. Bit 2 of [flags] selects -1.0 as fallback
         * (0.0 otherwise); bit 4 ignores [remove].
         */
        fun JSONObject.optPositiveDouble(name: String, remove: Boolean, flags: Int): Double? {
            // Worked case: with flags 6 a missing key yields the fallback -1.0, so null is
            // returned and the key is kept despite remove; with flags 0 a missing key yields 0.0,
            // which is returned.
            val shouldRemove = if ((flags and 4) != 0) false else remove
            val value = optDouble(name, if ((flags and 2) != 0) -1.0 else 0.0)
            val result = if (value >= 0.0) value else null
            if (shouldRemove) {
                remove(name)
            }
            return result
        }

        /**
         * Returns the value when it is not negative. Bit 2 of [flags] selects -1 as fallback
         * (0 otherwise); bit 4 ignores [remove].
         */
        fun JSONObject.optPositiveInt(name: String, remove: Boolean, flags: Int): Int? {
            val shouldRemove = if ((flags and 4) != 0) false else remove
            // The same rule holds as for doubles: flags 2 makes a missing or unreadable value come
            // out as null, while flags 0 makes it come out as 0.
            val value = optInt(name, if ((flags and 2) != 0) -1 else 0)
            val result = if (value >= 0) value else null
            if (shouldRemove) {
                remove(name)
            }
            return result
        }

        /** Reads either an array of strings or a single string as a list. */
        fun JSONObject.optStringList(name: String, remove: Boolean): List<String> {
            // JSONObject.remove returns the removed value, so one call both reads and deletes.
            val value = if (remove) remove(name) else opt(name)
            return when (value) {
                is JSONArray -> value.toPlainList().filterIsInstance<String>()
                is String -> listOf(value)
                else -> emptyList()
            }
        }

        // Any code not listed, including 0, gives defaultMode, which may be null.
        fun parseTintMode(value: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? =
            when (value) {
                3 -> PorterDuff.Mode.SRC_OVER
                5 -> PorterDuff.Mode.SRC_IN
                9 -> PorterDuff.Mode.SRC_ATOP
                14 -> PorterDuff.Mode.MULTIPLY
                15 -> PorterDuff.Mode.SCREEN
                16 -> PorterDuff.Mode.ADD
                else -> defaultMode
            }

        suspend fun collectToHashSet(producer: ListProducer) = producer.produce().toHashSet()

        fun JSONObject.putCollectionIfNotEmpty(name: String, collection: Collection<*>) {
            // Elements that wrapJson turns into null are dropped; if none are left, the key is
            // removed instead of written as an empty array.
            val list = collection.mapNotNull { wrapJson(it) }
            if (list.isEmpty()) {
                remove(name)
                return
            }
            put(name, JSONArray(list))
        }

        fun JSONObject.putArrayIfNotEmpty(name: String, array: JSONArray) {
            if (array.length() == 0) {
                remove(name)
                return
            }
            put(name, array)
        }

        // A null value, or one whose JSON has no fields, removes the key.
        fun JSONObject.putObjectIfNotEmpty(name: String, value: JsonSerializable?) {
            val json = value?.toJson()
            if (json != null && json.length() != 0) {
                put(name, json)
                return
            }
            remove(name)
        }

        /** Writes single-element lists as one object and longer lists as arrays. */
        fun Map<String, List<JsonSerializable>>.writeJsonEntries(json: JSONObject) {
            for ((key, value) in this) {
                // A one-element list is written as a bare object, an empty list removes its key
                // through putCollectionIfNotEmpty, and two or more elements become an array.
                if (value.size == 1) {
                    json.putObjectIfNotEmpty(key, value.single())
                    continue
                }
                json.putCollectionIfNotEmpty(key, value)
            }
        }

        // All three scroll metrics return 0 when there are no children, no items, or a missing
        // edge child.
        fun computeScrollExtent(
            state: ScrollState,
            orientation: EdgeMeasurer,
            startChild: View?,
            endChild: View?,
            layout: ChildLayout,
            smoothScrollbarEnabled: Boolean
        ): Int {
            if (layout.childCount() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbarEnabled) {
                    // Without smooth scrolling the extent is the number of items spanned;
                    // positions 3 and 7 give 5.
                    return abs(ChildLayout.positionOf(startChild) - ChildLayout.positionOf(endChild)) + 1
                }
                val extent = orientation.endOf(endChild) - orientation.startOf(startChild)
                // With smooth scrolling it is the pixel distance between the outer edges, capped
                // at the total space.
                return min(orientation.totalSpace(), extent)
            }
            return 0
        }

        fun computeScrollOffset(
            state: ScrollState,
            orientation: EdgeMeasurer,
            startChild: View?,
            endChild: View?,
            layout: ChildLayout,
            smoothScrollbarEnabled: Boolean,
            reverseLayout: Boolean
        ): Int {
            if (layout.childCount() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
                val minPosition = min(ChildLayout.positionOf(startChild), ChildLayout.positionOf(endChild))
                val maxPosition = max(ChildLayout.positionOf(startChild), ChildLayout.positionOf(endChild))
                // Counts the items before the visible range in the layout direction; with 100
                // items and positions 10 to 14, that is 10 normally and 100 - 14 - 1 = 85 when
                // reversed.
                val itemsBefore = if (reverseLayout) {
                    max(0, state.itemCount() - maxPosition - 1)
                } else {
                    max(0, minPosition)
                }
                if (!smoothScrollbarEnabled) {
                    return itemsBefore
                }
                // The average item size is the visible pixel span over the visible item count; 500
                // pixels over 5 items is 100.
                val averageSize = abs(orientation.endOf(endChild) - orientation.startOf(startChild)).toFloat() /
                        (abs(ChildLayout.positionOf(startChild) - ChildLayout.positionOf(endChild)) + 1)
                // The items before the range times the average size, plus how far the start child
                // sits past the padded start; with 10 items, 100 pixels, a padding of 0 and a
                // start of -30, the result is 1030.
                return Math.round(itemsBefore * averageSize +
                        (orientation.startAfterPadding() - orientation.startOf(startChild)))
            }
            return 0
        }

        fun computeScrollRange(
            state: ScrollState,
            orientation: EdgeMeasurer,
            startChild: View?,
            endChild: View?,
            layout: ChildLayout,
            smoothScrollbarEnabled: Boolean
        ): Int {
            if (layout.childCount() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbarEnabled) {
                    // Without smooth scrolling the range is simply the item count, which matches
                    // the item-based extent and offset.
                    return state.itemCount()
                }
                // Extrapolates the average visible size to all items; 500 pixels over 5 items,
                // times 100 items, gives 10000.
                return ((orientation.endOf(endChild) - orientation.startOf(startChild)).toFloat() /
                        (abs(ChildLayout.positionOf(startChild) - ChildLayout.positionOf(endChild)) + 1) *
                        state.itemCount()).toInt()
            }
            return 0
        }

        // Locale.US keeps the decimal point a dot; an alpha of 128 gives 0.502.
        fun toCssRgba(color: Int): String =
            String.format(
                Locale.US, "rgba(%d,%d,%d,%.3f)",
                Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0
            )

        /** Class name, message and the first two stack frames, followed by the causes. */
        fun formatThrowable(throwable: Throwable): String {
            val header = getQualifiedSimpleName(throwable.javaClass) + ": " + (throwable.message ?: "")
            // Only the two stack frames are indented by two spaces, because lineSequence applies
            // to the joined frames and not to the header.
            val text = header + "\n" + throwable.stackTrace.take(2).joinToString("\n")
                .lineSequence()
                .map { "  $it" }
                .joinToString("\n")
            val cause = throwable.cause
            // Each cause is added through recursion, with its own header and two frames.
            return if (cause != null) text + "\n" + formatThrowable(cause) else text
        }

        fun formatError(error: ErrorDetail): String {
            // A ThrowableError is formatted from its throwable, so its stack frames appear; other
            // errors give only class name and message for each link of the cause chain.
            return if (error is ThrowableError) {
                formatThrowable(error.throwable)
            } else {
                val text = getQualifiedSimpleName(error.javaClass) + ": " + error.message
                val cause = error.cause
                if (cause != null) text + "\n" + formatError(cause) else text
            }
        }

        fun JSONArray.toPlainList(): ArrayList<Any> {
            val list = ArrayList<Any>()
            for (i in 0 until length()) {
                // unwrapJson recurses, so nested arrays and objects become lists and maps;
                // JSONObject.NULL elements are kept as they are.
                list.add(unwrapJson(get(i)))
            }
            return list
        }

        fun JSONObject.toPlainMap(): LinkedHashMap<String, Any> {
            val map = LinkedHashMap<String, Any>()
            // Keys whose value is JSON null are skipped, and the LinkedHashMap keeps the order in
            // which keys() returned them.
            for (key in keys()) {
                if (!isNull(key)) {
                    map[key] = unwrapJson(get(key))
                }
            }
            return map
        }

        suspend fun decodeString(bytes: ByteArray): Outcome {
            val charset = Charsets.UTF_8
            return withContext<Outcome>(Dispatchers.Default) {
                try {
                    // The String constructor replaces malformed UTF-8 with replacement characters
                    // rather than throwing.
                    Success(String(bytes, charset))
                } catch (e: Exception) {
                    Failure(ThrowableError(e))
                }
            }
        }

        // Parses on the default dispatcher after decoding; a failed decode is passed through as a
        // new Failure wrapping the same value.
        suspend fun decodeJson(bytes: ByteArray): Outcome =
            when (val decoded = decodeString(bytes)) {
                is Success -> {
                    val text = decoded.value as String
                    withContext<Outcome>(Dispatchers.Default) {
                        try {
                            Success(JSONObject(text))
                        } catch (e: Exception) {
                            Failure(ThrowableError(e))
                        }
                    }
                }
                else -> Failure((decoded as Failure).value)
            }

        // The third stage of the chain; a failure from either earlier stage comes through
        // unchanged.
        suspend fun decodeJsonMap(bytes: ByteArray): Outcome =
            when (val decoded = decodeJson(bytes)) {
                is Success -> {
                    val json = decoded.value as JSONObject
                    withContext<Outcome>(Dispatchers.Default) {
                        try {
                            Success(json.toPlainMap())
                        } catch (e: Exception) {
                            Failure(ThrowableError(e))
                        }
                    }
                }
                else -> Failure((decoded as Failure).value)
            }

        suspend fun decodeBitmap(bytes: ByteArray): Outcome =
            withContext<Outcome>(Dispatchers.Default) {
                try {
                    // BitmapFactory returns null for undecodable data rather than throwing, so a
                    // Success may carry null.
                    Success(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
                } catch (e: Exception) {
                    Failure(ThrowableError(e))
                }
            }

        // Does the same conversion as uriToUrl but without giving file URIs an empty authority.
        fun androidUriToUrl(uri: Uri): BaseUrl? {
            return if (uri.isAbsolute) {
                UriConverter.fromUri(uri)
            } else {
                try {
                    require(uri.isRelative)
                    UriSource(uri)
                } catch (e: Exception) {
                    null
                }
            }
        }

        /** Keeps the initial padding available to [callback] and requests insets once attached. */
        fun doOnApplyWindowInsets(view: View, callback: InsetsCallback) {
            // Padding is captured once here, so the listener can work from the original values
            // instead of ones it already changed.
            val initialPadding = InitialPadding(view.paddingStart, view.paddingTop, view.paddingEnd, view.paddingBottom)
            ViewCompat.setOnApplyWindowInsetsListener(view, PaddingInsetsListener(callback, initialPadding))
            // Insets are dispatched only to attached views, so a detached view requests them
            // through an attach listener instead.
            if (view.isAttachedToWindow) {
                ViewCompat.requestApplyInsets(view)
            } else {
                view.addOnAttachStateChangeListener(AttachInsetsRequester())
            }
        }

        // The equality check comes first because two equal infinities subtract to NaN, which fails
        // the tolerance test; 1.0 and 1.0005 count as equal.
        fun approximatelyEqual(first: Float, second: Float): Boolean =
            first == second || abs(first - second) < 0.001f

        fun extractContentUrl(navPoint: XmlElement, baseUrl: BaseUrl): BaseUrl? {
            // Only the first content child in the NCX namespace is used, and a blank src gives
            // null.
            val content = navPoint.getChildren("content", "http://www.daisy.org/z3986/2005/ncx/").firstOrNull()
                ?: return null
            val src = content.getAttribute("src")?.takeUnless { it.isBlank() } ?: return null
            // The parsed source is resolved against baseUrl, so a relative src becomes a reference
            // into the publication.
            return parseUrlOrEncode(src)?.let { baseUrl.resolve(it) }
        }

        fun extractNavLabel(navPoint: XmlElement): String? {
            val label = navPoint.getChildren("navLabel", "http://www.daisy.org/z3986/2005/ncx/").firstOrNull()
                ?: return null
            val text = label.getChildren("text", "http://www.daisy.org/z3986/2005/ncx/").firstOrNull()
                ?.getText() ?: return null
            // Runs of whitespace collapse to one space, so "  Chapter\n  One " becomes "Chapter
            // One".
            return Regex("\\s+").replace(text, " ").trim().takeUnless { it.isBlank() }
        }

        // Recurses into nested navPoints; a point with no usable children is kept only when it has
        // both a title and an href.
        fun parseNavPoint(navPoint: XmlElement, baseUrl: BaseUrl): Link? {
            val title = extractNavLabel(navPoint)
            var href = extractContentUrl(navPoint, baseUrl)
            val children = navPoint.getChildren("navPoint", "http://www.daisy.org/z3986/2005/ncx/")
                .mapNotNull { parseNavPoint(it, baseUrl) }
            if (children.isEmpty() && (href == null || title == null)) {
                return null
            }
            if (href == null) {
                // A point kept only for its children gets "#" as href, and its title may still be
                // null.
                href = UrlParser.parse("#")!!
            }
            return Link(href = href, title = title, children = children)
        }

        // Recurses into objects and arrays and returns every other value, JSONObject.NULL
        // included, unchanged.
        fun unwrapJson(value: Any): Any =
            when (value) {
                is JSONObject -> value.toPlainMap()
                is JSONArray -> value.toPlainList()
                else -> value
            }

        // Non-string elements, numbers or JSON null for example, are skipped instead of converted.
        fun JSONArray.toStringList(): List<String> {
            val list = ArrayList<String>()
            for (i in 0 until length()) {
                val value = get(i)
                if (value is String) {
                    list.add(value)
                }
            }
            return list
        }

        /** Converts values to their JSON form; empty objects, maps and lists become null. */
        fun wrapJson(value: Any?): Any? {
            // Serializables, maps and lists that are empty fall through to return null; every
            // other value, null included, is returned unchanged.
            when (value) {
                is JsonSerializable -> {
                    val json = value.toJson()
                    if (json.length() > 0) {
                        return json
                    }
                }
                is Map<*, *> -> {
                    if (value.isNotEmpty()) {
                        return JSONObject(value.mapValues { wrapJson(it.value) })
                    }
                }
                is List<*> -> {
                    if (value.isNotEmpty()) {
                        // Children that wrap to null are dropped, so a list holding only empty
                        // maps becomes an empty array rather than null.
                        return JSONArray(value.mapNotNull { wrapJson(it) })
                    }
                }
                else -> return value
            }
            return null
        }

        /** Looks up [key], falling back to a key that is equal once both are normalized. */
        fun <T> Map<BaseUrl, T>.getEquivalent(key: BaseUrl): T? {
            // A stored null value looks the same as a missing key and also triggers the normalized
            // search.
            val value = get(key)
            if (value == null) {
                val normalized = key.normalize()
                // The fallback normalizes every key, so it costs a linear scan, and the first
                // match in key iteration order wins.
                val match = keys.firstOrNull { it.normalize() == normalized }
                if (match != null) {
                    return get(match)
                }
                return null
            }
            return value
        }

        fun isLayoutRtl(view: View): Boolean =
            view.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }
}
