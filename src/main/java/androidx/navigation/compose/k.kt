/*
 * No-argument callback whose fixed integer g chooses between creating a NavController from the
 * held Context and calling navigateToAppSettings on that Context.
 */
package androidx.navigation.compose

import android.content.Context

import com.calrivik.android.common.extensions.navigateToAppSettings

import kotlin.Unit
import kotlin.jvm.internal.Lambda

class k(
    @JvmField val h: Context,
    @JvmField val g: Int
) : Lambda<Any?>(0), Function0<Any?> {

    // Kind 0 creates a NavController; the others open the app settings
    override fun invoke(): Any? = when (g) {
        0 -> createNavController(h)
        // Kinds 1 to 4 and every other value take identical paths and return Unit, so only kind 0
        // yields a usable result.
        1 -> { h.navigateToAppSettings(); Unit }
        2 -> { h.navigateToAppSettings(); Unit }
        3 -> { h.navigateToAppSettings(); Unit }
        4 -> { h.navigateToAppSettings(); Unit }
        else -> { h.navigateToAppSettings(); Unit }
    }
}
