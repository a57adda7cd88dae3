/*
 * A stateless singleton that returns the RequestUserCoordinate effect each time it is invoked.
 */
package com.calrivik.android.ui.home

object RequestUserCoordinateLambda : () -> HomeEffect {
    override fun invoke(): HomeEffect = HomeEffect.RequestUserCoordinate
}
