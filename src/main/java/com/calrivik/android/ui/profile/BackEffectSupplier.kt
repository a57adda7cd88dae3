/*
 * Supplies the fixed Back effect for the profile screen to handle.
 */
package com.calrivik.android.ui.profile

object BackEffectSupplier : () -> ProfileEffect {

    override fun invoke() = ProfileEffect.Back

}
