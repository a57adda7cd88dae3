/*
 * Builds a Share effect from the current collection's url, read at call time, falling back to an
 * empty string when the collection or url is null.
 */
package com.calrivik.android.ui.compose.online.collections

public class ShareEffect(
    private val viewModel: OnlineCollectionViewModel
) : () -> OnlineCollectionEffect {
    override fun invoke(): OnlineCollectionEffect {
        return OnlineCollectionEffect.Share(
            viewModel.currentState.collection?.url ?: ""
        )
    }
}
