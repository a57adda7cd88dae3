/*
 * Function object that always returns OnlineCheckoutEffect.RequestCoordinate; the companion keeps
 * one shared instance for reuse.
 */
package com.calrivik.android.ui.compose.online.checkout

internal class CoordinateRequestAction : () -> Any {
    override fun invoke(): Any = OnlineCheckoutEffect.RequestCoordinate

    companion object {
        val instance: () -> Any = CoordinateRequestAction()
    }
}
