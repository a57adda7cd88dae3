package com.calrivik.android.ui.compose.online.landing

import com.calrivik.android.common.extensions.replaceNewLineWithHtmlBr
import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import com.calrivik.android.domain.usecase.superapp.GetOnlineLandingPageUseCase
import kotlinx.collections.immutable.toImmutableList
import kotlin.jvm.internal.Ref

/**
 * Creates the landing-page state for the success result.
 *
 * The reducer:
 * - Converts `landingItems` to an immutable list
 * - Copies `seoDescription` after replacing newline characters with HTML line breaks
 * - Updates `hasMore` using the supplied `hasNextPage` flag
 * - Updates pagination `page` from `pageNumber`
 *
 * It is used by `LandingResultHandler` when `GetOnlineLandingPageUseCase` returns
 * `GetOnlineLandingPageState.Success`.
 */
internal class SuccessStateReducer(
    private val landingItems: List<LandingItem>,
    private val successState: GetOnlineLandingPageUseCase.GetOnlineLandingPageState.Success,
    private val hasNextPage: Ref.BooleanRef,
    private val pageNumber: Int
) : (OnlineLandingViewState) -> OnlineLandingViewState {
    /**
     * hasNextPage is read here, when the reducer runs, not when it is built, so it reflects what
     * LandingResultHandler set before calling setState. A null seoDescription stays null. page is
     * overwritten with pageNumber.
     */
    override fun invoke(state: OnlineLandingViewState): OnlineLandingViewState {
        return state.copy(
            isLoading = false,
            items = landingItems.toImmutableList(),
            seoDescription = successState.seoDescription?.replaceNewLineWithHtmlBr(),
            hasMore = hasNextPage.element,
            page = pageNumber
        )
    }
}
