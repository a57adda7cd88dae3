/*
 * Saves one value for a SavedStateRegistry by running saver a on b within the handle's validating
 * scope.
 */
package androidx.lifecycle.viewmodel.compose

import android.os.Bundle
import androidx.compose.runtime.saveable.Saver
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.savedstate.SavedStateRegistry

class c(
    @JvmField val b: Any,
    @JvmField val a: Saver<Any, out Any>,
) : SavedStateRegistry.SavedStateProvider {

    override fun saveState(): Bundle {
        // The scope e checks each value through SavedStateHandle's validation, and the result is
        // returned in a Bundle under "value".
        val savedValue = with(a) { e(SavedStateHandle.Companion).save(b) }
        return bundleOf("value" to savedValue)
    }
}
