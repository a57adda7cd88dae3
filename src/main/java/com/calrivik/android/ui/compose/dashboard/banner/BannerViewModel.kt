package com.calrivik.android.ui.compose.dashboard.banner

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.domain.usecase.superapp.GetPromotionBannerUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class BannerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getPromotionBannerUseCase: GetPromotionBannerUseCase,
) : BaseViewModel<BannerScreenEvent, BannerScreenViewState, BannerScreenEffect>() {

    val args = BannerArgs(savedStateHandle)

    init {
        // Each emission replaces the promotion list and selects the banner given in the arguments.
        getPromotionBannerUseCase()
            .onStart(ShowLoadingStateUpdate(this))
            .onEach(PromotionBannerResultCollector(this))
            // Errors from the banner flow are swallowed
            .catch { }
            .launchIn(viewModelScope)
    }

    // Selects the promotion item with the given id, or the first one when no id is given
    internal fun initItem(id: String?) {
        // A null id matches the first item, duplicate ids resolve to the first match, and no match
        // clears the selection. The item's pages and chip become the shown ones.
        val item = currentState.promotionItems?.firstOrNull { id == null || it.id == id }
        setState(PromotionBannerStateUpdate(item))
    }

    internal fun setSelectedItem(chipName: String, redirectUrl: String, deeplinkUrl: String?) {
        setState {
            copy(
                selectedChipName = chipName,
                selectedRedirectUrl = redirectUrl,
                selectedDeeplinkUrl = deeplinkUrl
            )
        }
    }

    override fun handleEvents(event: BannerScreenEvent) {
        when(event) {
            is BannerScreenEvent.OnChipItemClick -> {
                val selectedItem = event.selectedItem
                // Chip name, pages and URLs change only if the item has a first banner, while
                // selectedItem is replaced regardless. A missing deeplink becomes empty here, not
                // null.
                selectedItem?.items?.firstOrNull()?.items?.getOrNull(0)?.let { firstItem ->
                    setState(ChipSelectionStateUpdate(event.selectedItemId, firstItem.redirectUrl ?: "", firstItem.deeplinkUrl ?: ""))
                }
                setState { copy(selectedItem = event.selectedItem) }
            }

            is BannerScreenEvent.Back -> setEffect { BannerScreenEffect.Back }

            BannerScreenEvent.BannerImageDialogDismiss -> setState {
                copy(
                    showProductImageDialog = false,
                    showLeavingScreenWarningDialog = false,
                    selectedBannerImage = 0
                )
            }

            is BannerScreenEvent.OnBannerImageClick -> setState(BannerImageClickStateUpdate(event))

            is BannerScreenEvent.OnShowProductsClick -> setState(toggleLeavingScreenWarningDialog(this))

            // The warning closes before the products' deep link opens.
            is BannerScreenEvent.OnContinueClick -> setState(toggleLeavingScreenWarningDialog(this))

            is BannerScreenEvent.OnBannerChange -> {
                val selectedItem = currentState.selectedItem
                val bannerItems = selectedItem?.items?.firstOrNull()?.items

                // An index past the selected group's banners is ignored and the previous URLs stay
                // in place.
                bannerItems?.getOrNull(event.index)?.let { currentBanner ->
                    val selectedChipName = currentState.selectedChipName
                    setState {
                        copy(
                            selectedChipName = selectedChipName,
                            selectedRedirectUrl = currentBanner.redirectUrl ?: "",
                            selectedDeeplinkUrl = currentBanner.deeplinkUrl ?: ""
                        )
                    }
                }
            }
        }
    }

    override fun setInitialState() = BannerScreenViewState()
}
