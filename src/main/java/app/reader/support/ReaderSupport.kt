/*
 * Gathers several unrelated callbacks and helpers in one class: index-to-constant mapping, SQLite
 * open-helper creation, profile-installer result logging, a cached database singleton, two suspend
 * readers that wrap read outcomes in Option values, and stateless companion utilities for strings,
 * lifecycles, key events and type nullability. The only shared state is AppDatabase.instance,
 * which getDatabase reads and writes. The two request methods move the blocking readSource call
 * onto Dispatchers.IO and pass this instance into it. Both turn failures into OptionNone values
 * instead of throwing. The companion functions keep no state and can be called in any order.
 */
package app.reader.support

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.Spannable
import android.util.Log
import android.view.KeyEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.u0_2
import androidx.lifecycle.v0_2
import app.body.Body
import checker.TypeSystemMarker
import checker.TypeVariableMarker
import com.example.accessiblereader.database.AppDatabase
import common.CommonUtils
import contract.UtilityContract
import descriptorimpl.ClassifierWithFlag
import descriptors.Classifier
import descriptors.TypeParameterDescriptor
import documents.DocumentType
import errors.ReadError
import errors.SimpleReadError
import errors.SourceReadError
import errors.UnknownError
import exceptions.ExceptionUtils
import input.Key
import input.KeyShortcut
import input.ModifierKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import members.MemberKind
import menu.MenuBuilder
import menu.MenuPresenterCallback
import org.readium.r2.shared.util.AnyOption as Option
import org.readium.r2.shared.util.OptionNone
import org.readium.r2.shared.util.OptionSome
import org.readium.r2.shared.util.WebUrl
import paths.PathUtils
import persistence.DatabaseBuilder
import profile.DiagnosticCallback
import proto.TypeSystem
import proto.Variance
import reading.ReaderSettings
import reading.ReaderSettingsNone
import reading.readSource
import result.ResultCallback
import sniff.SniffFormat
import sniff.SniffResult
import source.FileSource
import source.Source
import source.SourceError
import source.SourceErrorWrapper
import app.sqlite.DatabaseConfig
import app.sqlite.SqliteOpenHelper
import sqlite.SqliteOpenHelperFactory
import sqliteframework.FrameworkSqliteOpenHelper
import types.DocumentReadException
import types.FlexibleMarker
import types.NullableType
import types.TypeChecker
import types.TypeCheckerContext
import types.TypeNullabilityUtils
import util.ByteUtils

/**
 * One object fills six callback roles, so any caller of one interface gets the same instance and
 * shares the lock that getDatabase takes on it.
 */
class ReaderSupport : MenuPresenterCallback, DiagnosticCallback, TypeSystem, ResultCallback, UtilityContract, SqliteOpenHelperFactory {
    /**
     * Maps 0 to 3 onto the four MemberKind constants in declaration order; every other index,
     * including negatives, gives null.
     */
    override fun memberKind(i: Int): Variance? {
        return when (i) {
            0 -> MemberKind.DECLARATION
            1 -> MemberKind.FAKE_OVERRIDE
            2 -> MemberKind.DELEGATION
            3 -> MemberKind.SYNTHESIZED
            else -> null
        }
    }

    override fun createOpenHelper(databaseConfig: DatabaseConfig): SqliteOpenHelper {
        // Copies the five config fields straight into the framework helper without checking them,
        // so a null or wrong field reaches it unchanged.
        return FrameworkSqliteOpenHelper(databaseConfig.context, databaseConfig.name, databaseConfig.migrationContainer, databaseConfig.ephemeral, databaseConfig.multiInstanceInvalidation)
    }

    override fun onOpenSubMenu(subMenu: MenuBuilder?): Boolean {
        // Returns false for every submenu, so this callback never claims one.
        return false
    }

    override fun onCloseMenu(menuBuilder: MenuBuilder?, closeAllMenus: Boolean) {
    }

    override fun onDiagnosticReceived() {
        // Ignores its input and logs one fixed debug message under the ProfileInstaller tag.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Double-checked caching: the unlocked read serves the common case, and the second read inside
     * the lock makes sure only one thread builds the database.
     */
    fun getDatabase(context: Context): AppDatabase {
        val cached = AppDatabase.instance
        if (cached != null) {
            return cached
        }
        synchronized(this) {
            // Read again under the lock because another thread may have stored an instance between
            // the first check and entering synchronized.
            var current = AppDatabase.instance
            if (current == null) {
                // The builder gets the application context, so the cached database does not keep
                // the passed-in context alive.
                val applicationContext = context.applicationContext
                val databaseBuilder: DatabaseBuilder = CommonUtils.databaseBuilder(applicationContext, AppDatabase::class.java, "reader_database")
                // Migrations must be registered before build(); otherwise the built database does
                // not have them.
                databaseBuilder.addMigrations(AppDatabase.migration1, AppDatabase.migration2, AppDatabase.migration3)
                current = databaseBuilder.build() as AppDatabase
                AppDatabase.instance = current
            }
            return current
        }
    }

    override fun onResultReceived(code: Int, data: Any?) {
        // Codes without a name (0, 9, 12 and up, negatives) map to an empty string and are still
        // logged, at debug level.
        val nameForResultCode = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 log as errors with data attached, so for those codes data must be
        // a Throwable or null or the cast throws; for example, code 7 logs "RESULT_IO_EXCEPTION"
        // through Log.e with the exception.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", nameForResultCode, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", nameForResultCode)
        }
    }

    fun isSpannableEditable(spannable: Spannable?): Boolean {
        // Always false, whatever the spannable, including null.
        return false
    }

    /**
     * Returns OptionSome holding the read file, or OptionNone holding a ReadError or
     * SourceReadError; it rejects the request up front when the sniffed formats lack
     * SniffFormat.UNKNOWN.
     */
    suspend fun performRequest(sniffResult: SniffResult, source: Source): Option {
        if (!sniffResult.formats.contains(SniffFormat.UNKNOWN)) {
            return OptionNone(ReadError(sniffResult))
        }
        try {
            val settings = ReaderSettings.DEFAULT
            // Only a Body source supplies a web URL; any other source passes null to readSource.
            val webUrl: WebUrl? = (source as? Body)?.toWebUrl()
            // readSource runs on the IO dispatcher so its blocking work stays off the caller's
            // thread; this method suspends until it finishes.
            val result = withContext(Dispatchers.IO) {
                readSource(source, settings, this@ReaderSupport, webUrl)
            }
            // The cast is inside the try, so a result that is not a FileSource throws
            // ClassCastException and ends up in the catch as a SourceReadError.
            return OptionSome(result as FileSource)
        } catch (e: Exception) {
            // When the unwrapped cause is a SourceError, its inner error is reported; when unwrap
            // yields null, the original exception is wrapped instead.
            val sourceError = ExceptionUtils.unwrap(e) as SourceError?
            return OptionNone(if (sourceError != null) SourceReadError(sourceError.error) else SourceReadError(SourceErrorWrapper(e)))
        }
    }

    /**
     * Same path as performRequest but with no format check, no web URL and
     * ReaderSettingsNone.DEFAULT; a failure with no SourceError cause becomes
     * UnknownError.DEFAULT.
     */
    suspend fun performSimpleRequest(source: Source): Option {
        try {
            val settings = ReaderSettingsNone.DEFAULT
            val result = withContext(Dispatchers.IO) {
                readSource(source, settings, this@ReaderSupport, null)
            }
            return OptionSome(result as FileSource)
        } catch (e: Exception) {
            val sourceError = ExceptionUtils.unwrap(e) as SourceError?
            return if (sourceError != null) OptionNone(SimpleReadError(sourceError.error)) else OptionNone(UnknownError.DEFAULT)
        }
    }

    companion object {
        @JvmStatic
        fun createSpec(readerSupport: ReaderSupport, key: String?, path: String?, type: String?, str: String?): DocumentType {
            // Only the path is normalized; key, type and str pass through as given, and the
            // readerSupport argument is not read.
            return DocumentType(key, PathUtils.normalize(path), type, str)
        }

        @JvmStatic
        fun matchesParenthesized(current: String, expected: String?): Boolean {
            // Exact equality is tested first, so an empty current matches only when expected is
            // also an empty string.
            if (current == expected) {
                return true
            }
            if (current.length != 0) {
                var index = 0
                var depth = 0
                var position = 0
                // The string only counts as wrapped when its first parenthesis closes at the very last character.
                while (index < current.length) {
                    val c = current[index]
                    val nextPosition = position + 1
                    // The first character must open the group, so ")" or "abc" fail at once.
                    if (position == 0 && c != '(') {
                        return false
                    }
                    if (c == '(') {
                        depth++
                    } else if (c == ')' && --depth == 0 && position != current.length - 1) {
                        return false
                    }
                    index++
                    position = nextPosition
                }
                // A leftover depth means unbalanced input such as "((a)", which returns false;
                // only one outer layer is stripped before comparing.
                if (depth == 0) {
                    return current.substring(1, current.length - 1).trim() == expected
                }
                return false
            }
            return false
        }

        @JvmStatic
        fun dispatchLifecycleEvent(activity: Activity, event: Lifecycle.Event) {
            if (activity is LifecycleOwner) {
                val lifecycle = (activity as LifecycleOwner).lifecycle
                if (lifecycle is LifecycleRegistry) {
                    lifecycle.handleLifecycleEvent(event)
                }
            }
        }

        @JvmStatic
        fun installLifecycleReporter(activity: Activity) {
            // The callbacks object is registered only on API 29 and above; the tagged fragment
            // below is added on every API level.
            if (Build.VERSION.SDK_INT >= 29) {
                activity.registerActivityLifecycleCallbacks(u0_2())
            }
            val fragmentManager = activity.fragmentManager
            // The tag lookup keeps repeated calls from adding a second fragment to the same
            // activity.
            if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
                fragmentManager.beginTransaction().add(v0_2(0), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit()
                // Runs the commit now, so the fragment is attached before this method returns
                // instead of on a later main-loop pass.
                fragmentManager.executePendingTransactions()
            }
        }

        @JvmStatic
        fun mapKeyEvent(key: Key?, keyEvent: KeyEvent): KeyShortcut? {
            val str: String? = when (keyEvent.keyCode) {
                3 -> "Home"
                7 -> "Digit0"
                8 -> "Digit1"
                9 -> "Digit2"
                10 -> "Digit3"
                11 -> "Digit4"
                12 -> "Digit5"
                13 -> "Digit6"
                14 -> "Digit7"
                15 -> "Digit8"
                16 -> "Digit9"
                19 -> "ArrowUp"
                20 -> "ArrowDown"
                21 -> "ArrowLeft"
                22 -> "ArrowRight"
                24 -> "AudioVolumeUp"
                25 -> "AudioVolumeDown"
                29 -> "KeyA"
                30 -> "KeyB"
                31 -> "KeyC"
                32 -> "KeyD"
                33 -> "KeyE"
                34 -> "KeyF"
                35 -> "KeyG"
                36 -> "KeyH"
                37 -> "KeyI"
                38 -> "KeyJ"
                39 -> "KeyK"
                40 -> "KeyL"
                41 -> "KeyM"
                42 -> "KeyN"
                43 -> "KeyO"
                44 -> "KeyP"
                45 -> "KeyQ"
                46 -> "KeyR"
                47 -> "KeyS"
                48 -> "KeyT"
                49 -> "KeyU"
                50 -> "KeyV"
                51 -> "KeyW"
                52 -> "KeyX"
                53 -> "KeyY"
                54 -> "KeyZ"
                55 -> "Comma"
                56 -> "Period"
                57 -> "AltLeft"
                58 -> "AltRight"
                59 -> "ShiftLeft"
                60 -> "ShiftRight"
                61 -> "Tab"
                62 -> "Space"
                66 -> "Enter"
                67 -> "Backspace"
                68 -> "Backquote"
                69 -> "Minus"
                70 -> "Equal"
                71 -> "BracketLeft"
                72 -> "BracketRight"
                73 -> "Backslash"
                74 -> "Semicolon"
                75 -> "Quote"
                76 -> "Slash"
                85 -> "MediaPlayPause"
                86 -> "MediaStop"
                87 -> "MediaTrackNext"
                88 -> "MediaTrackPrevious"
                92 -> "PageUp"
                93 -> "PageDown"
                111 -> "Escape"
                112 -> "Delete"
                113 -> "ControlLeft"
                114 -> "ControlRight"
                115 -> "CapsLock"
                117 -> "MetaLeft"
                118 -> "MetaRight"
                119 -> "Fn"
                124 -> "Insert"
                131 -> "F1"
                132 -> "F2"
                133 -> "F3"
                134 -> "F4"
                135 -> "F5"
                136 -> "F6"
                137 -> "F7"
                138 -> "F8"
                139 -> "F9"
                140 -> "F10"
                141 -> "F11"
                142 -> "F12"
                143 -> "NumLock"
                144 -> "Numpad0"
                145 -> "Numpad1"
                146 -> "Numpad2"
                147 -> "Numpad3"
                148 -> "Numpad4"
                149 -> "Numpad5"
                150 -> "Numpad6"
                151 -> "Numpad7"
                152 -> "Numpad8"
                153 -> "Numpad9"
                154 -> "NumpadDivide"
                155 -> "NumpadMultiply"
                156 -> "NumpadSubtract"
                157 -> "NumpadAdd"
                158 -> "NumpadDecimal"
                159 -> "NumpadComma"
                160 -> "NumpadEnter"
                161 -> "NumpadEqual"
                162 -> "NumpadParenLeft"
                163 -> "NumpadParenRight"
                164 -> "AudioVolumeMute"
                else -> null
            }
            if (str == null) {
                return null
            }
            // LinkedHashSet keeps insertion order, so modifiers always appear as Alt, Control,
            // Meta, Shift, whatever order the keys were pressed in.
            val modifiers = LinkedHashSet<ModifierKey>()
            if (keyEvent.isAltPressed) {
                modifiers.add(ModifierKey.Alt)
            }
            if (keyEvent.isCtrlPressed) {
                modifiers.add(ModifierKey.Control)
            }
            if (keyEvent.isMetaPressed) {
                modifiers.add(ModifierKey.Meta)
            }
            if (keyEvent.isShiftPressed) {
                modifiers.add(ModifierKey.Shift)
            }
            // unicodeChar is 0 for keys with no character, so arrows or F-keys carry a single NUL
            // character; Shift with code 29 gives "KeyA", {Shift} and "A".
            return KeyShortcut(key, str, modifiers.toSet(), keyEvent.unicodeChar.toChar().toString())
        }

        @JvmStatic
        fun makeNullable(type: DocumentReadException, useCorrectedNullability: Boolean): NullableType? {
            val nullableType: NullableType?
            if (type is NullableType) {
                nullableType = type
            } else {
                type.typeConstructor()
                if (type.typeConstructor().declarationDescriptor() is TypeParameterDescriptor || type is TypeVariableMarker) {
                    val descriptor: Classifier? = type.typeConstructor().declarationDescriptor()
                    val flagged: ClassifierWithFlag? = descriptor as? ClassifierWithFlag
                    // Reads as (flagged and not initialized) or (nullability test): with
                    // useCorrectedNullability on a type parameter it asks TypeNullabilityUtils,
                    // otherwise it asks whether no not-null supertype exists for the lower bound.
                    if (flagged != null && !flagged.initialized || (if (useCorrectedNullability && type.typeConstructor().declarationDescriptor() is TypeParameterDescriptor) TypeNullabilityUtils.isNullable(type)
                            else !TypeChecker.hasNotNullSupertype(ByteUtils.createCheckerState(false, true, TypeSystemMarker.DEFAULT), CommonUtils.lowerIfFlexible(type), TypeCheckerContext.DEFAULT))) {
                        if (type is FlexibleMarker) {
                            type.lowerBound.typeConstructor() == type.upperBound.typeConstructor()
                        }
                        // Builds from the lower bound of a flexible type, made non-nullable, and
                        // records which nullability mode produced it.
                        return NullableType(CommonUtils.lowerIfFlexible(type).makeNullableAsSpecified(false), useCorrectedNullability)
                    }
                }
                nullableType = null
            }
            return nullableType
        }
    }
}
