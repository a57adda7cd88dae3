/*
 * Bundles many small callbacks into one function object: the target and selector fixed at
 * construction choose, on every call, one branch that casts the target and the argument to
 * concrete types. Most branches are state reducers that take the current UI state and return a
 * copy with fields filled from the target. Others act on a fragment, activity or view model and
 * return Unit. Branch 18 is a Boolean predicate, and the rest update views or navigate from an
 * observed value. A target whose type does not match its selector's branch throws
 * ClassCastException when invoked, not at construction.
 */
package com.cyrizo.a101.app.ui.home

import android.graphics.Bitmap
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.viewModelScope
import com.cyrizo.a101.app.data.model.CampaignItem
import com.cyrizo.a101.app.data.model.CampaignsWithPatternPayload
import com.cyrizo.a101.app.data.model.DynamicSlidesResponse
import com.cyrizo.a101.app.data.model.QrCode
import com.cyrizo.a101.app.data.model.RecipeLikeResponsePayload
import com.cyrizo.a101.app.data.model.RecipeMedia
import com.cyrizo.a101.app.data.model.SurveyResponsePayload
import com.cyrizo.a101.app.data.model.UsageDetailResponsePayload
import com.cyrizo.a101.app.data.model.UsageStatistics
import com.cyrizo.a101.app.data.model.profile.CheckPopupForDeletedAccountResponse
import com.cyrizo.a101.app.data.model.qrcode.QrCodePayload
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.invisible
import com.cyrizo.a101.app.extensions.showError
import com.cyrizo.a101.app.extensions.toString
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.ui.home.fragments.campaigns.A101PlusCampaignsFragment
import com.cyrizo.a101.app.ui.home.fragments.campaigns.CampaignsUIState
import com.cyrizo.a101.app.ui.home.fragments.main.MainUiState
import com.cyrizo.a101.app.ui.home.fragments.profile.A101PlusProfileFragment
import com.cyrizo.a101.app.ui.home.fragments.qrcode.A101PlusQrCodeFragment
import com.cyrizo.a101.app.ui.home.fragments.qrcode.QrCodeUIState
import com.cyrizo.a101.app.ui.markets.A101PlusLocationPermissionErrorFragment
import com.cyrizo.a101.app.ui.profile.favoriterecipes.FavoriteRecipesUIState
import com.cyrizo.a101.app.ui.profile.favoriterecipes.FavoriteRecipesViewModel
import com.cyrizo.a101.app.ui.profile.personalinfo.bottomsheet.A101PlusPersonalInfoSuccessBottomSheet
import com.cyrizo.a101.app.ui.profile.plus.PlusUIState
import com.cyrizo.a101.app.ui.profile.transactions.fragment.A101PlusShoppingFragment
import com.cyrizo.a101.app.ui.profile.transactions.fragment.A101PlusTransactionFragment
import com.cyrizo.a101.app.ui.profile.transactions.fragment.A101PlusTransactionHistoryFragment
import com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail.A101PlusShoppingDetailFragment
import com.cyrizo.a101.app.ui.profile.transactions.viewmodel.ShoppingUIState
import com.cyrizo.a101.app.ui.profile.transactions.viewmodel.TransactionUIState
import com.cyrizo.a101.app.ui.recipe.activity.A101PlusRecipeSearchActivity
import com.cyrizo.a101.app.ui.showcontract.A101PlusShowContractDialogFragment
import com.cyrizo.a101.app.ui.survey.A101PlusSurveyActivity
import com.cyrizo.a101.app.ui.survey.NavigateToHomeAction
import com.cyrizo.a101.app.ui.survey.SurveyExitAction
import com.cyrizo.a101.app.ui.survey.SurveySubmitCoroutine
import com.cyrizo.a101.app.ui.survey.SurveyViewModel
import com.cyrizo.a101.app.ui.yearsummary.YearSummaryActivity
import com.cyrizo.a101.app.ui.yearsummary.YearSummaryScreenViewModel
import com.cyrizo.a101.app.ui.yearsummary.YearSummaryScreenViewState
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryNoProfitableMonthFragment
import com.cyrizo.a101.app.utils.DialogUtils
import com.cyrizo.story.integration.StoryManager
import com.cyrizo.story.ui.story.StoryAdapter
import com.cyrizo.story.ui.storycontent.fragments.regularstory.RegularSnapFragment
import com.cyrizo.story.ui.storycontent.fragments.videostory.VideoSnapFragment
import com.cyrizo.story.utils.SingleLiveDataEvent
import kotlinx.coroutines.launch

/**
 * Shared single-argument callback; [selector] picks which behaviour runs against [target].
 */
class HomeDispatchLambda(val target: Any, val selector: Int) : (Any?) -> Any? {
    /**
     * The return value matters only to callers that use it: reducers return the new state, branch
     * 18 returns a Boolean, and the remaining branches return Unit.
     */
    override operator fun invoke(arg0: Any?): Any? {
        // Any selector not listed below falls into the else branch, which expects a
        // VideoSnapFragment target.
        return when (selector) {
            0 -> {
                val value: HomeUIState = arg0 as HomeUIState
                // Keeps every other field of the incoming state and replaces only the slides with
                // the payload of the captured response.
                value.copy(dynamicSlidesResponse = (target as DynamicSlidesResponse).payload)
            }

            // Branches 1, 5, 6 and 15 do the same thing for different fragments: each asks that
            // fragment's plusInterface to start login.
            1 -> {
                (target as A101PlusCampaignsFragment).plusInterface.onLogin()
                // Unit is returned explicitly so the branch has a value to yield from the Any?
                // function type.
                Unit
            }

            2 -> {
                val value: CampaignsUIState = arg0 as CampaignsUIState
                value.copy(allCampaigns = target as CampaignsWithPatternPayload)
            }

            3 -> {
                val value: MainUiState = arg0 as MainUiState
                value.copy(showDeletingPopup = (target as CheckPopupForDeletedAccountResponse).payload)
            }

            4 -> {
                val value: MainUiState = arg0 as MainUiState
                // Loading is cleared in the same copy that sets the step campaign, so no state is
                // emitted where the campaign is present but loading is still true.
                value.copy(isLoading = false, stepCampaign = target as CampaignItem)
            }

            5 -> {
                (target as A101PlusProfileFragment).plusInterface.onLogin()
                Unit
            }

            6 -> {
                (target as A101PlusQrCodeFragment).plusInterface.onLogin()
                Unit
            }

            7 -> {
                val value: QrCodeUIState = arg0 as QrCodeUIState
                value.copy(qrCode = target as QrCode)
            }

            8 -> {
                val value: QrCodeUIState = arg0 as QrCodeUIState
                val newValue: QrCodePayload = target as QrCodePayload
                // Builds a QrCode from the payload, and the same code string goes into both qrCode
                // and quickCode; for example, code "X" with 30 remaining seconds gives QrCode("X",
                // "X", 30).
                value.copy(qrCode = QrCode(qrCode = newValue.code, quickCode = newValue.code, remainingSeconds = newValue.remainingSeconds))
            }

            9 -> {
                (target as A101PlusLocationPermissionErrorFragment).openSettingsForPermission()
                Unit
            }

            10 -> {
                val value: FavoriteRecipesUIState = arg0 as FavoriteRecipesUIState
                // The page comes from the view model's current state, not from the state passed
                // in; if that state's currentPage is 2, the copy gets 3 while all other fields
                // come from arg0.
                value.copy(currentPage = (target as FavoriteRecipesViewModel).currentState.let(FavoriteRecipesUIState::currentPage).plus(1))
            }

            11 -> {
                (target as A101PlusPersonalInfoSuccessBottomSheet).let { it: A101PlusPersonalInfoSuccessBottomSheet ->
                    it.onOkClick?.invoke()
                    // The optional OK callback runs before the sheet is dismissed; state loss is
                    // allowed, so dismissal does not throw after the host has saved its state.
                    it.dismissAllowingStateLoss()
                }
            }

            12 -> {
                val value: PlusUIState = arg0 as PlusUIState
                // Each transactions field is read from the matching statistics object, so a null
                // statistics period also leaves its transactions null; noSavings is forced to
                // false and loading is cleared in the same copy.
                value.copy(loading = false, allTimeTransactions = (target as UsageDetailResponsePayload).let(UsageDetailResponsePayload::allTimeStatistics)?.let(UsageStatistics::transactions), thisMonthTransactions = target.let(UsageDetailResponsePayload::thisMonthStatistics)?.let(UsageStatistics::transactions), thisYearTransactions = target.let(UsageDetailResponsePayload::thisYearStatistics)?.let(UsageStatistics::transactions), allTimeStatistics = target.let(UsageDetailResponsePayload::allTimeStatistics), thisMonthStatistics = target.let(UsageDetailResponsePayload::thisMonthStatistics), thisYearStatistics = target.let(UsageDetailResponsePayload::thisYearStatistics), accountCreateDateText = target.let(UsageDetailResponsePayload::accountCreatedDateText).toString(), noSavings = false)
            }

            13 -> {
                val value: ShoppingUIState? = arg0 as ShoppingUIState?
                (target as A101PlusShoppingFragment).let { it: A101PlusShoppingFragment ->
                    it.dataBinding.setShoppingUIState(value)

                    // A non-empty list shows the list; an empty list while loading hides the
                    // message but keeps its space (invisible); an empty list after loading shows
                    // the not-found message.
                    if (value?.items?.isNotEmpty() == true) {
                        it.dataBinding.rv2.visible()
                        it.dataBinding.tvNotFound.gone()
                    } else if (value!!.loading) {
                        // Invisible rather than gone, so the layout does not jump when the message
                        // appears after loading ends.
                        it.dataBinding.tvNotFound.invisible()
                        it.dataBinding.rv2.gone()
                    } else {
                        it.dataBinding.tvNotFound.visible()
                        it.dataBinding.rv2.gone()
                    }
                }
            }

            14 -> {
                // A null state is ignored entirely, so neither the views nor the stored page count
                // change.
                val value: TransactionUIState? = arg0 as TransactionUIState?
                value?.let { viewModel ->

                    (target as A101PlusTransactionFragment).let { fragment ->
                        if (viewModel.items.isNotEmpty()) {
                            fragment.dataBinding.rv2.visible()
                            fragment.dataBinding.tvNoTransactionFound.gone()
                        } else if (viewModel.loading) {
                            fragment.dataBinding.tvNoTransactionFound.invisible()
                            fragment.dataBinding.rv2.gone()
                        } else {
                            fragment.dataBinding.tvNoTransactionFound.visible()
                            fragment.dataBinding.rv2.gone()
                        }

                        // A currentPage of -1 marks that no update has been seen yet, so the first
                        // emission never triggers a request and only records the item count.
                        if (fragment.currentPage != -1) {
                            if (!viewModel.loading && viewModel.hasNextPage) {
                                // has next page; item count unchanged since the last update
                                if (viewModel.items.size == fragment.currentPage) {
                                    fragment.sendRequest()
                                }
                            }
                        }
                        // The count is stored after the check, so the next emission is compared
                        // against this one. For example, 20 items stored, next state 20 items, not
                        // loading and hasNextPage true → sendRequest; a state with 40 items only
                        // updates the count.
                        fragment.currentPage = viewModel.items.size
                    }
                }
                Unit
            }

            15 -> {
                (target as A101PlusTransactionHistoryFragment).plusInterface.onLogin()
                Unit
            }

            16 -> {
                // A null bitmap leaves the barcode image as it was.
                val value: Bitmap? = arg0 as Bitmap?
                value?.let {
                    (target as A101PlusShoppingDetailFragment).dataBinding.let {
                        it.ivBarCode.setImageBitmap(value)
                    }
                }
                Unit
            }

            // Passing false to setQuery clears the text without submitting it as a search;
            // clearing focus afterwards drops the keyboard focus from the field.
            17 -> {
                (target as A101PlusRecipeSearchActivity).let { it: A101PlusRecipeSearchActivity ->
                    it.dataBinding.etSearch.setQuery("", false)
                    it.dataBinding.etSearch.clearFocus()
                }
            }

            18 -> {
                val newValue: RecipeLikeResponsePayload = arg0 as RecipeLikeResponsePayload
                // True only when the like response refers to the captured media item's id, which
                // lets a caller find the matching item among several.
                newValue.recipeMediaId == (target as RecipeMedia).id
            }

            19 -> {
                (target as SearchView).let { it: SearchView ->
                    it.setQuery("", false)
                    it.clearFocus()
                }
            }

            20 -> {
                (target as A101PlusShowContractDialogFragment).dismissAllowingStateLoss()
            }

            21 -> {
                // The first element selects the outcome and the third is the message shown on
                // failure; the second element is not read here.
                val newValue: Triple<Boolean, Boolean, String> = arg0 as Triple<Boolean, Boolean, String>
                if (newValue.first) {

                    // On success the completed dialog is shown and its exit action is built with
                    // selector 0.
                    DialogUtils.showSurveyCompletedDialog(
                        target as A101PlusSurveyActivity, SurveyExitAction(target, 0)
                    )
                } else if (!newValue.first && (target as A101PlusSurveyActivity).viewModel.fromLogin == true) {
                    // On failure after login, confirming the error navigates home.
                    target.showError(
                        newValue.third,
                        true,
                        listenerOkey = NavigateToHomeAction(target)
                    )
                } else if (!newValue.first && (target as A101PlusSurveyActivity).viewModel.fromLogin == false) {
                    // On failure outside login, confirming uses an exit action with selector 1;
                    // when fromLogin is null, none of the three branches runs and nothing is
                    // shown.
                    target.showError(
                        newValue.third,
                        true,
                        listenerOkey = SurveyExitAction(target, 1)
                    )
                }
                Unit
            }

            22 -> {
                val value: SurveyResponsePayload = arg0 as SurveyResponsePayload
                (target as SurveyViewModel).let { viewModel ->
                    viewModel.viewModelScope.launch {
                        // The submission runs in viewModelScope, so it is cancelled when the view
                        // model is cleared and does not outlive it.
                        SurveySubmitCoroutine(
                            viewModel,
                            value
                        ).submit()
                    }
                }
                Unit
            }

            23 -> {
                (target as YearSummaryActivity).closeSummary()
                Unit
            }

            24 -> {
                val value: YearSummaryScreenViewState = arg0 as YearSummaryScreenViewState
                // The countdown is read from the view model's current uiState value, replacing
                // whatever countdown the incoming state carried.
                value.copy(countDownInMs = (target as YearSummaryScreenViewModel).let(YearSummaryScreenViewModel::uiState).value.let(YearSummaryScreenViewState::countDownInMs))
            }

            25 -> {
                (target as A101PlusYearSummaryNoProfitableMonthFragment).createNotificationIntent()
                Unit
            }

            // Forces the story adapter to rebind all items; the branch yields the Unit that
            // notifyDataSetChanged returns.
            27 -> {
                (target as StoryAdapter).notifyDataSetChanged()
            }

            28 -> {
                // The event content is treated as a nullable Boolean; only true leads to
                // navigation, while null or false does nothing.
                val value: SingleLiveDataEvent<*> = arg0 as SingleLiveDataEvent<*>
                (value.getContentIfNotHandled() as Boolean?).let { newValue ->
                    if (newValue == true) {
                        with(target as RegularSnapFragment) {
                            // Navigation also needs a loaded snap and a listener; if either is
                            // null the event is still consumed, but nothing happens.
                            this.snap?.let { snap ->
                                snapInteractedListener?.onStoryNavigate(
                                    regularBinding.btnNavigate, snap
                                )
                            }
                        }
                    }
                }
            }

            else -> {
                // Mirrors branch 28 for video stories, passing the video layout's navigate button
                // instead of the regular one.
                val value: SingleLiveDataEvent<*> = arg0 as SingleLiveDataEvent<*>
                (value.getContentIfNotHandled() as Boolean?).let { newValue ->
                    if (newValue == true) {
                        with(target as VideoSnapFragment) {
                            this.snap?.let { snap ->
                                snapInteractedListener?.onStoryNavigate(
                                    videoBinding.btnNavigate, snap
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
