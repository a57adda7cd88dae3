/*
 * Reducer for the video tab: it returns a copy of the state whose video URL comes from the tab,
 * keeping all other fields.
 */
package com.calrivik.android.ui.compose.online.product.tabs

import com.calrivik.android.domain.usecase.superapp.GetOnlineProductDetailUseCase

class VideoTabStateUpdate(
    val video: GetOnlineProductDetailUseCase.ProductDetailTab.Video
) : Function1<OnlineProductTabsViewState, OnlineProductTabsViewState> {

    override fun invoke(current: OnlineProductTabsViewState): OnlineProductTabsViewState {
        return current.copy(
            videoUrl = video.url
        )
    }
}
