/*
 * Robolectric tests for ObjectWrapper, whose constructor argument, an int or a wrapped object,
 * decides which role its methods play. Each test builds wrappers and checks one role's results
 * against the Android, work, billing or media types involved. Shared state is the application
 * context ctx, plus Robolectric's shadows and log, which several tests read after the call. The
 * refused helper asserts that a block throws IllegalArgumentException whose message contains a
 * given word.
 */
package app.adapter

import android.app.Activity
import android.content.Intent
import android.database.sqlite.*
import android.graphics.drawable.*
import android.net.Uri
import android.os.*
import android.view.*
import android.view.accessibility.AccessibilityNodeInfo.CollectionItemInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.E_2
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase
import app.callback.OpenHelperCallback
import app.config.ConfigurationSpec
import app.http.PooledConnections
import app.media.LoadableSource
import app.menu.MenuModel
import app.module.ContextHolder
import app.pager.PagerController
import app.style.ImageOptions
import app.widget.LoadableImageView
import app.work.PreferenceEntry
import com.android.billingclient.api.*
import com.cleveradssolutions.adapters.exchange.rendering.models.openrtb.a_2
import com.cleveradssolutions.adapters.exchange.rendering.video.k_2
import java.io.File
import java.util.concurrent.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.*
import teldevio.wirelesscharger.checker.R

/** ObjectWrapper's roles and their rules. */
@RunWith(RobolectricTestRunner::class)
class ObjectWrapperTest {
    /**
     * The Robolectric application, used as the context for views, system services and databases.
     */
    private val ctx = RuntimeEnvironment.getApplication()

    @Test
    fun selectorsAndValues() {
        // Int arguments pick a preset value: 4 gives an empty LinkedHashSet and 0 gives a
        // PooledConnections.
        assertEquals(LinkedHashSet<Any>(), ObjectWrapper(4).value)
        assertTrue((ObjectWrapper(22).value as a_2).e.isEmpty())
        assertTrue(ObjectWrapper(0).value is PooledConnections)
        var w = ObjectWrapper(26)
        // For 26, uri is Uri.EMPTY, and isUri is true for that and false for a plain string.
        assertEquals(listOf(Uri.EMPTY, true, false), listOf(w.uri, w.isUri(Uri.EMPTY), w.isUri("a")))
        w = ObjectWrapper(listOf("cue"))
        // A one-item list gives one event time, at 0; getCues returns the list itself even at time
        // 9; asking for the next event after 0 gives -1.
        assertEquals(listOf<Any?>(1, 0L, w.value, -1),
            listOf(w.eventTimeCount, w.getEventTime(0), w.getCues(9), w.getNextEventTimeIndex(0)))
        // The third argument, 3, becomes the column index; the final true shows up as selected,
        // while heading stays false.
        val i = ObjectWrapper.obtainCollectionItem(1, 2, 3, 4, true).value as CollectionItemInfo
        assertEquals(listOf(3, true, false), listOf(i.columnIndex, i.isSelected, i.isHeading))
    }

    @Test
    fun sqliteHelpers() {
        val w = ObjectWrapper(ctx)
        val cb = object : OpenHelperCallback(1) {
            override fun onCreate(d: SQLiteDatabase) {}
            override fun onUpgrade(d: SQLiteDatabase, a: Int, b: Int) {}
        }
        // With null in the spec's context slot the wrapper's own ctx is used, and the name
        // resolves under noBackupFilesDir.
        assertEquals(File(ctx.noBackupFilesDir, "w").path,
            w.buildConfiguration(ConfigurationSpec(false, null, "w", cb)).databaseName)
        // A missing callback or an empty name is refused; a wrapper built with no context is
        // refused even when the spec carries one.
        refused("callback") { w.buildConfiguration(ConfigurationSpec(false, ctx, "w", null)) }
        refused("context") { ObjectWrapper().buildConfiguration(ConfigurationSpec(false, ctx, "w", cb)) }
        refused("name") { w.buildConfiguration(ConfigurationSpec(false, ctx, "", cb)) }
        val p = ObjectWrapper(ContextHolder(ctx))
        val m = p.get() as SQLiteOpenHelper
        // A ContextHolder gives a SQLiteOpenHelper for the events database, and each get builds a
        // new one.
        assertEquals("com.google.android.datatransport.events", m.databaseName)
        assertNotSame(m, p.get())
    }

    /**
     * Logs menu panel calls, adding the id on open and the negated id on close, so the order can
     * be asserted.
     */
    class MenuActivity : Activity() {
        val calls = ArrayList<Int>()
        override fun onMenuOpened(id: Int, m: Menu) = calls.add(id)
        override fun onPanelClosed(id: Int, m: Menu) { calls += -id }
    }

    @Test
    fun viewRoles() {
        val imm = ctx.getSystemService(InputMethodManager::class.java)!!
        imm.showSoftInput(View(ctx), 0)
        ObjectWrapper(View(ctx)).hideKeyboard()
        // hideKeyboard on a wrapped view closes the soft input the manager had open.
        assertFalse(Shadows.shadowOf(imm).isSoftInputVisible)
        val pager = ViewPager2(ctx)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(p: ViewGroup, t: Int): RecyclerView.ViewHolder = TODO()
            override fun onBindViewHolder(h: RecyclerView.ViewHolder, i: Int) {}
            override fun getItemCount() = 3
        }
        var w = ObjectWrapper(PagerController(pager))
        // Both clicks return true, but after the second, with user input off, the pager is on item
        // 1 of 3, so only one click moved it.
        assertTrue(w.onNextPageClick(pager))
        pager.isUserInputEnabled = false
        assertTrue(w.onNextPageClick(pager))
        assertEquals(1, pager.currentItem)
        val a = Robolectric.buildActivity(MenuActivity::class.java).get()
        w = ObjectWrapper(E_2(a.window))
        // Opening and closing the menu through the wrapper reach MenuActivity with the same id,
        // 108, logged first plus, then minus.
        assertTrue(w.onMenuOpened(MenuModel(a)))
        w.onMenuItemChanged(MenuModel(a), true)
        assertEquals(listOf(108, -108), a.calls)
    }

    @Test
    fun billingResultRelay() {
        val a = Robolectric.buildActivity(ProxyBillingActivityV2::class.java).get()
        var got = -1
        // The receiver captures whatever code the wrapped activity forwards.
        a.e = object : ResultReceiver(null) {
            override fun onReceiveResult(code: Int, data: Bundle?) { got = code }
        }
        val log = { ShadowLog.getLogsForTag("ProxyBillingActivityV2") }
        // RESULT_OK with RESPONSE_CODE 0 relays 0, finishes the activity and logs nothing.
        ObjectWrapper(a).onActivityResult(ActivityResult(-1, Intent().putExtra("RESPONSE_CODE", 0)))
        assertTrue(a.isFinishing && got == 0 && log().isEmpty())
        a.e = null
        // With no receiver set and a result of 0 without data, exactly one line is logged,
        // reporting result code 0 and response code 6.
        ObjectWrapper(a).onActivityResult(ActivityResult(0, null))
        assertTrue(log().single().msg.endsWith("resultCode: 0 and billing's responseCode: 6"))
    }

    @Test
    fun urlFallback() {
        // Calling a with a url turns the flag set here back to false and logs the fallback line
        // under tag j.
        val video = k_2().apply { g = true }
        ObjectWrapper(video).a("u")
        assertFalse(video.g)
        assertEquals("Failed to handleUrl: u. Handling fallback", ShadowLog.getLogsForTag("j")[0].msg)
    }

    @Test
    fun loadDrawable() {
        val url = File("src/main/res/drawable/ic_check_ok.png").toURI().toString()
        val o = ImageOptions()
        val tag = R.id.image_loading_task
        val got = ArrayList<Any?>()
        val add: (Any?) -> Unit = { got += it }
        val w = ObjectWrapper(ForkJoinPool.commonPool())
        val view = LoadableImageView(ctx)
        // The null url with 5 delivers a ColorDrawable of colour 5. After the two calls no task is
        // left on the view's tag, yet got receives a BitmapDrawable for the url load.
        w.loadDrawable(view, o, null, 5, false, add, add)
        w.loadDrawable(view, o, url, 0, true, add, add)
        assertNull(view.getTag(tag))
        val earlier = FutureTask<Any> { null }
        view.setTag(tag, earlier)
        // A task already tagged on the view is cancelled and replaced by the new load's Future;
        // waiting on it and draining the main looper lets the result arrive.
        w.loadDrawable(view, o, url, 0, false, add, add)
        assertTrue(earlier.isCancelled)
        (view.getTag(tag) as Future<*>).get()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(5, true, true), listOf((got[0] as ColorDrawable).color, got[1] is BitmapDrawable, got[2] is BitmapDrawable))
    }

    /** Loads 1000 us a step up to end; log gets loads and, negated, reevaluations. */
    class Source(val log: MutableList<Long>, var next: Long, val end: Long) : LoadableSource {
        /**
         * Each load logs next; once next reaches end, it becomes Long.MIN_VALUE, which the other
         * methods treat as finished.
         */
        override fun continueLoading(p: Long) = log.add(next).also { next = if (next < end) next + 1000 else Long.MIN_VALUE }
        override fun getNextLoadPositionUs() = next
        /**
         * Buffered is one below the next load, or MIN_VALUE once finished.
         */
        override fun getBufferedPositionUs() = if (next == Long.MIN_VALUE) next else next - 1
        override fun reevaluateBuffer(p: Long) { log += -p }
        override fun isLoading() = next != Long.MIN_VALUE
    }

    @Test
    fun combinedLoader() {
        val log = ArrayList<Long>()
        // Nested wrappers, an empty one included, act as one combined source.
        val w = ObjectWrapper(arrayOf(Source(log, 5000, 6000), ObjectWrapper(emptyArray<LoadableSource>()), Source(log, 3000, 4000)))
        // reevaluateBuffer reaches both sources, logging -4 twice.
        w.reevaluateBuffer(4)
        // The lowest next load, 3000, is reported, so buffered is 2999. One continueLoading runs
        // until all sources finish, logging 3000 to 6000 lowest first, and later calls return
        // false.
        assertEquals(listOf(3000L, 2999L, true, true),
            listOf(w.nextLoadPositionUs, w.bufferedPositionUs, w.isLoading, w.continueLoading(0)))
        assertEquals(listOf(-4L, -4L, 3000L, 4000L, 5000L, 6000L), log)
        assertEquals(listOf(Long.MIN_VALUE, Long.MIN_VALUE, false, false),
            listOf(w.nextLoadPositionUs, w.bufferedPositionUs, w.isLoading, w.continueLoading(0)))
        log.clear()
        // With position 5, the sources at 5 and 3 each load once, in array order rather than
        // lowest first.
        ObjectWrapper(arrayOf(Source(log, 5, 0), Source(log, 3, 0))).continueLoading(5)
        assertEquals(listOf(5L, 3L), log)
    }

    @Test
    fun productListAndEnsureEmpty() {
        val w = ObjectWrapper()
        // Two distinct entries are accepted and kept as the value.
        val ok = arrayListOf(q_2("subs"), q_2("play_pass_subs"))
        w.setProductList(ok)
        val kept = w.value
        assertEquals(ok, kept)
        // An empty list, or one mixing inapp with subs, is refused with "empty" or "same" in the
        // message, and the kept value stays.
        refused("empty") { w.setProductList(ArrayList<q_2>()) }
        refused("same") { w.setProductList(arrayListOf(q_2("inapp"), q_2("subs"))) }
        assertSame(kept, w.value)
        // ensureEmpty refuses a non-empty list, naming its items in the message.
        refused("x y") { ObjectWrapper.ensureEmpty(listOf("x", "y")) }
    }

    @Test
    fun jobSchedulerIds() {
        val key = "next_job_scheduler_id"
        val db = WorkDatabase()
        val w = ObjectWrapper(db)
        // With max 10, ids 0 and 1 come out and the stored next id, a Long, advances to 2.
        assertEquals(listOf<Any?>(0, 1, 2L), listOf(w.nextJobSchedulerId(10), w.nextJobSchedulerId(10), db.j(key)))
        db.o(PreferenceEntry(key, 11))
        // A stored next id of 11 is past max 10, so 0 is handed out and 1 is stored.
        assertEquals(listOf<Any?>(0, 1L), listOf(w.nextJobSchedulerId(10), db.j(key)))
        db.o(PreferenceEntry(key, Int.MAX_VALUE))
        // At Int.MAX_VALUE the id is handed out and the stored next wraps to 0 instead of
        // overflowing.
        assertEquals(listOf<Any?>(Int.MAX_VALUE, 0L), listOf(w.nextJobSchedulerId(Int.MAX_VALUE), db.j(key)))
    }

    private fun refused(word: String, block: () -> Unit) =
        assertTrue(assertThrows(IllegalArgumentException::class.java, block).message!!.contains(word))
}
