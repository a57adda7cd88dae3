/*
 * Class form of the ShowFail follow-up, either handing BackClickHandler to handler with 100L or
 * calling collectData.
 */
package com.calrivik.android.ui.collections

import com.calrivik.android.common.extensions.handler

class ShowFailAction(private val effect: CollectionsEffect, private val fragment: CollectionsFragment) : () -> Unit {
    override operator fun invoke() {
        // The cast throws unless effect is a ShowFail.
        val shouldBack = (effect as CollectionsEffect.ShowFail).shouldBack
        if (shouldBack) {
            handler(100L, BackClickHandler(fragment, 1))
        } else {
            fragment.collectData()
        }
    }
}
