/*
 * Provides one Function1 class whose invoke runs one of thirty bodies, chosen by the integer kind
 * fixed at construction. The bodies act on the captured target and the single argument p1. Most
 * bodies cast p1 to a screen's view state and return a modified copy, for use as a state update.
 * Others run view callbacks, clear input fields, set Compose semantics content descriptions,
 * append LazyList items, or build a PlusQrScreenDisposable. The instance holds no mutable state of
 * its own. Each caller must pair a kind with the target and argument types that branch casts to.
 */
package com.calrivik.android.ui.communicationpreferences

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import cardtek.masterpass.data.MasterPassCard

import com.calrivik.android.common.extensions.enableSecureScreen
import com.calrivik.android.common.extensions.setBrightness
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.Reason
import com.calrivik.android.data.remote.model.output.superapp.ItemGetHomePage
import com.calrivik.android.data.remote.model.output.superapp.ItemGetTree
import com.calrivik.android.data.remote.model.output.superapp.ItemX
import com.calrivik.android.data.remote.model.output.superapp.KurbanSalesItem
import com.calrivik.android.data.remote.model.output.superapp.UpsertIdentityInfoForInsuranceResponse
import com.calrivik.android.ui.component.A101BorderedSpinner
import com.calrivik.android.ui.component.A101CurrencyEditText
import com.calrivik.android.ui.component.A101PromotionCode
import com.calrivik.android.ui.component.A101Toolbar
import com.calrivik.android.ui.component.ExpiryDateEditText
import com.calrivik.android.ui.component.MasterPassCardNumber
import com.calrivik.android.ui.component.MasterPassCvv
import com.calrivik.android.ui.compose.dashboard.DashboardViewModel
import com.calrivik.android.ui.compose.dashboard.DashboardViewState
import com.calrivik.android.ui.compose.dashboard.plusqr.PlusQrScreenDisposable
import com.calrivik.android.ui.compose.dashboard.profile.DashboardProfileViewState
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewModel
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewState
import com.calrivik.android.ui.compose.online.basket.OnlineBasketViewState
import com.calrivik.android.ui.compose.online.basket.empty.BasketEmptyStateViewModel
import com.calrivik.android.ui.compose.online.basket.empty.BasketEmptyStateViewState
import com.calrivik.android.ui.compose.online.campaign.detail.CampaignBannerItem
import com.calrivik.android.ui.compose.online.campaign.detail.CampaignDetailViewModel
import com.calrivik.android.ui.compose.online.campaign.detail.CampaignDetailViewState
import com.calrivik.android.ui.compose.online.campaign.detail.ConditionsExpandableItem
import com.calrivik.android.ui.compose.online.campaign.detail.PromotionDescriptionText
import com.calrivik.android.ui.compose.online.campaign.detail.PromotionNameText
import com.calrivik.android.ui.compose.online.campaign.list.CampaignListViewModel
import com.calrivik.android.ui.compose.online.campaign.list.CampaignListViewState
import com.calrivik.android.ui.compose.online.category.detail.CategoryDetailViewModel
import com.calrivik.android.ui.compose.online.category.detail.CategoryDetailViewState
import com.calrivik.android.ui.compose.online.category.list.ProductListViewModel
import com.calrivik.android.ui.compose.online.category.list.ProductListViewState
import com.calrivik.android.ui.compose.online.checkout.MasterPassState
import com.calrivik.android.ui.compose.online.checkout.OnlineCheckoutViewState
import com.calrivik.android.ui.compose.online.checkout.insurance.OnlineCheckoutInsuranceScreenViewState
import com.calrivik.android.ui.compose.online.checkout.insurance.OnlineCheckoutInsuranceViewModel
import com.calrivik.android.ui.compose.online.checkout.insurance.RadioButtonType
import com.calrivik.android.ui.compose.online.home.CollectionItem
import com.calrivik.android.ui.compose.online.home.SliderItem
import com.calrivik.android.ui.compose.online.kurban.KurbanInformationScreenViewState
import com.calrivik.android.ui.compose.online.kurban.KurbanInformationViewModel
import com.calrivik.android.ui.datepicker.DateModel

import kotlinx.collections.immutable.toImmutableList

// Shared one-argument lambda bodies (state updates, click handlers, semantics), selected by [kind].
class ActionLambda(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    /**
     * A target or p1 of the wrong type for the chosen kind throws ClassCastException rather than
     * being skipped. The result is a new state copy, Unit for side-effect branches, or the
     * disposable from kind 9.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Target SMS, for example, yields a copy with showConfirmationPopup true and
            // confirmationPopupType SMS.
            0 -> {
                p1 as CommunicationPreferencesUiState
                p1.copy(
                    showConfirmationPopup = true,
                    confirmationPopupType = target as PreferenceType
                )
            }

            1 -> {
                p1 as Reason
                val view = target as A101BorderedSpinner
                view.apply {
                    setText(p1)
                    // setValue runs only when the Reason's text is non-null. A Reason with null
                    // text still goes to setText but leaves the value unchanged.
                    p1.text?.let { setValue(it) }
                }
                Unit
            }

            2 -> {
                val view = target as A101CurrencyEditText
                // The safe call makes this a no-op when no callback is registered. p1 is not read.
                view.textCallback?.invoke(view.amount)
                Unit
            }

            3 -> {
                val view = target as A101PromotionCode
                // The current text is passed to textCallback, and nothing happens when the
                // callback is null.
                view.textCallback?.invoke(view.getText())
                Unit
            }

            4 -> {
                val view = target as A101Toolbar
                // A toolbar without a backCallback does nothing here.
                view.backCallback?.invoke()
                Unit
            }

            5 -> {
                val view = target as ExpiryDateEditText
                // Assigning null text empties the expiry input. p1 is ignored.
                view.binding.etInput.text = (null)
                Unit
            }

            6 -> {
                val view = target as MasterPassCardNumber
                view.binding.etMpNumber.clear()
                Unit
            }

            7 -> {
                val view = target as MasterPassCvv
                view.binding.etMpCvv.clear()
                Unit
            }

            // The new flag is the negation of the view model's currentState, not of p1. If
            // currentState holds true, the copy gets false whatever p1 carried.
            8 -> {
                p1 as DashboardViewState
                val dashboardViewModel = target as DashboardViewModel
                p1.copy(
                    showSubscribeToBanner = !dashboardViewModel.currentState.showSubscribeToBanner
                )
            }

            9 -> {
                // Secure screen and full brightness are applied to the activity when invoke runs.
                // The returned PlusQrScreenDisposable wraps that same activity.
                val activity = target as AppCompatActivity
                activity.enableSecureScreen()
                activity.setBrightness(1.0f)
                PlusQrScreenDisposable(activity)
            }

            10 -> {
                p1 as SemanticsPropertyReceiver
                val profileData = target as DashboardProfileViewState
                // The profile's full name becomes the accessibility description.
                p1.contentDescription = profileData.fullName
                Unit
            }

            11 -> {
                val addToBasketViewModel = target as AddToBasketViewModel
                (p1 as AddToBasketViewState).run {
                    copy(
                        selectedVariantItem = p1.variantItemMap[addToBasketViewModel.variantSelector.setVariantItemFromGroup(
                            p1.variantGroupSet, p1.variantPathMap
                        )]
                    )
                }
            }

            12 -> {
                p1 as OnlineBasketViewState
                (target as FriendlyMessage).run {
                    p1.copy(
                        errorMessageTitle = title,
                        errorMessage = message,
                        showErrorMessage = true,
                        friendlyMessage = this
                    )
                }
            }

            13 -> {
                p1 as BasketEmptyStateViewState
                (target as BasketEmptyStateViewModel).run {
                    // liked is flipped from the view model's currentState, not from p1. isLoading
                    // is cleared and isLikeClicked is set in the same copy.
                    p1.copy(
                        isLoading = false,
                        isLikeClicked = true,
                        liked = !currentState.liked
                    )
                }
            }

            14 -> {
                p1 as LazyListScope
                val campaignDetailViewState = target as CampaignDetailViewState

                // Each item call appends, so the display order is banner, name, then description,
                // and these three are always added.
                p1.item {
                    CampaignBannerItem(viewState = campaignDetailViewState)
                }

                p1.item {
                    PromotionNameText(viewState = campaignDetailViewState)
                }

                p1.item {
                    PromotionDescriptionText(viewState = campaignDetailViewState)
                }

                val criteria = campaignDetailViewState.promotion?.criteria
                // A null promotion, null criteria or empty criteria adds no conditions item,
                // leaving three items.
                if (!criteria.isNullOrEmpty()) {
                    p1.item {
                        ConditionsExpandableItem(
                            text = criteria
                        )
                    }
                }
                Unit
            }

            15 -> {
                p1 as CampaignDetailViewState
                val campaignDetailViewModel = target as CampaignDetailViewModel
                // The result is the first promotion whose id equals the campaignId navigation
                // argument. A null list or no match sets promotion to null in the copy.
                val selectedPromotion = campaignDetailViewModel.promotionsUseCase.promotionsList?.firstOrNull { promotion ->
                    promotion.id == campaignDetailViewModel.args.campaignId
                }
                p1.copy(promotion = selectedPromotion)
            }

            16 -> {
                val campaignListViewModel = target as CampaignListViewModel
                // The new state is built from the view model's currentState with isRefreshing
                // true, and p1 is not read.
                campaignListViewModel.currentState.copy(isRefreshing = true)
            }

            17 -> {
                p1 as SemanticsPropertyReceiver
                val itemGetTree = target as ItemGetTree
                // The item's display name becomes the accessibility description.
                p1.contentDescription = itemGetTree.displayName
                Unit
            }

            18 -> {
                p1 as SemanticsPropertyReceiver
                val itemX = target as ItemX
                // The display name from ItemX is used in the same way.
                p1.contentDescription = itemX.displayName
                Unit
            }

            19 -> {
                p1 as CategoryDetailViewState
                (target as CategoryDetailViewModel).run {
                    p1.copy(
                        categoryId = args.categoryId
                    )
                }
            }

            20 -> {
                val productListViewState = p1 as ProductListViewState
                val productListViewModel = target as ProductListViewModel
                // When currentState reports cleared filters, resetFilters runs with the default
                // filters before the copy is built. This is a side effect of computing the new
                // state.
                if (productListViewModel.currentState.isClearedFilters) {
                    productListViewModel.resetFilters(productListViewModel.currentState.defaultFilters.toImmutableList())
                }
                productListViewState.copy(
                    itemIdSelectedBySortBy = productListViewModel.currentState.selectedSortById,
                    isFilterApplied = productListViewState.appliedFilters?.isNotEmpty() == true,
                    clearedFilterDetailVisibility = productListViewState.isAppliedFilter && productListViewState.appliedFilters.isNullOrEmpty()
                            && productListViewState.isChangedFilter && productListViewState.isClearedFilterDetail
                )
            }

            21 -> {
                p1 as OnlineCheckoutViewState
                val masterPassState = target as MasterPassState
                // The target MasterPassState, not p1's, becomes the base, so all its other fields
                // replace p1's. Only showCardLoader is forced to true.
                p1.copy(
                    masterPassState = masterPassState.copy(
                        showCardLoader = true
                    )
                )
            }

            22 -> {
                p1 as OnlineCheckoutViewState
                val selectedMasterPassCard = target as MasterPassCard
                // The new card is stored and selectedInstallment is reset to null, so no
                // installment from the earlier state stays paired with it.
                p1.copy(
                    masterPassState = p1.masterPassState.copy(
                        selectedMasterPassCard = selectedMasterPassCard,
                        selectedInstallment = null
                    )
                )
            }

            23 -> {
                p1 as OnlineCheckoutInsuranceScreenViewState
                target as OnlineCheckoutInsuranceViewModel
                p1.copy(
                    dateModel = DateModel(
                        dateServerFormat = Util.convertDateToServerFormat(
                            target.args.birthDay.orEmpty()
                                .replace('/', '-')
                        ),
                        dateDisplayFormat = target.args.birthDay?.replace(
                            '/',
                            '.'
                        ).orEmpty()
                    ),
                    taxNumber = target.args.taxNo.orEmpty(),
                    isIdentityInfoLoaded = true,
                    selectedRadioButtonType = if (target.args.tc.isNullOrEmpty() && !target.args.taxNo.isNullOrEmpty()) {
                        // CORPARATE is chosen only when tc is null or empty and taxNo is
                        // non-empty. An empty tc with taxNo "123" gives CORPARATE, and both empty
                        // gives PERSONAL.
                        RadioButtonType.CORPARATE
                    } else {
                        RadioButtonType.PERSONAL
                    },
                    personalTcNo = target.args.tc.orEmpty()
                )
            }

            24 -> {
                p1 as OnlineCheckoutInsuranceScreenViewState
                val upsertIdentityInfoForInsuranceResponse =
                    target as UpsertIdentityInfoForInsuranceResponse
                // A successful upsert stops loading and records the response message, or an empty
                // string when the message is null.
                p1.copy(
                    isLoading = false,
                    isUpsertSuccessful = true,
                    upsertMessage = upsertIdentityInfoForInsuranceResponse.message.orEmpty()
                )
            }

            25 -> {
                p1 as SemanticsPropertyReceiver
                val collectionItem = target as CollectionItem
                // The collection title is used as the accessibility description.
                p1.contentDescription = collectionItem.title
                Unit
            }

            26 -> {
                p1 as SemanticsPropertyReceiver
                val sliderItem = target as SliderItem
                // The description is the literal prefix followed by the tab title.
                p1.contentDescription = "text ${sliderItem.tabTitle}"
                Unit
            }

            27 -> {
                p1 as SemanticsPropertyReceiver
                val itemGetHomePage = target as ItemGetHomePage
                // The home page item's display name becomes the description.
                p1.contentDescription = itemGetHomePage.displayName
                Unit
            }

            28 -> {
                p1 as KurbanInformationScreenViewState
                (target as KurbanInformationViewModel).run {
                    p1.copy(
                        productId = navigationArgs.paramArg,
                        vendorId = navigationArgs.extraParam
                    )
                }
            }

            else -> {
                // Every kind outside 0 to 28 reaches this branch. A null kurbanSalesInfo gives
                // empty strings for all five name and phone fields, yet both filled flags are
                // still set true.
                p1 as KurbanInformationScreenViewState
                val kurbanSalesItem = target as KurbanSalesItem
                p1.copy(
                    kurbanSalesItem = kurbanSalesItem,
                    atoneName = kurbanSalesItem.kurbanSalesInfo?.attorneyName.orEmpty(),
                    atoneSurName = kurbanSalesItem.kurbanSalesInfo?.attorneySurname.orEmpty(),
                    attorneyPhoneNumber = kurbanSalesItem.kurbanSalesInfo?.attorneyPhoneNumber.orEmpty(),
                    receiverName = kurbanSalesItem.kurbanSalesInfo?.receiveName.orEmpty(),
                    receiverSurname = kurbanSalesItem.kurbanSalesInfo?.receiveSurname.orEmpty(),
                    isAttorneyInfoFilled = true,
                    isReceiverInfoFilled = true,
                    isLoading = false
                )
            }
        }
    }
}
