/*
 * Renders the store-selection step in Compose. The route reads view state from a Hilt view model,
 * collects one-off effects for navigation, and sends user actions back as
 * KurbanStoreInformationScreenEvent values through setEvent. The screen itself holds no state. It
 * shows city, district and neighborhood fields, a picker bottom sheet for whichever field the
 * state flags open, and a selectable store list once stores exist. Selection, loading and whether
 * the save button is enabled all come from the view state, so the UI changes only after the view
 * model emits a new state in reply to an event.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

import kotlinx.collections.immutable.toImmutableList
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.LaunchedEffect

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101ModalBottomSheet
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.core.designsystem.component.A101TitleArea
import com.calrivik.android.core.designsystem.component.LoadingDialog
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.theme.A101Theme

@Composable
fun KurbanStoreInformationRoute(
    navigateBack: () -> Unit,
    navigateToOnlineCheckout: (String, String, String, String, String) -> Unit,
    model: KurbanStoreInformationViewModel = hiltViewModel(),
) {
    // Collects the state flow only while the lifecycle is at least STARTED, and recomposes the
    // screen with each new value.
    val viewState by model.state.collectAsStateWithLifecycle()

    // Keyed on the effect reference, so collection restarts only when the view model exposes a
    // different effect object.
    LaunchedEffect(model.effect)
    {

        // Runs inside the effect coroutine, so collection is cancelled when the route leaves
        // composition. The navigation callbacks go here rather than to the screen, which keeps the
        // screen free of navigation.
        EffectCollector(
            viewModel = model,
            onBack = navigateBack,
            onNavigateToOnlineCheckout = navigateToOnlineCheckout,
        )
    }
    // Passing the bound setEvent reference means the screen never holds the view model, which is
    // also what lets the previews supply a no-op handler.
    KurbanStoreInformationScreen(viewState, model::setEvent)
}

@Composable
fun KurbanStoreInformationScreen(
    viewState: KurbanStoreInformationScreenViewState,
    onViewEvent: (KurbanStoreInformationScreenEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Each sheet flag is checked on its own, so the view state alone decides which picker is
    // composed. A sheet stays in composition until the state clears its flag; dismissing it only
    // sends an event.
    if (viewState.isShowCityBottomSheet) {
        KurbanAddressModal(
            viewState.selectedCity,
            AddressType.CITY, onViewEvent, viewState
        )
    }

    if (viewState.isShowDistrictBottomSheet) {
        KurbanAddressModal(
            viewState.selectedDistrict,
            AddressType.DISTRICT, onViewEvent, viewState
        )
    }
    if (viewState.isShowNeighborhoodBottomSheet) {
        KurbanAddressModal(
            viewState.selectedNeighborhood,
            AddressType.NEIGHBORHOOD, onViewEvent, viewState
        )
    }


    LoadingDialog(visible = viewState.loading)

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(R.color.white))
            .systemBarsPadding()
    ) {
        A101TitleArea(
            title = stringResource(R.string.store_information),
            modifier = Modifier.padding(top = 16.dp),
            backButtonClick = { onViewEvent(KurbanStoreInformationScreenEvent.Back) })

        Spacer(modifier = Modifier.height(10.dp))
        // Weight 1f gives the list all the height left after the title and the button, so the save
        // button stays at the bottom while the list scrolls.
        LazyColumn(
            modifier = Modifier
                .weight(1f),
        ) {
            // The address fields come first; each opens its own picker sheet.
            item(content = CityFieldItem(viewState, onViewEvent))
            item(content = DistrictFieldItem(viewState, onViewEvent))
            // The field helpers return item content lambdas. Here the neighborhood one is called
            // inside an item block and invoked with the LazyItemScope receiver, which has the same
            // effect as passing it as content like the two lines above.
            item { NeighborhoodFieldItem(viewState, onViewEvent)(this) }
            // A null store list is treated as empty, so the info banner and the store cards appear
            // only when at least one store is present.
            val storeList = viewState.storeList.orEmpty()
            if (storeList.isEmpty().not()) {
                item {
                    StoreSelectListInformation()
                }
                // The card callback supplies id then name, while OnSelectedStore is built with
                // name first and id second. Keep this mapping in step if either signature changes.
                items(storeList) { store ->
                    StoreAddressInfo(
                        store,
                        viewState.selectedStoreName,
                        onClick = { id, name ->
                            onViewEvent(KurbanStoreInformationScreenEvent.OnSelectedStore(name, id))
                        })

                }
            }

        }

        // The button stays disabled until the view state sets isButtonEnabled. A click only sends
        // OnSaveButtonClicked.
        A101Button(
            text = stringResource(R.string.save), modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 20.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
            enabled = viewState.isButtonEnabled,
            onClick = { onViewEvent(KurbanStoreInformationScreenEvent.OnSaveButtonClicked) }
        )
    }

}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KurbanAddressModal(
    selectedAddress: String,
    type: AddressType,
    onViewEvent: (KurbanStoreInformationScreenEvent) -> Unit,
    viewState: KurbanStoreInformationScreenViewState
) {
    // With skipPartiallyExpanded set to false, the sheet may rest partially expanded before the
    // user drags it up.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)

    // The sheet's own dismiss request and the picker's dismiss both send the same
    // OnBottomSheetDismiss event, so the view model handles either path the same way.
    A101ModalBottomSheet(
        sheetState = sheetState,
        onDismissRequest = { onViewEvent(KurbanStoreInformationScreenEvent.OnBottomSheetDismiss) },
        content = {
            KurbanStoreAddressPicker(
                selectedItem = selectedAddress,
                items = when (type) {
                    // The list shown matches the sheet type, and a null list becomes an empty
                    // immutable list, so the picker always receives a non-null collection. The
                    // click handler is built from the same event sink and type.
                    AddressType.CITY -> viewState.cityList
                    AddressType.DISTRICT -> viewState.districtList
                    AddressType.NEIGHBORHOOD -> viewState.neighborhoodList
                }.orEmpty().toImmutableList(),
                onDismiss = { onViewEvent(KurbanStoreInformationScreenEvent.OnBottomSheetDismiss) },
                onClick = AddressSelectionMapper(onViewEvent, type)
            )
        })
}

@Composable
fun StoreAddressInfo(store: Store, selectedStore: String, modifier: Modifier = Modifier, onClick: (String, String) -> Unit) {
    // Selection is matched by store name, not id. The border turns blue when selectedStore equals
    // store.name and light gray otherwise, so two stores with the same name would both look
    // selected. Modifier order matters: the first padding is outer spacing, the border wraps what
    // follows, the 16dp padding sits inside the border, and the click modifier comes after that
    // inner padding.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .border(
                width = 1.dp,
                color = if (selectedStore == store.name)
                    colorResource(R.color.blue)
                else
                    colorResource(R.color.light_gray),
                shape =  RoundedCornerShape(25.dp)
            )
            .padding(16.dp).clickableWithoutRipple { onClick(store.id, store.name) }
    ) {

        Row(verticalAlignment = Alignment.Top) {
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.store_icon),
                contentDescription = "store icon"
            )
            Spacer(modifier = Modifier.width(6.dp))
            // Weight 1f makes the name take the row width left after the icon and spacer, wrapping
            // to at most two lines instead of pushing past the edge.
            A101Text(
                modifier = Modifier.weight(1f),
                text = store.name,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                    lineHeight = 19.sp,
                ),
                color = colorResource(R.color.tab_black),
                maxLines = 2
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The address is capped at two lines like the name, which keeps each card's height
        // bounded.
        A101Text(
            text = store.address,
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                lineHeight = 17.sp,
            ),

            color = colorResource(R.color.tab_black),
            maxLines = 2
        )
    }
}


@Composable
fun StoreSelectListInformation(modifier: Modifier = Modifier) {
    // The background is applied before the padding, so the gray fills the 16dp padding around the
    // icon and the text.
    Row(
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .background(colorResource(R.color.light_gray))
            .padding(16.dp)
    ) {
        Icon(
            ImageVector.vectorResource(R.drawable.ic_info_blue),
            contentDescription = "",
            tint = colorResource(R.color.blue)
        )
        Spacer(modifier = Modifier.width(10.dp))
        // Weight 1f lets the message wrap within the width left after the icon and spacer.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.store_select_adress_information),
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal, fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                lineHeight = 17.sp,
            ),
            color = colorResource(R.color.tab_black)
        )
    }
}

@Preview
@Composable
private fun StoreAddressInfoPreview() {
    // The selection passed here does not match the store name, so the preview shows the unselected
    // gray border.
    StoreAddressInfo(Store("a1", "Name", "Adres"), "", onClick = { _, _ -> })
}

@Preview
@Composable
private fun KurbanStoreInformationPreview() {
    A101Theme {
        // A default view state renders the screen with its initial flags and lists, and every
        // event is discarded.
        KurbanStoreInformationScreen(
            viewState = KurbanStoreInformationScreenViewState(),
            onViewEvent = {}
        )
    }
}
