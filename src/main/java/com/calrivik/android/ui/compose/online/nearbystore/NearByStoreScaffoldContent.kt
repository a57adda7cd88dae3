/*
 * Shows a map of nearby stores under a bottom sheet that holds the details of the selected store.
 * Marker taps send the selection through onEvent and then open the sheet. Map taps close the sheet
 * and then clear the selection. Location and map-move requests go through onEvent only while
 * showPermissionDialog is false. Otherwise a local permission dialog opens and can send the user
 * to this app's system settings page.
 */
package com.calrivik.android.ui.compose.online.nearbystore

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.LoadingAnimation
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The caller owns every state object passed in. This function reads showPermissionDialog but never
 * writes it, and it drives sheetState through the caller's scope.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun NearByStoreScaffoldContent(
    scaffoldState: BottomSheetScaffoldState,
    viewState: NearByStoreViewState,
    context: Context,
    modifier: Modifier,
    onEvent: (NearByStoreEvent) -> Unit,
    onBack: () -> Unit,
    scope: CoroutineScope,
    sheetState: BottomSheetState,
    showPermissionDialog: MutableState<Boolean>

) {
    // A peek height of 0 hides the sheet completely until it is expanded. The sheet always renders
    // selectedMarkerData, which can be null once the selection is cleared.
    BottomSheetScaffold(
        sheetContent = {

            MarketDetailSheetContent(
                store = viewState.selectedMarkerData,
                context = context,
                modifier = Modifier,
            )

        },
        scaffoldState = scaffoldState,
        sheetPeekHeight = 0.dp,
        sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        sheetBackgroundColor = Color.White,
        sheetElevation = 16.dp,
        content = { paddingValues ->
            val dialogVisible = remember { mutableStateOf(false) }


            Box(modifier = modifier
                .fillMaxSize()
                .navigationBarsPadding(), contentAlignment = Alignment.TopStart) {


                // zIndex 1 draws the spinner above the map, which is composed later in the same
                // Box.
                if (viewState.isPopUpLoading) {
                    LoadingAnimation(modifier = Modifier
                        .align(Alignment.Center)
                        .zIndex(1f))
                }

                // Keyed on the list, so a new NearByStoreList wrapper is built only when
                // nearByStoreList changes. Recompositions with the same list reuse the same
                // instance.
                val newStoreList = remember(viewState.nearByStoreList) {
                    mutableStateOf(
                        NearByStoreList(
                            viewState.nearByStoreList
                        )
                    )
                }.value



                NearByStoreMaps(
                    nearBuyStore =  newStoreList,
                    selectedMarketData  = viewState.selectedMarkerData,
                    onMarkerClick = { store ->
                        onEvent(NearByStoreEvent.SelectedMarketStore(store))
                        scope.launch {
                            // Runs in a coroutine, so the click handler returns at once. The sheet
                            // expands 500 ms after the selection event is sent.
                            delay(500)
                            sheetState.expand() // BottomSheet'i genişlet
                        }

                    },
                    {},
                    onMapClick = {
                            scope.launch {
                                // collapse suspends until the sheet has closed, and only then does
                                // the 500 ms wait start. Clearing the store any earlier would
                                // empty the sheet content while it is still visible.
                                sheetState.collapse() // BottomSheet kapanmasını başlat
                                delay(500)
                                onEvent(NearByStoreEvent.SelectedMarketStore(null)) // Mağaza seçimini kaldır
                            }
                    },
                    onLocationButtonClicked = {
                        if(!showPermissionDialog.value){
                            // A false showPermissionDialog lets the request go ahead. A true one
                            // shows the permission dialog instead.
                            onEvent(NearByStoreEvent.GetLocation)
                        }else{
                            // The dialog flag is local to this content lambda, so the caller's
                            // showPermissionDialog stays unchanged.
                            dialogVisible.value = true
                        }
                    },
                    onMapInteract = { location ->
                        if(!showPermissionDialog.value){
                            // Each map interaction asks for stores around the reported location,
                            // using the same permission gate as the location button.
                            onEvent(NearByStoreEvent.RequestStoreList(location))
                        }else{
                            dialogVisible.value = true
                        }
                    },
                    initialLocation = viewState.currentLocation,
                    context = context
                )

                // The back button is placed after the map, so it draws on top. The 52 dp top
                // padding is fixed and does not come from paddingValues.
                Image(imageVector = ImageVector.vectorResource(id = R.drawable.ic_back),
                    contentDescription = null, modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(start = 16.dp, top = 52.dp)
                        .clickableWithoutRipple { onBack() })

                // The dialog closes either on dismiss or right after the settings screen is
                // launched.
                if (dialogVisible.value) {
                    LocationPermissionDialog(
                        onDismiss = { dialogVisible.value = false },
                        onButtonClick = {
                            val intent = Intent().apply {
                                // Opens the system details page for this app, where location
                                // permission can be granted by hand.
                                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                addCategory(Intent.CATEGORY_DEFAULT)
                                // The package URI picks this app by its own package name.
                                data = Uri.parse("package:${context.packageName}")
                                // NEW_TASK is needed when context is not an Activity. Without it,
                                // startActivity from such a context throws.
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out
                                // of the back stack and the recents list once the user leaves it.
                                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                                addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                            }

                            context.startActivity(intent)
                            dialogVisible.value = false
                        },
                        modifier = Modifier.align(Alignment.Center))
                }

            }


        },

        )

}
