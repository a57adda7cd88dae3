/*
 * Forwards activity pause and resume events to Adjust so it can track sessions, and logs the other
 * lifecycle events through Timber under the class's simple name.
 */
package com.calrivik.android.app.initializers

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust
import timber.log.Timber

class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Nullable because simpleName returns null for anonymous classes.
     */
    private val tag: String? = AdjustLifecycleCallbacks::class.simpleName

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
        // Requests the Google advertising ID each time any activity is created, with an empty
        // callback, so the returned ID is discarded.
        Adjust.getGoogleAdId(activity.baseContext) { }
        Timber.d(tag, "onActivityCreated")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Timber.d(tag, "onActivityDestroyed")
    }

    /**
     * Runs for every activity, so an activity switch also produces a pause and resume in Adjust.
     */
    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
        Timber.d(tag, "onActivitySaveInstanceState")
    }

    override fun onActivityStarted(activity: Activity) {
        Timber.d(tag, "onActivityStarted")
    }

    override fun onActivityStopped(activity: Activity) {
        Timber.d(tag, "onActivityStopped")
    }
}
