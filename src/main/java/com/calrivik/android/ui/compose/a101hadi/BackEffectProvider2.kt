/*
 * Function object that returns the Back effect, with one shared instance kept in the companion.
 */
package com.calrivik.android.ui.compose.a101hadi

class BackEffectProvider2 : () -> A101HadiEffect {
    override fun invoke() = A101HadiEffect.Back
    companion object { val backEffect = BackEffectProvider2() }
}
