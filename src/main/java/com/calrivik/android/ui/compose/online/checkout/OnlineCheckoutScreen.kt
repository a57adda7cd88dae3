/*
 * Builds the online checkout screen from one view-model state and sends every user action back as
 * an OnlineCheckoutEvent. OnlineCheckoutRoute does the wiring. It collects the view model's
 * one-off effects into navigation calls, sends the init events when it enters composition, and
 * turns results handed back by other screens (the 3-D token or error, the chosen kurban store)
 * into events. OnlineCheckoutScreen only reads the state. Its flags decide which loading dialog,
 * fail sheet and bottom sheets appear, and the list and the bottom summary render the rest. No
 * checkout data changes here except through events.
 */
package com.calrivik.android.ui.compose.online.checkout

import android.Manifest
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cardtek.masterpass.attributes.MasterPassWebView
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101ModalBottomSheet
import com.calrivik.android.core.designsystem.component.A101TitleArea
import com.calrivik.android.core.designsystem.component.FailMessageBottomSheet
import com.calrivik.android.core.designsystem.component.LoadingDialog
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.ui.compose.extensions.errorMessage
import com.calrivik.android.ui.compose.extensions.errorTitle
import com.calrivik.android.ui.compose.online.checkout.components.CheckoutSummary
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import kotlinx.collections.immutable.toImmutableList

/**
 * Connects the checkout screen to its view model and navigation. The results that other screens
 * leave on the back stack (the MasterPass 3-D token or its error, the chosen kurban store) reach
 * the view model as events.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun OnlineCheckoutRoute(
    masterPass3DErrorTitle: String?,
    masterPass3DErrorDesc: String?,
    token: String?,
    selectedStore: String?,
    selectedStoreId: String?,
    selectedCity: String?,
    selectedDistrict: String?,
    selectedNeighborhood: String?,
    navigateBack: () -> Unit,
    navigateToOrderSummary: (String) -> Unit,
    navigateToMasterPass3D: () -> Unit,
    navigateToInAppBrowser: (title: String, type: String, paymentOption: String?, invoiceAddressId: String?) -> Unit,
    navigateToAddNewAddress: () -> Unit,
    navigateToInsurance: (tckn: String, birthDate: String, taxNo: String) -> Unit,
    navigateToKurbanStoreInformation: (String, String, String, String, String) -> Unit,
    viewModel: OnlineCheckoutViewModel = hiltViewModel(),
) {
    // Kept as a State object rather than delegated, so the effect collector and the init effect
    // read the current value when they run, not a copy taken at composition.
    val uiState = viewModel.state.collectAsStateWithLifecycle()
    // Context of this composition, handed to the effect collector.
    val context = LocalContext.current
    // Plain remember, not saveable: it starts false again after a configuration change or when the
    // route re-enters composition. In this code it is passed only to the effect collector.
    val dialogVisibilityState = remember { mutableStateOf(false) }
    // The answer to the location request goes to the view model, which then picks the address.
    val permissionsState = rememberMultiplePermissionsState(
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    ) { result ->
        viewModel.setEvent(OnlineCheckoutEvent.OnLocationPermissionCheck(result.values.all { it }))
    }

    // Keyed on the effect flow, so collection lasts while the route is composed and restarts only
    // if the view model exposes a different flow instance.
    LaunchedEffect(viewModel.effect) {
        // The collector's in-app browser callback delivers the invoice address id before the
        // payment option, while navigateToInAppBrowser takes them the other way round. The lambda
        // swaps the last two arguments; passing the callback straight through would mix up the two
        // strings.
        viewModel.effect.collect(
            OnlineCheckoutEffectCollector(
                onBackClick = navigateBack,
                onNavigateToMap = navigateToAddNewAddress,
                onNavigateToInsurance = navigateToInsurance,
                onNavigateToInAppBrowser = { title, type, invoiceAddressId, paymentOption ->
                    navigateToInAppBrowser(title, type, paymentOption, invoiceAddressId)
                },
                onNavigateToOrderSummary = navigateToOrderSummary,
                onNavigateToKurbanStoreInformation = navigateToKurbanStoreInformation,
                onNavigateToMasterPass3D = navigateToMasterPass3D,
                viewModel = viewModel,
                context = context,
                permissionsState = permissionsState,
                dialogVisibilityState = dialogVisibilityState,
                uiState = uiState,
            )
        )
    }

    // Back from another screen (the insurance identity's) while the identity is still missing, the basket is
    // read again: the identity saved there is in the session's summary.
    val returning = rememberSaveable { mutableStateOf(false) }
    // Runs each time the route enters composition, so coming back from another screen sends
    // ScreenInit and the Firebase screen event again.
    LaunchedEffect(Unit) {
        viewModel.setEvent(OnlineCheckoutEvent.ScreenInit)
        viewModel.setEvent(OnlineCheckoutEvent.FirebaseSendScreenEvent)
        // The snapshot is taken right after the two events are sent, so the check sees whatever
        // state the view model holds at that moment.
        val state = uiState.value
        // Example: on the first entry returning is false, so there is no refresh. Coming back with
        // the insurance area shown and identityInfoForInsurance still null sends
        // OnInsuranceRefresh.
        if (returning.value && state.showInsuranceInformationArea && state.identityInfoForInsurance == null) {
            viewModel.setEvent(OnlineCheckoutEvent.OnInsuranceRefresh)
        }
        // rememberSaveable keeps this true while the back stack entry lives, so every later entry
        // counts as a return.
        returning.value = true
    }

    // Each result is handed over once, when it arrives.
    LaunchedEffect(token) {
        // Keyed on token: the event goes out when the route enters composition with a token, and
        // again when a new token value arrives. A null token sends nothing.
        if (token != null) viewModel.setEvent(OnlineCheckoutEvent.MasterPass3DSuccess(token))
    }
    LaunchedEffect(masterPass3DErrorTitle, masterPass3DErrorDesc) {
        // Either part alone is enough to send the failure; the other part stays null inside the
        // FriendlyMessage.
        if (masterPass3DErrorTitle != null || masterPass3DErrorDesc != null) {
            viewModel.setEvent(
                OnlineCheckoutEvent.MasterPass3DFail(FriendlyMessage(masterPass3DErrorTitle, masterPass3DErrorDesc))
            )
        }
    }
    // Keyed on the store id only, so a changed name or location with the same id is not sent
    // again.
    LaunchedEffect(selectedStoreId) {
        if (selectedStoreId != null) {
            // A missing store name, city, district or neighborhood is sent as an empty string.
            viewModel.setEvent(
                OnlineCheckoutEvent.KurbanSelectedStoreInformation(
                    selectedStore.orEmpty(),
                    selectedStoreId,
                    selectedCity.orEmpty(),
                    selectedDistrict.orEmpty(),
                    selectedNeighborhood.orEmpty(),
                )
            )
        }
    }

    // Reading uiState.value here makes the route recompose on every state change and pass the
    // fresh state down.
    OnlineCheckoutScreen(
        viewState = uiState.value,
        onViewEvent = viewModel::setEvent,
    )
}

/**
 * The checkout: delivery and invoice addresses, the insurance identity area and the payment
 * options in one list, the price summary with the agreements and the continue button at the
 * bottom, and the sheets the state asks for.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OnlineCheckoutScreen(
    viewState: OnlineCheckoutViewState,
    onViewEvent: (OnlineCheckoutEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Needed to build the MasterPass web view, and passed on to the payment options item.
    val context = LocalContext.current
    // Shared with the payment options item, so it works on the same list the LazyColumn shows.
    val listState = rememberLazyListState()
    // Coroutine scope tied to this screen, given to the address sheet content and the saved cards
    // sheet content.
    val scope = rememberCoroutineScope()
    // The sheet is either fully expanded or hidden, never half open. The address sheet and the
    // saved cards sheet share this one state; the TomPay and privacy sheets are given no sheet
    // state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // One MasterPass web view serves the card form for the whole screen.
    val masterPassWebView = remember { MasterPassWebView(context) }

    // Shown whenever isLoading is true, whatever sheets are open.
    LoadingDialog(visible = viewState.isLoading)

    if (viewState.showFail) {
        // friendlyMessage may be null; errorTitle and errorMessage then receive a null title and
        // message.
        FailMessageBottomSheet(
            title = errorTitle(viewState.friendlyMessage?.title),
            message = errorMessage(viewState.friendlyMessage?.message),
            onDismiss = { onViewEvent(OnlineCheckoutEvent.OnFailModalDismiss) }
        )
    }

    // Address choice: the state says which of the address lists the sheet shows.
    if (viewState.showBottomSheet) {
        // The content object gets the same scope and sheet state as the sheet it fills.
        A101ModalBottomSheet(
            onDismissRequest = { onViewEvent(OnlineCheckoutEvent.OnBottomSheetDismiss) },
            sheetState = sheetState,
            content = CheckoutBottomSheetContent(viewState, onViewEvent, scope, sheetState).content
        )
    }

    // The two TomPay sheets are built alike. They differ only in the flag that shows them, the
    // dismiss event and the number passed to OnlineCheckoutSheetLambda.
    if (viewState.craftgateState.showTomPayBottomSheet) {
        A101ModalBottomSheet(
            onDismissRequest = { onViewEvent(OnlineCheckoutEvent.OnTomPaySummaryBottomSheetDismiss) },
            content = { OnlineCheckoutSheetLambda(viewState, onViewEvent, 2)(this) }
        )
    }

    if (viewState.craftgateState.showTomPayKrediBottomSheet) {
        A101ModalBottomSheet(
            onDismissRequest = { onViewEvent(OnlineCheckoutEvent.OnTomKrediSummaryBottomSheetDismiss) },
            content = { OnlineCheckoutSheetLambda(viewState, onViewEvent, 1)(this) }
        )
    }

    // The flag alone is not enough: when the MasterPass state has no selected card, nothing is
    // drawn.
    if (viewState.showMasterPassCardSelectBottomSheet) {
        val selectedCard = viewState.masterPassState.selectedCard
        if (selectedCard != null) {
            // The card list is copied into an ImmutableList each time this content composes. A
            // dismiss gesture and onDismiss both send OnMasterPassSavedCardsBottomSheetDismiss.
            // Add, select and delete map to their own events, and select and delete carry the
            // card.
            A101ModalBottomSheet(
                onDismissRequest = { onViewEvent(OnlineCheckoutEvent.OnMasterPassSavedCardsBottomSheetDismiss) },
                sheetState = sheetState,
                content = {
                    with(
                        SavedCardsSheetLambda(
                            card = selectedCard,
                            cards = viewState.masterPassState.cardList.toImmutableList(),
                            scope = scope,
                            onAdd = { onViewEvent(OnlineCheckoutEvent.OnMasterPassNewCardClick) },
                            sheetState = sheetState,
                            onDismiss = { onViewEvent(OnlineCheckoutEvent.OnMasterPassSavedCardsBottomSheetDismiss) },
                            onSelect = { onViewEvent(OnlineCheckoutEvent.OnMasterPassCardSelect(it)) },
                            onDelete = { onViewEvent(OnlineCheckoutEvent.MasterPassCardDeleteRequest(it)) },
                        )
                    ) { invoke() }
                }
            )
        }
    }

    if (viewState.isShowPrivacyDialog) {
        // The sheet's dismiss request and the content's onDismiss both send
        // OnPrivacyPolicyDialogDismiss; the title and text come from the state.
        A101ModalBottomSheet(
            onDismissRequest = { onViewEvent(OnlineCheckoutEvent.OnPrivacyPolicyDialogDismiss) },
            content = {
                PrivacyPolicyContent(
                    onDismiss = { onViewEvent(OnlineCheckoutEvent.OnPrivacyPolicyDialogDismiss) },
                    title = viewState.privacyTitle,
                    content = viewState.privacyContent,
                )(this)
            }
        )
    }

    // Scaffold puts the title bar on top and CheckoutSummary at the bottom, and innerPadding keeps
    // the list clear of both. The back button only sends Back, so any navigation follows from the
    // view model. The continue button is enabled by isProceedButtonEnabled, and each agreement
    // link sends its own event with the value the summary passes.
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(R.color.white)),
        topBar = {
            A101TitleArea(
                backButtonClick = { onViewEvent(OnlineCheckoutEvent.Back) },
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .padding(vertical = 10.dp),
                title = stringResource(R.string.checkout_title)
            )
        },
        bottomBar = {
            CheckoutSummary(
                isEnabled = viewState.isProceedButtonEnabled,
                isFreeCargo = viewState.isFreeService,
                onContinueClick = { onViewEvent(OnlineCheckoutEvent.OnContinueCheckout) },
                onPreliminaryClick = { onViewEvent(OnlineCheckoutEvent.OnPreliminaryClicked(it)) },
                onDistanceSalesContractClick = { onViewEvent(OnlineCheckoutEvent.OnDistanceSalesContractClicked(it)) },
                onGuestClarificationClick = { onViewEvent(OnlineCheckoutEvent.OnGuestClarificationClicked(it)) },
                onInsuranceInformationClick = { onViewEvent(OnlineCheckoutEvent.onInsuranceInformationClicked(it)) },
                onInsuranceClarificationClick = { onViewEvent(OnlineCheckoutEvent.onInsuranceClarificationClicked(it)) },
                onWithdrawalContractClick = { onViewEvent(OnlineCheckoutEvent.OnWithdrawalContractClicked(it)) },
                totalPrice = viewState.totalDiscountedPrice,
                checkStatus = viewState.isCheckedAgreements,
                isInsuranceStepAvailable = viewState.showInsuranceInformationArea,
                basketPrice = viewState.basketPrice,
                totalDiscount = viewState.totalDiscount,
                serviceFee = viewState.serviceFeeStr,
                insurancePrice = viewState.insurancePrice,
                appliedPromotions = viewState.appliedPromotionList,
                priceDiff = viewState.interestDiffPriceAfterPromotionsText,
                onCheckedChanged = { onViewEvent(OnlineCheckoutEvent.OnCheckChangeAgreement(it)) },
            )
        }
    ) { innerPadding ->
        LazyColumn(
            state = listState,
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(colorResource(R.color.ultra_light_gray))
        ) {
            // The items come in a fixed order: delivery, invoice address, insurance area, payment
            // options. They have no keys, so each is identified by position. Each helper object is
            // built from the full state and invoked in the item scope.
            item { with(DeliverySectionItem(viewState, onViewEvent)) { invoke() } }
            item { CheckoutInvoiceAddressItem(viewState, onViewEvent)(this) }
            item { with(InsuranceAreaItemContent(viewState, onViewEvent)) { invoke() } }
            item {
                // Gets the shared list state and the single MasterPass web view. isH5Active is the
                // inverse of enablePaymentOptionSelection, so it is true when selection is
                // disabled.
                CheckoutPaymentOptionsItem(
                    viewState = viewState,
                    onEvent = onViewEvent,
                    context = context,
                    listState = listState,
                    // Options stay fixed while a Craftgate payment runs on an external page.
                    isH5Active = !viewState.enablePaymentOptionSelection,
                    masterPassWebView = masterPassWebView,
                )
            }
        }
    }
}

