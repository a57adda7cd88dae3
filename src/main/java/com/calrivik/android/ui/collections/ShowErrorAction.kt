/*
 * Class form of the ShowError follow-up, either handing BackClickHandler to handler with 100L or
 * reloading with getSearchWithCart(0).
 */
package com.calrivik.android.ui.collections

import com.calrivik.android.common.extensions.handler

class ShowErrorAction(private val effect: CollectionsEffect, private val fragment: CollectionsFragment) : () -> Unit {
    override operator fun invoke() {
        // The cast throws unless effect is a ShowError.
        val shouldBack = (effect as CollectionsEffect.ShowError).shouldBack
        if (shouldBack) {
            handler(100L, BackClickHandler(fragment, 0))
        } else {
            fragment.viewModel.getSearchWithCart(0)
        }
    }
}
