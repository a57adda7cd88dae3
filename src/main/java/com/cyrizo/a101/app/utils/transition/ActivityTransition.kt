/*
 * Turns the Builder's target, extras and clear-task choice into an intent with prepare and
 * launches it with perform; start and startWithResult only set requestCode before handing this
 * object to TransitionTask.
 */
package com.cyrizo.a101.app.utils.transition

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Starts [target] from [context], with the extras of [Builder.setBundle]; [Builder.setClearTask]
 * starts it as the root of a new task.
 */
class ActivityTransition private constructor(
    private val context: Context,
    private val target: Class<*>,
    private val bundle: Bundle?,
    private val clearTask: Boolean,
) {
    val activity: Activity? get() = context as? Activity

    /**
     * Overwritten by each start call, so start() drops a code left by an earlier startWithResult.
     */
    private var requestCode: Int? = null

    fun prepare(): Intent = Intent(context, target).apply {
        bundle?.let { putExtras(it) }
        // Together these flags start the target in a new task with the previous task's activities
        // cleared.
        if (clearTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    fun perform(intent: Intent) {
        val code = requestCode
        val activity = activity
        // A code is used only when the context is an Activity; from any other context the start is
        // plain and no result comes back.
        if (code != null && activity != null) activity.startActivityForResult(intent, code) else context.startActivity(intent)
    }

    fun start() {
        requestCode = null
        TransitionTask(this, 1).run()
    }

    fun startWithResult(requestCode: Int) {
        this.requestCode = requestCode
        TransitionTask(this, 1).run()
    }

    class Builder(private val context: Context, private val target: Class<*>) {
        private var bundle: Bundle? = null
        private var clearTask = false

        fun setBundle(bundle: Bundle?) = apply { this.bundle = bundle }

        fun setClearTask(clearTask: Boolean) = apply { this.clearTask = clearTask }

        fun build() = ActivityTransition(context, target, bundle, clearTask)
    }
}
