/*
 * Broadcast receiver that reschedules the background jobs through ContextRepository once the
 * device finishes booting. Any other action, or a null intent, is only logged.
 */
package com.zaltevo.engage.core.service.task

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zaltevo.engage.core.repo.ContextRepository
import com.zaltevo.engage.core.util.log.L
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

// When device boots up and the corresponding event is received - reenable tasks
class DeviceBootBroadcastReceiver : BroadcastReceiver(), KoinComponent {
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent != null) {
            try {
                // The equality check handles a null action without failing. It simply falls
                // through to the else branch.
                if (Intent.ACTION_BOOT_COMPLETED == intent.action) {
                    L.d("Boot completed, starting the clean up task again")
                    get<ContextRepository>().scheduleTasks(context)
                } else {
                    // Intent received - but not suitable
                    L.d("action is not correct, received ${intent.action}")
                }
            } catch (error: NullPointerException) {
                // Only NullPointerException is caught here. Any other exception thrown while
                // scheduling leaves onReceive.
                L.e(error)
            }
        } else {
            L.d("intent received and it is null")
        }
    }
}
