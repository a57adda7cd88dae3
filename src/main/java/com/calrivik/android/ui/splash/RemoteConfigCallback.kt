/*
 * Receives two results for the splash fragment: a remote config fetch completing, and an activity
 * result whose Boolean value is never read. A successful fetch feeds the update and constants
 * strings to the view model; an activity result sends AnimationEnd.
 */
package com.calrivik.android.ui.splash

import androidx.activity.result.ActivityResultCallback

import com.calrivik.android.common.util.Util
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class RemoteConfigCallback(private val fragment: SplashFragment) :
    OnCompleteListener<Boolean>, ActivityResultCallback<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        // On failure the error goes to handleError with dialog action 5, which calls
        // checkRemoteConfig again.
        if (task.isSuccessful) {
            val viewModel = fragment.viewModel
            val update = fragment.remoteConfig.getString("update")
            viewModel.checkAppStatus(update)
            val constants = fragment.remoteConfig.getString("constants")
            viewModel.setConstants(constants)
        } else fragment.handleError(task.exception, SplashDialogAction(fragment, 5))
    }

    override fun onActivityResult(result: Boolean) {
        // Runs through Util.launchWhenResumed; the result value itself is ignored.
        Util.launchWhenResumed(fragment) {
            fragment.viewModel.setEvent(SplashEvent.AnimationEnd)
        }
    }
}
