/*
 * Adapts one stored object to many unrelated callback and provider interfaces: each constructor
 * puts a value in the single value field, and each overridden method casts that field to the type
 * it needs and delegates to it. Which methods work therefore depends on what the instance was
 * built with, and a method expecting another type fails on its cast. setProductList replaces the
 * value, so later calls see the new one. The media methods treat the value as an array of sources
 * and combine their positions by taking the minimum, skipping Long.MIN_VALUE.
 */
package app.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.ResultReceiver
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager

import androidx.activity.result.ActivityResult
import androidx.appcompat.app.E_2
import androidx.lifecycle.W
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase

import app.accessibility.ViewCommand
import app.callback.OpenHelperCallback
import app.config.ConfigurationSpec
import app.http.PooledConnections
import app.image.ImageLoadCallback
import app.image.LoadResultHandler
import app.inject.InstanceProvider
import app.loader.ImageLoader
import app.media.LoadableSource
import app.menu.MenuCallback
import app.menu.MenuModel
import app.module.ContextHolder
import app.pager.PagerController
import app.result.ResultCallback
import app.sqlite.OpenHelper
import app.sqlite.OpenHelperFactory
import app.sqlite.framework.FrameworkOpenHelper
import app.style.ImageOptions
import app.subtitle.SubtitleCues
import app.target.ImageHolder
import app.tasks.TaskScheduler
import app.transport.EventSchemaManager
import app.typing.ValueTypeHelper
import app.util.Failures
import app.widget.LoadableImageView
import app.work.PreferenceEntry

import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.play_billing.zzco
import com.google.android.gms.internal.play_billing.zze

import java.util.concurrent.ExecutorService

import kotlin.math.min

import teldevio.wirelesscharger.checker.R

open class ObjectWrapper : OpenHelperFactory, LoadableSource, SubtitleCues, ValueTypeHelper, MenuCallback,
        androidx.appcompat.widget.q_2, ViewCommand, ResultCallback,
        com.cleveradssolutions.adapters.exchange.rendering.utils.url.b_2, InstanceProvider, ImageLoader {
    /**
     * Shared by every method. Its runtime type is fixed by the constructor used or by
     * setProductList. It is null after the no-argument constructor, so any method that casts it to
     * a non-null type throws.
     */
    @JvmField
    var value: Any?

    constructor(value: Any?) {
        this.value = value
    }

    constructor() {
        this.value = null
    }

    /**
     * Picks the initial value from a code: 4 gives an empty LinkedHashSet, 26 gives Uri.EMPTY, and
     * 22 gives a new a_2 with its fields cleared and e set to an empty list. Any other number,
     * such as 0, gives a PooledConnections on TaskScheduler.DEFAULT.
     */
    constructor(int: Int) {
        when (int) {
            4 -> {
                value = LinkedHashSet<Any?>()
            }
            26 -> {
                value = Uri.EMPTY
            }
            22 -> {
                val instance = com.cleveradssolutions.adapters.exchange.rendering.models
                    .openrtb.a_2()
                instance.c = null
                instance.d = null
                instance.e = ArrayList()
                instance.f = null
                instance.g = null
                instance.h = null
                instance.j = null
                value = instance
            }
            else -> {
                value = PooledConnections(TaskScheduler.DEFAULT)
            }
        }
    }

    override fun a() {
        (value as com.cleveradssolutions.adapters.exchange.rendering.video.k_2)
            .g = false
    }

    override fun a(url: String) {
        (value as com.cleveradssolutions.adapters.exchange.rendering.video.k_2)
            .g = false

        Log.println(
            Log.DEBUG,
            "j",
            "Failed to handleUrl: $url. Handling fallback"
        )
    }

    /**
     * Sends the response code read from the returned intent, with the intent extras, to the
     * activity's ResultReceiver if one is set. It logs any outcome that is not a success, then
     * finishes the activity.
     */
    override fun onActivityResult(output: Any?) {
        val result = output as ActivityResult
        val billingActivity = value as ProxyBillingActivityV2
        val data = result.data
        val responseCode = zze.zzf(
            data, "ProxyBillingActivityV2"
        ).a
        val receiver: ResultReceiver? = billingActivity.e
        if (receiver != null) {
            receiver.send(responseCode, data?.extras)
        }
        // -1 is Activity.RESULT_OK. A log is written when either check fails, so resultCode -1
        // with responseCode 1 still logs.
        if (result.resultCode != -1 || responseCode != 0) {
            zze.zzl(
                "ProxyBillingActivityV2", "External offer dialog" +
                        " finished with resultCode: " + result.resultCode + " and billing's responseCode: " +
                        responseCode
            )
        }
        billingActivity.finish()
    }

    override fun onMenuItemChanged(menu: MenuModel, closeAll: Boolean) {
        (value as E_2).s(menu)
    }

    override fun onMenuOpened(menu: MenuModel): Boolean {
        val cb = (value as E_2).m.callback
        // 108 is the feature id of the support action bar
        cb?.onMenuOpened(108, menu)
        return true
    }

    /**
     * Checks callback, then context, then name, so the first missing one is the one reported. It
     * then opens a FrameworkOpenHelper on a copy of the spec built with true as its first
     * argument, which reaches the helper as noBackupDirectory.
     */
    override fun buildConfiguration(config: ConfigurationSpec): OpenHelper {
        val callback = config.callback as OpenHelperCallback?
            ?: throw IllegalArgumentException("Must set a callback to " +
                    "create the configuration.")
        val context = value as Context?
            ?: throw IllegalArgumentException(
                "Must set a non-null context to create the configuration."
            )
        // TextUtils.isEmpty rejects both null and an empty name.
        val name = config.name as String?
        if (TextUtils.isEmpty(name)) {
            throw IllegalArgumentException(
                "Must set a non-null database name to a configuration" +
                        " that uses the no backup directory."
            )
        }
        val configuration = ConfigurationSpec(true, context, name, callback)
        return FrameworkOpenHelper(
            configuration.context as Context,
            configuration.name as String,
            configuration.callback as OpenHelperCallback, configuration.noBackupDirectory
        )
    }

    /**
     * Does nothing when no view is held; otherwise asks the input method manager to hide the soft
     * keyboard for the view's window, with no flags.
     */
    fun hideKeyboard() {
        val view = value as View? ?: return
        val imm = view.context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onNextPageClick(
        view: View
    ): Boolean {
        // The target page comes from the clicked pager, but the move is made on the controller's
        // pager, and only while it takes user input. The click counts as handled either way.
        val position = (view as ViewPager2).currentItem + 1
        val viewPager = (value as PagerController).viewPager as ViewPager2
        if (viewPager.isUserInputEnabled) {
            viewPager.setCurrentItem(position, true)
        }
        return true
    }

    override fun isUri(any: Any): Boolean {
        return any is Uri
    }

    override fun getUri() = value as Uri?

    override fun loadDrawable(
        target: ImageHolder,
        options: ImageOptions,
        url: String?,
        currentColor: Int,
        exists: Boolean,
        callback: (Any?) -> Unit,
        placeholder: (Any?) -> Unit
    ) {
        // A null url skips loading and hands the callback a ColorDrawable of currentColor at once.
        if (url != null) {
            val task = ImageLoadCallback(options, callback, this, currentColor, placeholder)
            val future = (target as LoadableImageView).loadingTask
            future?.cancel(true)
            val runnable = W(url, exists, LoadResultHandler(1, task, target))
            // When exists is true, the load runs on the calling thread and nothing is stored on
            // the view. Otherwise it goes to the ExecutorService held in value, and the Future is
            // kept as a view tag, where the next call on the same view finds it and cancels it.
            val task2 = if (exists) {
                runnable.run()
                null
            } else (value as ExecutorService).submit(runnable)
            if (task2 != null) {
                // view tag key under which the pending load is kept
                target.setTag(R.id.image_loading_task, task2)
            }
            return
        }
        callback.invoke(ColorDrawable(currentColor))
    }

    /**
     * Each call builds a new EventSchemaManager from the held ContextHolder's context, a fixed
     * database name and the current schema version.
     */
    override fun get(): Any = EventSchemaManager(
        (value as ContextHolder).context as Context,
        "com.google.android.datatransport.events", EventSchemaManager.SCHEMA_VERSION)

    /**
     * Needs a non-empty list whose products share one type, ignoring "play_pass_subs" entries. For
     * example, subs, play_pass_subs, subs collapse to {subs} and pass, while inapp with subs gives
     * two types and throws.
     */
    fun setProductList(list: ArrayList<*>) {
        if (list.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val productTypes = HashSet<Any?>()
        for (product in list as ArrayList<com.android.billingclient.api.q_2>) {
            if ("play_pass_subs" != product.b) {
                productTypes.add(product.b)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        value = zzco.zzk(list)
    }

    /**
     * Repeats rounds until a round makes no progress. Each round asks a source to continue only if
     * it is furthest behind, meaning its next load position equals the overall minimum, or if its
     * pending position is at or before positionUs. Example: sources at 2000 and 5000 with
     * positionUs 3000 only advance the 2000 source, unless it catches up.
     */
    override fun continueLoading(positionUs: Long): Boolean {
        var madeProgress = false
        do {
            val bufferedPosition = getNextLoadPositionUs()
            if (bufferedPosition == Long.MIN_VALUE) {
                break
            }
            var madeProgressThisIteration = false
            for (source in value as Array<LoadableSource>) {
                var sourceBufferedPosition =
                    source.getNextLoadPositionUs()
                if (sourceBufferedPosition == bufferedPosition
                    || ((sourceBufferedPosition != Long.MIN_VALUE)
                            && (sourceBufferedPosition <= positionUs))
                ) {
                    madeProgressThisIteration =
                        madeProgressThisIteration or source.continueLoading(positionUs)
                }
            }
            madeProgress = madeProgress or madeProgressThisIteration
        } while (madeProgressThisIteration)
        return madeProgress
    }

    /**
     * Takes the smallest next load position and skips finished sources; for 4000, MIN_VALUE and
     * 2500 the result is 2500. If every source is finished, or the array is empty, MAX_VALUE
     * survives and is turned back into MIN_VALUE.
     */
    override fun getNextLoadPositionUs(): Long {
        var minLoadPositionUs = Long.MAX_VALUE
        for (source in value
                as Array<LoadableSource>) {
            val sourceBufferedPosition: Long =
                source.getNextLoadPositionUs()
            if (sourceBufferedPosition != Long.MIN_VALUE) {
                minLoadPositionUs = min(
                    minLoadPositionUs, sourceBufferedPosition)
            }
        }
        return if (minLoadPositionUs == Long.MAX_VALUE) {
            Long.MIN_VALUE
        } else {
            minLoadPositionUs
        }
    }

    /**
     * Same rule for buffered positions: MIN_VALUE comes back only when every source reports it or
     * there are no sources.
     */
    override fun getBufferedPositionUs(): Long {
        var minBufferedPositionUs = Long.MAX_VALUE
        for (source in value
                as Array<LoadableSource>) {
            val sourceBufferedPosition =
                source.getBufferedPositionUs()
            if (sourceBufferedPosition != Long.MIN_VALUE) {
                minBufferedPositionUs = min(
                    minBufferedPositionUs, sourceBufferedPosition)
            }
        }
        return if (minBufferedPositionUs == Long.MAX_VALUE) {
            Long.MIN_VALUE
        } else {
            minBufferedPositionUs
        }
    }

    override fun reevaluateBuffer(positionUs: Long) {
        for (source in value
                as Array<LoadableSource>) {
            source.reevaluateBuffer(positionUs)
        }
    }

    override fun isLoading(): Boolean {
        for (source in value
                as Array<LoadableSource>) {
            if (source.isLoading()) {
                return true
            }
        }
        return false
    }

    /**
     * The held list is exposed as one event at time 0 whose cues apply at every presentation time.
     * The -1 from getNextEventTimeIndex means no later event exists.
     */
    override fun getEventTime(index: Int) = 0L

    override fun getEventTimeCount() = 1

    override fun getCues(presentationTimeUs: Long): List<*> =
        value as List<*>

    override fun getNextEventTimeIndex(presentationTimeUs: Long) = -1

    /**
     * Returns the stored counter and writes back its successor, wrapping from Int.MAX_VALUE to 0;
     * stored 7 with upperBound 100 returns 7 and stores 8. A missing counter reads as 0. Locking
     * on the class object serialises calls across all instances.
     */
    fun nextJobSchedulerId(upperBound: Int): Int {
        synchronized(ObjectWrapper::class.java) {
            val workDatabase = value
                    as WorkDatabase
            var nextId = 0
            // The read and write sit between c() and f(), and f() runs in finally even if either
            // step throws.
            workDatabase.c()
            try {
                val temp: Long? = workDatabase.j().j("next_job_scheduler_id")
                nextId = temp?.toInt() ?: 0
                val preferenceDao = workDatabase.j()
                // This inner nextId shadows the outer one: only the successor is stored, while the
                // outer variable keeps the value read, which is the one returned.
                val nextId = if (nextId == Int.MAX_VALUE) 0 else nextId + 1
                preferenceDao.o(
                    PreferenceEntry("next_job_scheduler_id",
                        nextId)
                )
                workDatabase.h()
            } finally {
                workDatabase.f()
            }
            // A value outside 0..upperBound, e.g. 150 with upperBound 100, sets the counter to 1
            // and returns 0, so the next call yields 1. This write happens after f().
            return if (nextId < 0 || nextId > upperBound) {
                (value as WorkDatabase).j()
                    .o(PreferenceEntry("next_job_scheduler_id", 0 + 1))
                0
            } else {
                nextId
            }
        }
    }

    companion object {
        @JvmStatic
        fun ensureEmpty(list: List<*>) {
            val iter: Iterator<*> = list.iterator()
            if (iter.hasNext()) {
                throw Failures.unexpectedElement(iter)
            }
        }

        @JvmStatic
        @Suppress("deprecation")
        fun obtainCollectionItem(
            rowIndex: Int,
            rowSpan: Int,
            columnIndex: Int,
            columnSpan: Int,
            selected: Boolean
        ) = ObjectWrapper(
            AccessibilityNodeInfo.CollectionItemInfo.obtain(
                rowIndex, rowSpan, columnIndex, columnSpan, false, selected
            )
        )
    }
}
