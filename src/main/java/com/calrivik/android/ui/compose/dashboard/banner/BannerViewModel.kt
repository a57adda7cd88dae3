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
        // Every emission selects the first item again, replacing any chip the user picked earlier.
        getPromotionBannerUseCase()
            .onStart { setState { copy(loading = true) } }
            .onEach { result ->
                val nonNullList = result.filterNotNull().toImmutableList()
                val chipNames = nonNullList.mapNotNull { it.name }.toImmutableList()

                val initialSelectedItem = nonNullList.firstOrNull()
                val initialSelectedChipName = initialSelectedItem?.name.orEmpty()
                // Taken from the first banner of the first group. Any missing level gives an empty
                // URL and a null deeplink.
                val initialRedirectUrl =
                    initialSelectedItem?.items?.firstOrNull()?.items?.getOrNull(0)?.redirectUrl.orEmpty()
                val initialDeeplinkUrl =
                    initialSelectedItem?.items?.firstOrNull()?.items?.getOrNull(0)?.deeplinkUrl

                // promotionItems must be stored before initItem runs, because initItem reads it
                // back from currentState.
                setState {
                    copy(
                        loading = false,
                        promotionItems = nonNullList,
                        chipList = chipNames
                    )
                }
                setSelectedItem(initialSelectedChipName, initialRedirectUrl, initialDeeplinkUrl)
                initItem(initialSelectedItem?.id)
            }
            // Errors from the banner flow are swallowed
            .catch { }
            .launchIn(viewModelScope)
    }

    // Selects the promotion item with the given id, or the first one when no id is given
    private fun initItem(id: String?) {
        // A null id matches the first item, duplicate ids resolve to the first match, and no match
        // clears the selection.
        val item = currentState.promotionItems?.firstOrNull { id == null || it.id == id }
        setState { copy(selectedItem = item) }
    }

    private fun setSelectedItem(chipName: String, redirectUrl: String, deeplinkUrl: String?) {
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
                // Chip name and URLs change only if the item has a first banner, while
                // selectedItem is replaced regardless. A missing deeplink becomes empty here, not
                // null.
                selectedItem?.items?.firstOrNull()?.items?.getOrNull(0)?.let { firstItem ->
                    setState {
                        copy(
                            selectedChipName = event.selectedItemId,
                            selectedRedirectUrl = firstItem.redirectUrl ?: "",
                            selectedDeeplinkUrl = firstItem.deeplinkUrl ?: ""
                        )
                    }
                }
                setState { copy(selectedItem = event.selectedItem) }
            }

            is BannerScreenEvent.Back -> setEffect { BannerScreenEffect.Back }

            BannerScreenEvent.BannerImageDialogDismiss -> setState {
                copy(
                    showProductImageDialog = false,
                    showLeavingScreenWarningDialog = false,
                    selectedItem = null,
                    selectedBannerImage = 0
                )
            }

            is BannerScreenEvent.OnBannerImageClick -> setState {
                copy(
                    selectedBannerImage = event.selectedBannerImage,
                    selectedItem = event.selectedItem
                )
            }

            is BannerScreenEvent.OnShowProductsClick -> setState { copy(showProductImageDialog = true) }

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
