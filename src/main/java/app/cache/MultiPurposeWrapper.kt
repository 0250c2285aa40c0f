/*
 * Wraps a single untyped `target` object and exposes it through many unrelated interfaces, with
 * the integer `kind` choosing behaviour where one method serves more than one role. Each
 * constructor fixes `kind` and builds or stores the target. Every method then casts `target` to
 * the type its role needs, so only the methods that match the constructor used will work. The
 * concrete roles include a SQLite high-score table (insert and rank lookup), a network cache
 * directory (name, look up and write files), a content-provider query, profile-installer result
 * logging, popup-menu callbacks, billing activity results and window-insets handling.
 */
package app.cache

import android.app.Activity
import android.content.ClipDescription
import android.content.ContentProviderClient
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.os.ResultReceiver
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window

import androidx.activity.result.ActivityResult
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.profileinstaller.ProfileInstallReceiver

import b5.i_2

import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.ads.fz
import com.google.android.gms.internal.ads.jy
import com.google.android.gms.internal.ads.on1
import com.google.android.gms.internal.ads.q70
import com.google.android.gms.internal.ads.r71
import com.google.android.gms.internal.ads.sm1
import com.google.android.gms.internal.ads.y61
import com.google.android.gms.internal.play_billing.u_2

import db.h

import g9.e

import highscore.HighscoreDbHelper

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.StringWriter
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.coroutineContext

import m.f0_2
import m.f_2
import m.g_2
import m.m_2
import m.o_2
import m.x_2

import n.j1_2

import o0.q_2
import o0.t1_2
import o0.v1_2

import s8.k_2
import s8.y_2

import w6.h1_2
import w6.o0_2
import w6.p1_2
import w6.q0_2
import w6.s1_2
import w6.u3_2

/**
 * All interface methods read the same `target` field, so a method called on an instance built for
 * another role fails its cast with a ClassCastException.
 */
class MultiPurposeWrapper :
    q_2, w4.b_2, cb.c_2, x_2, l0.b_2, j1_2, androidx.activity.result.a_2, fz, q8.a_2,
    v1.d_2, y61, q0_2 {

    /**
     * Constructors that fix it set 3, 4, 9, 20, 25 or 26, and the others take it from the caller;
     * only `a` and `k` branch on it, treating 6 as special.
     */
    @JvmField
    val kind: Int

    /**
     * Left null by the (kind, flag) constructor, and possibly null for kind 9; `close` and `g` are
     * the only methods that cast it to a nullable type.
     */
    @JvmField
    var target: Any? = null

    /**
     * Kind 24 gets a plain HashMap, and every other kind gets a ConcurrentHashMap.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            24 -> target = HashMap<Any?, Any?>()
            else -> {
                target = ConcurrentHashMap<Any, Any>()
                AtomicInteger(0)
            }
        }
    }

    /**
     * `target` stays null here.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * `owner` is not stored; the `h1_2` target is what `isDebugLoggable` reads.
     */
    constructor(owner: w6.v1_2, target: h1_2) {
        kind = 26
        this.target = target
    }

    /**
     * The map is copied before being wrapped, so later changes to `source.b` do not show through
     * this read-only view.
     */
    constructor(source: com.bumptech.glide.h) {
        kind = 4
        target = Collections.unmodifiableMap(HashMap(source.b))
    }

    /**
     * Kind 21 builds a `u3.c_2`; any other kind opens the high-score helper on file "highscore.db"
     * at schema version 1, used by `insertHighscore` and `rankForScore`.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            21 -> target = u3.c_2(context)
            else -> target = HighscoreDbHelper(context, "highscore.db", null, 1)
        }
    }

    /**
     * API 25 and above use `t0.f_2`, and older releases use `t0.g_2`; both receive the same three
     * arguments.
     */
    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri?) {
        kind = 20
        target = if (Build.VERSION.SDK_INT >= 25) {
            t0.f_2(contentUri, description, linkUri)
        } else {
            t0.g_2(contentUri, description, linkUri)
        }
    }

    /**
     * The stored block is run later by `c`, with the collector as its receiver.
     */
    constructor(block: suspend cb.d_2.() -> Unit) {
        kind = 3
        target = block
    }

    /**
     * The client is null when no provider matches the URI, which `close` and `g` both tolerate.
     */
    constructor(context: Context, uri: Uri) {
        kind = 9
        target = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    /**
     * Kind 6 passes only the menu to `g.x_2.q`; other kinds forward both arguments to the
     * presenter's `B` callback, if one is set.
     */
    override fun a(menu: m_2?, z: Boolean) {
        when (kind) {
            6 -> (target as g.x_2).q(menu)
            else -> {
                if (menu is f0_2) {
                    menu.W.k().c(false)
                }
                (target as androidx.appcompat.widget.a_2).B?.a(menu, z)
            }
        }
    }

    override fun b(key: String?, code: Int, error: Throwable?, bytes: ByteArray?, map: Map<*, *>?) {
        (target as u3_2).A(key, code, error, bytes, map)
    }

    /**
     * The block runs against a wrapper built from the collector and the current coroutine context,
     * and `n()` is called on that wrapper even when the block throws.
     */
    override suspend fun c(collector: cb.d_2) {
        val safeCollector = h(collector, coroutineContext)
        try {
            @Suppress("UNCHECKED_CAST")
            (target as suspend cb.d_2.() -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.n()
        }
    }

    override fun close() {
        (target as ContentProviderClient?)?.release()
    }

    /**
     * Finds the entry in `popup.E` whose menu is `menu` and posts a delayed action carrying the
     * following entry, using `menu` as the token so that `n` can cancel it.
     */
    override fun d(menu: m_2?, item: o_2?) {
        val popup = target as g_2
        val handler: Handler = popup.C
        var nextInfo: f_2? = null
        // Runs before the search, so pending callbacks are cleared even when the menu is not
        // found.
        handler.removeCallbacksAndMessages(null)
        var index = popup.E.indexOfFirst {
            menu === (it as f_2).b
        }
        if (index == -1) {
            return
        }

        // With three entries and the menu at index 1, the next index is 2 and that entry is used;
        // at index 2 the next index, 3, is not below the size, so `nextInfo` stays null.
        index++
        if (index < popup.E.size) {
            nextInfo = popup.E[index] as f_2
        }
        // The action fires 200 ms after the current uptime.
        handler.postAtTime(a6.a_2(this@MultiPurposeWrapper, nextInfo, item, menu, 2, false), menu, SystemClock.uptimeMillis() + 200)
    }

    /**
     * None of the arguments are used; the only effect is calling `I0` on the listener when one is
     * set.
     */
    override fun e(key: String?, code: Int, value: String?, flag: Boolean) {
        val listener: jy? = (target as n5.h).A
        listener?.I0()
    }

    /**
     * Inserts one row into the "highscore" table from the four values.
     */
    fun insertHighscore(score: Int, gameType: Int, difficulty: Int, name: String?) {
        val values = ContentValues()
        values.put("name", name)
        values.put("score", score)
        values.put("gametype", gameType)
        values.put("difficulty", difficulty)
        val writableDatabase: SQLiteDatabase = (target as HighscoreDbHelper).writableDatabase
        try {
            // The row id returned by `insert` is not checked, and the database is closed whether
            // or not the insert succeeds.
            writableDatabase.insert("highscore", null, values)
        } finally {
            writableDatabase.close()
        }
    }

    /**
     * The selection is fixed to "query = ?", so `selectionArgs` supplies that single value; the
     * method returns null when there is no client or the remote call fails.
     */
    override fun g(uri: Uri, projection: Array<String?>?, selectionArgs: Array<String?>?): Cursor? {
        (target as ContentProviderClient?)?.let {
            return try {
                it.query(uri, projection, "query = ?", selectionArgs, null, null)
            } catch (e: RemoteException) {
                Log.w("FontsProvider", "Unable to query the content provider", e)
                null
            }
        }

        return null
    }

    /**
     * The context comes from the `ea.a_2` provider held in `target`, and each call builds a new
     * `i_2`.
     */
    override fun get(): Any {
        val context = (target as ea.a_2).get() as Context
        return i_2(i_2.A, context, "com.google.android.datatransport.events")
    }

    /**
     * Handles the result of the external offer dialog for the billing activity held in `target`.
     */
    override fun h(obj: Any?) {
        val activity = target as ProxyBillingActivityV2
        val activityResultValue = obj as ActivityResult
        val activityResultIntent: Intent? = activityResultValue.data
        // The billing response code is read from the result intent and forwarded to the activity's
        // receiver with the intent's extras.
        val resultCode: Int = u_2.e(activityResultIntent, "ProxyBillingActivityV2").a

        val receiver: ResultReceiver? = activity.U
        receiver?.send(resultCode, activityResultIntent?.extras)
        val dialogResultCode = activityResultValue.resultCode

        // Logs whenever either code signals a problem; for example, RESULT_CANCELED with response
        // 0 is still logged.
        if (dialogResultCode != Activity.RESULT_OK || resultCode != 0) {
            u_2.h(
                    "ProxyBillingActivityV2",
                    "External offer dialog finished with resultCode: " +
                            dialogResultCode +
                            " and billing's responseCode: " +
                            resultCode)
        }

        // The activity finishes on every path.
        activity.finish()
    }

    /**
     * Does work only when the insets differ from those stored in `layout.K`, and returns the
     * insets unchanged in every case.
     */
    override fun j(view: View, insets: v1_2): v1_2 {
        val impl: t1_2 = insets.a
        val layout = target as CoordinatorLayout
        if (!Objects.equals(layout.K, insets)) {
            layout.K = insets
            // `L` becomes true only when `insets.d()` is positive.
            val drawStatusBarBackground: Boolean = insets.d() > 0
            layout.L = drawStatusBarBackground
            // Drawing is skipped only when no status-bar background is needed and the layout has
            // no background drawable.
            layout.setWillNotDraw(!drawStatusBarBackground && layout.background == null)

            if (!impl.m()) {
                val childCount = layout.childCount
                for (i in 0 until childCount) {
                    val child = layout.getChildAt(i)
                    if (child.fitsSystemWindows
                            && (child.layoutParams as androidx.coordinatorlayout.widget.b_2).a != null && impl.m()) {
                        break
                    }
                }
            }

            // The layout is re-measured only after the stored insets change.
            layout.requestLayout()
        }
        return insets
    }

    override fun k(menu: m_2): Boolean {
        when (kind) {
            // Notifies the window callback with feature id 108 and reports true even when no
            // callback exists.
            6 -> {
                val callback: Window.Callback? = (target as g.x_2).I.callback
                if (callback != null) {
                    callback.onMenuOpened(108, menu)
                }
                return true
            }
            else -> {
                val presenter: m.d_2 = target as androidx.appcompat.widget.a_2
                // For the presenter's own menu `z`, or when no callback `B` is set, the result is
                // false.
                if (menu !== presenter.z) {
                    (menu as f0_2).X
                    val callback2 = presenter.B
                    if (callback2 != null) {
                        return callback2.k(menu)
                    }
                }
                return false
            }
        }
    }

    override fun l() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Logs a message for the result code, then stores the code on the receiver held in `target`.
     */
    override fun m(resultCode: Int, obj: Any?) {
        when (resultCode) {
            1 -> {
                Log.d("ProfileInstaller", "RESULT_INSTALL_SUCCESS")
            }
            2 -> {
                Log.d("ProfileInstaller", "RESULT_ALREADY_INSTALLED")
            }
            3 -> {
                Log.d("ProfileInstaller", "RESULT_UNSUPPORTED_ART_VERSION")
            }
            4 -> {
                Log.d("ProfileInstaller", "RESULT_NOT_WRITABLE")
            }
            5 -> {
                Log.d("ProfileInstaller", "RESULT_DESIRED_FORMAT_UNSUPPORTED")
            }
            // For codes 6 to 8, `obj` must be a Throwable or null, or the cast throws before the
            // code is stored.
            6 -> {
                Log.e(
                        "ProfileInstaller",
                        "RESULT_BASELINE_PROFILE_NOT_FOUND",
                        obj as Throwable?)
            }
            7 -> {
                Log.e("ProfileInstaller", "RESULT_IO_EXCEPTION", obj as Throwable?)
            }
            8 -> {
                Log.e("ProfileInstaller", "RESULT_PARSE_EXCEPTION", obj as Throwable?)
            }
            10 -> {
                Log.d("ProfileInstaller", "RESULT_INSTALL_SKIP_FILE_SUCCESS")
            }
            11 -> {
                Log.d("ProfileInstaller", "RESULT_DELETE_SKIP_FILE_SUCCESS")
            }
            else -> {
                // Code 9 and any unlisted code log an empty message.
                Log.d("ProfileInstaller", "")
            }
        }
        (target as ProfileInstallReceiver).resultCode = resultCode
    }

    /**
     * Cancels only the callbacks that `d` posted with this menu as the token.
     */
    override fun n(menu: m_2?, item: MenuItem?) {
        (target as g_2).C.removeCallbacksAndMessages(menu)
    }

    /**
     * Passes the bundle to `j8.b_2.a` with "clx" and "_ae" as the first two arguments.
     */
    override fun o(bundle: Bundle?) {
        (target as j8.b_2).a("clx", "_ae", bundle)
    }

    override fun p_3(obj: Any?) {
        val value = obj as v5.o_2
        (target as q70).G1(value)
    }

    /**
     * Serialises `obj` into a string using the four settings held in the `g9.d_2` target.
     */
    fun encode(obj: Any?): String {
        val stringWriter = StringWriter()
        try {
            val config = target as g9.d_2
            val encoder = e(stringWriter, config.a, config.b, config.c, config.d)
            encoder.h(obj)
            encoder.j()
            encoder.b.flush()
        } catch (e2: IOException) {
        }
        // After an IOException, whatever text was written before the failure is returned.
        return stringWriter.toString()
    }

    /**
     * Tries the final (non-temp) names for JSON, then ZIP, then GZIP, returns the first that
     * exists, and returns null if none does.
     */
    fun findCachedFile(cacheKey: String): File? {
        var fileRef = File(cacheDirectory(), cacheFileName(cacheKey, FileExtension.JSON, false))
        if (fileRef.exists()) {
            return fileRef
        }
        fileRef = File(cacheDirectory(), cacheFileName(cacheKey, FileExtension.ZIP, false))
        if (fileRef.exists()) {
            return fileRef
        }
        fileRef = File(cacheDirectory(), cacheFileName(cacheKey, FileExtension.GZIP, false))
        return if (fileRef.exists()) fileRef else null
    }

    /**
     * Counts the rows with the same game type and difficulty whose score is at most `playerScore`,
     * then adds one.
     */
    fun rankForScore(playerScore: Int, gametype: Int, difficulty: Int): Int {
        val readableDatabase: SQLiteDatabase = (target as HighscoreDbHelper).readableDatabase
        var result = -1
        try {
            val cursor: Cursor = readableDatabase.rawQuery(
                "SELECT COUNT(*) FROM highscore WHERE score <= $playerScore " +
                        "AND gametype = $gametype AND difficulty = $difficulty",
                null
            )
            // If reading the count fails, the cursor is closed before the error is rethrown.
            val count: Int = try {
                cursor.moveToFirst()
                cursor.getInt(0)
            }
            catch (th2: Throwable) {
                cursor.close()
                throw th2
            }
            // With stored scores 10, 20 and 30 and a player score of 20, the count is 2 and the
            // result is 3; a failure propagates as an exception rather than returning -1.
            result = count + 1
            cursor.close()
        }
        finally {
            readableDatabase.close()
        }

        return result
    }

    /**
     * Wraps the exception message in `r71(8, message)` and hands it to `B1` while holding the
     * target's monitor.
     */
    override fun u(th: Throwable) {
        val ads: on1 = target as q70
        val message: String? = th.message
        synchronized(ads) {
            ads.B1(r71(8, message))
        }
    }

    /**
     * Holding the handler's lock serialises concurrent crashes; the handler's work is built as a
     * `k_2` task stamped with the current time.
     */
    fun handleUncaughtException(provider: com.google.android.gms.internal.consent_sdk.c_2, thread: Thread, th: Throwable) {
        val handler = target as s8.m_2
        synchronized(handler) {
            val message = "Handling uncaught exception \"" + th + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null)
            }

            f8.b_2.p()
            val currentTimeMillis = System.currentTimeMillis()
            val task: z6.q_2 = handler.e.a.b(k_2(handler, currentTimeMillis, th, thread, provider))
            try {
                // A TimeoutException is logged as a settings fetch timeout, and any other
                // exception is logged with its stack trace; neither is rethrown.
                y_2.a(task)
            } catch (e3: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e4: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e4)
            }
        }
    }

    /**
     * Every lookup and write goes through here, so the "lottie_network_cache" folder under the app
     * cache dir is checked, and recreated when missing, each time.
     */
    fun cacheDirectory(): File {
        val context = (target as a5.l_2).y as Context
        val cache = File(context.cacheDir, "lottie_network_cache")
        // A regular file sitting at that path is deleted so the directory can be created in its
        // place.
        if (cache.isFile) {
            cache.delete()
        }
        if (!cache.exists()) {
            cache.mkdirs()
        }
        return cache
    }

    @Throws(IOException::class)
    fun writeCacheFile(
        cacheKey: String,
        input: InputStream,
        extension: FileExtension
    ): File {
        // The temp flag is set, so `findCachedFile`, which checks only non-temp names, does not
        // return this file.
        val fileName = cacheFileName(cacheKey, extension, true)
        val file = File(cacheDirectory(), fileName)
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                // Copies in 1024-byte chunks until `read` returns -1.
                val buffer = ByteArray(1024)
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            // The input stream is closed even when opening or writing the output fails.
            input.close()
        }
        return file
    }

    /**
     * `h1_2.m` is called on the logger before its tag `E()` is checked at DEBUG level.
     */
    fun isDebugLoggable(): Boolean {
        val logger: o0_2 = (target as h1_2).C
        h1_2.m(logger)
        return Log.isLoggable(logger.E(), Log.DEBUG)
    }

    companion object {

        /**
         * Builds "lottie_cache_" + cleaned key + suffix, where a temp file gets ".temp" placed
         * before the extension.
         */
        @JvmStatic
        fun cacheFileName(
            cacheKey: String,
            extension: FileExtension,
            isTemp: Boolean
        ): String {
            var suffix = extension.extension
            if (isTemp) {
                suffix = ".temp" + suffix
            }
            var fileName = cacheKey.replace("\\W+".toRegex(), "")

            // Squish long file names that might be too long for the file system.
            val maxFileNameLength: Int = 242 - suffix.length

            // The limit is 242 minus the suffix length; for example, a 5-character suffix allows
            // 237 characters, and longer keys are replaced by their MD5 hex digest.
            if (fileName.length > maxFileNameLength) {
                val instance: MessageDigest
                try {
                    instance = MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    // Without MD5, the name is truncated to the limit instead.
                    fileName = fileName.substring(0, maxFileNameLength)
                    return sm1.k("lottie_cache_", fileName, suffix)
                }
                val digest = instance.digest(fileName.toByteArray())
                val builder = StringBuilder()
                for (b in digest) {
                    // Each byte, including negative ones, formats as two hex digits, so the digest
                    // yields 32 characters.
                    builder.append(String.format("%02x", b))
                }
                fileName = builder.toString()
            }
            return sm1.k("lottie_cache_", fileName, suffix)
        }

        /**
         * Returns a kind-25 wrapper whose target is `p1_2.UNINITIALIZED` for a null, empty or
         * multi-character string, and otherwise `s1_2.e` of the single character.
         */
        @JvmStatic
        fun fromString(value: String?): MultiPurposeWrapper {
            return MultiPurposeWrapper(25,
                if (TextUtils.isEmpty(value) || value!!.length > 1) p1_2.UNINITIALIZED else s1_2.e(
                    value[0]
                )
            )
        }
    }
}
