/*
 * Yields the CheckYourLocation map effect each time it is invoked.
 */
package com.calrivik.android.ui.map

class CheckLocationEffectProvider : ()->MapEffect {
    override fun invoke(): MapEffect {
        return MapEffect.CheckYourLocation
    }

}
