/*
 * X is a Runnable that picks one of 28 numbered branches, or a final fallback, by the code in a,
 * and casts the target object b to the type that branch expects. The branches close resources,
 * cancel futures, save state under a lock and publish it outside the lock, and reschedule
 * recurring storage jobs on an AsyncQueue. Others run a one-time overlay migration, rethrow errors
 * or refresh UI components. A code paired with an object of the wrong type fails with
 * ClassCastException when run() is called.
 */
package com.google.common.util.concurrent

import android.content.SharedPreferences
import android.util.Log
import androidx.compose.material.z4
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.auth.User
import com.google.firebase.firestore.core.TransactionRunner
import com.google.firebase.firestore.local.IndexBackfiller
import com.google.firebase.firestore.local.LruGarbageCollector
import com.google.firebase.firestore.local.Persistence
import com.google.firebase.firestore.local.SQLiteOverlayMigrationManager
import com.google.firebase.firestore.model.DocumentKey
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.inappmessaging.internal.ForegroundNotifier
import com.google.firebase.installations.FirebaseInstallations
import com.huawei.location.nlp.api.yn
import com.cyrizo.a101.app.ui.home.HomeViewModel
import com.cyrizo.a101.app.ui.profile.transactions.fragment.A101PlusTransactionFragment
import com.cyrizo.story.story.screen.PageChangeListener
import com.cyrizo.story.utils.StoryBindingAdapter
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.io.Closeable
import java.io.IOException
import java.util.ArrayDeque
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Level
import sh.tyy.wheelpicker.DatePickerView

// Runs one of several small tasks on the target object, selected by [a].
class X(@JvmField val b: Any, @JvmField val a: Int) : Runnable {

    /**
     * Joins every chip in the deque e, each followed by the separator d, so the separator is also
     * left at the end. The deque ["x","y"] with "," gives "x,y,". The result is saved under key c
     * and committed synchronously.
     */
    private fun b() {
        val chipSettings = this.b as z4
        // Locking on the deque keeps it from changing while forEach walks over it.
        synchronized(chipSettings.e as ArrayDeque<*>) {
            (chipSettings.b as SharedPreferences).edit().putString(chipSettings.c as String, StringBuilder().apply {
                (chipSettings.e as ArrayDeque<String>).forEach { chip ->
                    append(chip).append(chipSettings.d as String)
                }
            }.toString()).commit()
        }
    }

    /**
     * First clears the reference in c_3. Then, under the object's lock, it takes a map snapshot
     * only if the marked reference is flagged, and clears the flag in the same step so that one
     * change is written only once.
     */
    private fun a() {
        val sphericalListenerState = this.b as androidx.media3.exoplayer.video.spherical.a_2
        (sphericalListenerState.c_3 as AtomicReference<Any?>).set(null)
        var map: Map<String, String>? = null
        synchronized(sphericalListenerState) {
            val markedRef = sphericalListenerState.b as AtomicMarkableReference<com.google.firebase.crashlytics.internal.metadata.d>
            if (markedRef.isMarked) {
                map = markedRef.reference.a()
                markedRef.set(markedRef.reference, false)
            }
        }
        // The write happens outside the lock. When no change was marked, map stays null and
        // nothing is written.
        if (map != null) {
            val userMetadata = sphericalListenerState.d_3 as UserMetadata
            userMetadata.a.h(userMetadata.c, map, sphericalListenerState.a)
        }
    }

    override fun run() {
        when (this.a) {
            0 -> {
                // Failures from close() are logged at WARNING and swallowed. Errors are not
                // caught, so they still propagate.
                val closeable = this.b as Closeable
                try {
                    closeable.close()
                } catch (e: IOException) {
                    ClosingFuture.d.log(Level.WARNING, "thrown by close()", e)
                } catch (e: RuntimeException) {
                    ClosingFuture.d.log(Level.WARNING, "thrown by close()", e)
                }
            }
            // Passing false cancels the future without interrupting a thread that is already
            // running it.
            1 -> (this.b as Future<*>).cancel(false)
            2 -> {
                val task = this.b as c1
                // Failures of the awaited future are ignored; the follow-up runs regardless.
                try {
                    Uninterruptibles.getUninterruptibly(task.d)
                } catch (e: ExecutionException) {
                } catch (e: RuntimeException) {
                } catch (e: Error) {
                }
                // This is reached once d has finished, whether it succeeded or failed. Because the
                // wait is uninterruptible, an interrupt during the wait does not skip the
                // follow-up.
                task.b.execute()
            }
            3 -> {
                // Follows the same mark-and-clear pattern as a(). The user id is read and its flag
                // cleared under the lock on g. It is then passed to j outside the lock, and only
                // when the flag had been set.
                val userMetadata = this.b as UserMetadata
                var isMarked = true
                var userId: String? = null
                synchronized(userMetadata.g) {
                    if (userMetadata.g.isMarked) {
                        userId = userMetadata.getUserId()
                        userMetadata.g.set(userId, false)
                    } else {
                        isMarked = false
                    }
                }
                if (isMarked) {
                    userMetadata.a.j(userMetadata.c, userId)
                }
            }
            4 -> {
                a()
            }
            5 -> {
                (this.b as ListenerRegistration).remove()
            }
            6 -> {
                val transactionRunner = this.b as TransactionRunner
                // A fresh transaction is created on every run and handed to function c. Completion
                // is handled on the executor of a, using both the runner and the transaction.
                val transaction = transactionRunner.b.createTransaction()
                (transactionRunner.c.apply(transaction) as Task<Any?>).addOnCompleteListener(transactionRunner.a.getExecutor(), com.facebook.appevents.ml.a_2(8, transactionRunner, transaction))
            }
            7 -> {
                val scheduler = this.b as IndexBackfiller.Scheduler
                com.google.firebase.firestore.util.Logger.debug("IndexBackfiller", "Documents written: %s", scheduler.`this$0`.backfill())
                // Reschedules itself with delay IndexBackfiller.g, which forms a repeating
                // backfill loop. The new handle replaces the earlier one in a.
                scheduler.a = scheduler.b.enqueueAfterDelay(AsyncQueue.TimerId.INDEX_BACKFILL, IndexBackfiller.g, X(scheduler, 7))
            }
            8 -> {
                val gCScheduler = this.b as LruGarbageCollector.GCScheduler
                gCScheduler.b.collectGarbage(gCScheduler.`this$0`)
                // Sets c to true after each collection. The next run is queued after
                // LruGarbageCollector.d, and its handle is stored in d.
                gCScheduler.c = true
                gCScheduler.d = gCScheduler.a.enqueueAfterDelay(AsyncQueue.TimerId.GARBAGE_COLLECTION, LruGarbageCollector.d, X(gCScheduler, 8))
            }
            9 -> {
                val persistence = (this.b as SQLiteOverlayMigrationManager).a
                // A one-element array lets the row callback set the flag from inside the lambda.
                val pending = arrayOf(false)
                persistence.m("SELECT migration_name FROM data_migrations").y(com.google.firebase.firestore.local.x(pending, 2))
                if (pending[0]) {
                    val uids = HashSet<String>()
                    // Gathers each distinct user id from the mutation queues. These are placed in
                    // a set, so every user is processed once.
                    val cursor = persistence.m("SELECT DISTINCT uid FROM mutation_queues").H()
                    try {
                        while (cursor.moveToNext()) {
                            uids.add(cursor.getString(0))
                        }
                    } catch (e: Throwable) {
                        // If reading fails, the cursor is still closed. Any error from close() is
                        // attached as suppressed, and the original error is rethrown.
                        try {
                            cursor.close()
                        } catch (th: Throwable) {
                            e.addSuppressed(th)
                        }
                        throw e
                    }
                    cursor.close()
                    for (uid in uids) {
                        val user = User(uid)
                        val mutationQueue = persistence.e(user, persistence.d(user))
                        val keys = HashSet<DocumentKey>()
                        // Collects the keys of all batches in the user's mutation queue. The
                        // cached documents for those keys are then passed to g on a helper built
                        // from the document cache, queue, overlay cache and index manager.
                        for (batch in (mutationQueue as com.google.firebase.firestore.local.D).j()) {
                            keys.addAll(batch.keys)
                        }
                        val overlayCache = persistence.b(user)
                        val indexManager = persistence.d(user)
                        val documentCache = persistence.e
                        com.google.firebase.firestore.local.d(documentCache, mutationQueue, overlayCache, indexManager).g(documentCache.getAll(keys))
                    }
                    // Deleting the migration row stops the migration from running again on the
                    // next start.
                    persistence.l("DELETE FROM data_migrations WHERE migration_name = ?", Persistence.DATA_MIGRATION_BUILD_OVERLAYS)
                }
            }
            10 -> {
                val th2 = this.b as Throwable
                // This branch never returns normally. An OutOfMemoryError is rethrown as a new
                // OutOfMemoryError with a hint message and the original as its cause. Any other
                // throwable is wrapped in a RuntimeException.
                if (th2 is OutOfMemoryError) {
                    val outOfMemoryError = OutOfMemoryError("Firestore (26.0.1) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.")
                    outOfMemoryError.initCause(th2)
                    throw outOfMemoryError
                }
                throw RuntimeException("Internal error in Cloud Firestore (26.0.1).", th2)
            }
            11 -> {
                val delayedTask = this.b as AsyncQueue.DelayedTask
                // Must be running on the queue's own thread. The body c runs only while d is
                // non-null, and a() is called before it.
                delayedTask.`this$0`.verifyIsCurrentThread()
                if (delayedTask.d != null) {
                    delayedTask.a()
                    delayedTask.c.run()
                }
            }
            12 -> {
                throw (this.b as RuntimeException)
            }
            13 -> {
                val foregroundNotifier = this.b as ForegroundNotifier
                // Clears b when c is true and otherwise leaves it as it was. For example, b=true
                // and c=true gives false, while b=true and c=false stays true.
                foregroundNotifier.b = foregroundNotifier.b && !foregroundNotifier.c
            }
            14 -> {
                (this.b as FirebaseInstallations).b(false)
            }
            15 -> {
                b()
            }
            16 -> {
                val intentTimeoutTask = this.b as com.google.firebase.messaging.u
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + intentTimeoutTask.a.getAction() + " finishing.")
                // trySetResult does not throw if the task was already completed, so a late timeout
                // is harmless.
                intentTimeoutTask.b.trySetResult(null)
            }
            17 -> {
                yn.b((this.b as com.google.firebase.auth.internal.a_2).b as yn, false)
            }
            18 -> {
                val viewModel = this.b as HomeViewModel
                viewModel.alignCampaigns()
            }
            19 -> {
                val fragment = this.b as A101PlusTransactionFragment
                val transactionViewModel = fragment.getViewModel()
                // The page must advance before the fetch so that the next page is loaded. For
                // example, page 2 becomes 3 and then 3 is requested.
                transactionViewModel.transactionsCurrentPage = transactionViewModel.transactionsCurrentPage + 1
                fragment.getViewModel().getAllTransactions()
            }
            20 -> {
                val pageChangeListener = this.b as PageChangeListener
                // Treated as cancelled only when the scroll ended at the position it started from.
                if (pageChangeListener.previousPosition == pageChangeListener.currentPosition) {
                    pageChangeListener.onPageScrollCanceled()
                }
            }
            21 -> {
                (this.b as StoryBindingAdapter.OnSingleClickListener).canClick.set(true)
            }
            22 -> {
                com.microsoft.clarity.g.N.a(this.b as com.microsoft.clarity.g.N)
            }
            23 -> {
                com.microsoft.clarity.i.L.a(this.b as com.microsoft.clarity.i.L)
            }
            24 -> {
                com.microsoft.clarity.i.q.b(this.b as com.microsoft.clarity.i.q)
            }
            25 -> {
                (this.b as BaseDotsIndicator).refreshDots()
            }
            26 -> {
                (this.b as MainThreadDisposable).onDispose()
            }
            27 -> {
                (this.b as Disposable).dispose()
            }
            else -> {
                (this.b as DatePickerView).e.refreshCurrentPosition()
            }
        }
    }
}
