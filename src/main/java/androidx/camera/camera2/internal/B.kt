/*
 * Relays each value delivered to a lifecycle Observer into the target chosen by [a]: a setter, a
 * Compose MutableState or a coroutine channel, or else it finishes an activity.
 */
package androidx.camera.camera2.internal

import androidx.camera.view.f
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer
import com.cyrizo.story.ui.webview.BrowserActivity
import kotlinx.coroutines.channels.ProducerScope

// Forwards each observed value to [b]; [a] selects how.
class B(@JvmField val b: Any?, @JvmField val a: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (a) {
            0 -> {
                b as C
                b.setValue(value)
            }
            1 -> {
                b as f
                b.setValue(value)
            }
            2 -> {
                b as MutableState<Any?>
                b.value = value
            }
            3 -> {
                b as ProducerScope<Any?>
                // trySend does not suspend; the result is ignored, so a value is dropped if the
                // channel cannot accept it.
                b.trySend(value)
            }
            else -> {
                value as Int?
                b as BrowserActivity
                // Any other value, including null, leaves the activity running.
                if (value == 3) {
                    b.finish()
                }
            }
        }

    }
}
