/*
 * Save half of a controller saver: it ignores the SaverScope and returns the controller's own
 * saveState result.
 */
package androidx.navigation.compose

import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

import kotlin.jvm.internal.Lambda

class i(arity: Int) : Lambda<Any?>(arity), Function2<SaverScope, NavHostController, Any?> {

    public override fun invoke(saver: SaverScope, controller: NavHostController): Any? =
        controller.saveState()

    companion object {
        // The lambda keeps no state, so one shared instance serves every caller.
        @JvmField
        val g = i(2)
    }
}
