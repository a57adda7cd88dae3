/*
 * Renders the payment-specific part of the online checkout screen for the payment option currently
 * selected in the view state. A `when` over the option id picks one of three layouts: gift card
 * info with an animated balance bubble, the MasterPass flow, or the Craftgate card area. The
 * MasterPass flow switches between saved cards and new-card entry and can add installment options.
 * The Craftgate area hosts a web view and can scroll the list back to the top. Every user action
 * goes back out through `onEvent`, or through `onCloseCard` for closing a card, by way of small
 * handler objects. These handlers are mostly wrapped in `remember(onEvent)`, so recomposition
 * reuses them until the callback itself changes. Nothing is drawn when no option is selected or
 * when the id matches none of the three types.
 */
package com.calrivik.android.ui.compose.online.checkout

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import cardtek.masterpass.attributes.MasterPassWebView
import com.calrivik.android.R
import com.calrivik.android.common.util.Util
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.data.remote.model.output.PaymentType
import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.compose.online.basket.empty.BasketEmptyStringSemantics

/**
 * `listState` is only scrolled from the Craftgate branch, and `webView` is only handed to that
 * branch's `AndroidView` factory. `isFrameDisabled` suppresses the Craftgate web view while the
 * header row above it is still drawn.
 */
@Suppress("DEPRECATION")
@Composable
internal fun PaymentOptionsContent(
    context: Context,
    listState: LazyListState,
    webView: MasterPassWebView,
    viewState: OnlineCheckoutViewState,
    onEvent: (OnlineCheckoutEvent) -> Unit,
    onCloseCard: (OnlineCheckoutEvent) -> Unit,
    isFrameDisabled: Boolean
) {
    // When `selectedPaymentOption` is null the let block is skipped and the composable emits
    // nothing; the let also gives the MasterPass branch a `return@let` target.
    viewState.selectedPaymentOption?.let { paymentOption ->
        when {
            // Branches are tested in order against the option id, and the first match wins, so an
            // id equal to none of the three types falls to the empty `else`.
            paymentOption.id == PaymentType.A101_GIFT_CARD.id -> {
                // `animateContentSize` lets the column's height change smoothly when the bubble
                // below appears or disappears.
                Column(Modifier.animateContentSize()) {
                    Text(
                        text = stringResource(id = R.string.gift_card_info),
                        style = TextStyle(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                        ), modifier = Modifier.semantics(properties = BasketEmptyStringSemantics(context, 25))
                    )

                    // The transition is keyed on `showGiftCardBalanceBubble`, so each flip of that
                    // flag animates from the old content to the new. The `GiftCardAnimatedContent`
                    // object is then invoked with the target value to draw either state.
                    AnimatedContent(
                        targetState = viewState.giftCardState.showGiftCardBalanceBubble,
                        label = "bubble",
                    ) { showResult ->
                        with(GiftCardAnimatedContent(
                            giftCardState = viewState.giftCardState,
                            viewState = viewState,
                            onEvent = onEvent
                        )) { invoke(showResult) }
                    }
                }
            }

            paymentOption.id == PaymentType.MASTERPASS.id -> {
                // The account-link prompt appears above the card area only while `showLinkAccount`
                // is true.
                if (viewState.masterPassState.showLinkAccount) {
                    // If the formatter returns null, the raw session number is shown as it is.
                    val msisdn = Util.getFormattedMsisdn(context, Session.msisdn) ?: Session.msisdn
                    MasterPassLink(
                        phoneNumber = msisdn,
                        onLinkClick = remember(onEvent) { MasterPassLinkAction(onEvent) }
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                }

                // Only the two known tabs draw anything; any other tab value leaves this area
                // empty but still reaches the installment check below.
                when (viewState.masterPassState.masterPassTab) {
                    MasterPassTab.SAVED_CARDS -> {
                        SavedCardsComponent(
                            cardHolderName = viewState.masterPassState.selectedCard?.name.orEmpty(),
                            maskedPan = viewState.masterPassState.selectedCard?.maskedPan.orEmpty(),
                            onPencilGo = remember(onEvent) { MasterPassSelectedCardAction(onEvent) }
                        )
                    }

                    MasterPassTab.NEW_CARD -> {
                        MasterPassCardInfo(
                            getCardInfo = viewState.masterPassState.getCardInfo,
                            hasCards = viewState.masterPassState.hasCards,
                            onSavedCardsClick = remember(onEvent) { MasterPassSavedCardsAction(onEvent) },
                            onTermsClick = remember(onEvent) { MasterPassTermsClickHandler(onEvent) },
                            saveCardChecked = viewState.masterPassState.saveCardChecked,
                            onSaveCardChecked = remember(onEvent) { MasterPassSaveCardHandler(onEvent) },
                            saveCardName = viewState.masterPassState.saveCardName,
                            onSaveCardNameChange = remember(onEvent) { MasterPassSaveCardTextHandler(onEvent) },
                            expiryDate = viewState.masterPassState.expiryDate,
                            onExpiryDateChange = remember(onEvent) { MasterPassExpiryDateHandler(onEvent) },
                            onCardNumberChange = remember(onEvent) { MasterPassCardNumberHandler(onEvent) },
                            onCardNumberValid = remember(onEvent) { CardNumberValidHandler(onEvent) },
                            onCvvChange = remember(onEvent) { MasterPassCvvValidHandler(onEvent) },
                            modifier = Modifier,
                            requestFocus = CardInfoRequester(
                                context = context,
                                viewState = viewState,
                                onEvent = onEvent
                            )
                        )
                    }

                    else -> {
                        // Do nothing
                    }
                }

                // This `return@let` ends the whole composable for MasterPass, since nothing
                // follows the let. Without a selected bank card installment, the divider and
                // installment options are left out.
                if (viewState.masterPassState.selectedBankCardInstallment == null) return@let

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                ) {
                    A101Divider()
                    InstallmentOptions(
                        viewState.masterPassState.selectedBankCardInstallment,
                        viewState.masterPassState.selectedInstallment,
                        remember(onEvent) { InstallmentSelectHandler(onEvent) },
                        Modifier
                            .padding(top = 16.dp)
                    )
                }
            }

            paymentOption.id == PaymentType.CRAFTGATE.id -> {
                val craftgateState = viewState.craftgateState

                // The screen width is read so the web view below can be forced to full-screen
                // width regardless of its parent's padding.
                val screenWidth = LocalConfiguration.current.screenWidthDp

                // Despite its name, this flag works as a one-shot request to scroll the list to
                // the top. It is remembered across recompositions of this branch.
                val editTextInFocus = remember { mutableStateOf(false) }

                // The effect restarts whenever the flag changes. When the flag is true, the effect
                // scrolls to item 0 and then clears the flag. Clearing it restarts the effect once
                // more with false, which does nothing. So each request yields exactly one scroll.
                LaunchedEffect(key1 = editTextInFocus.value, block = {
                    if (editTextInFocus.value) {
                        listState.animateScrollToItem(0)
                        editTextInFocus.value = false
                    }
                })

                Column {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Any `type` other than the two literals gives an empty title, which also
                        // becomes an empty content description.
                        val cardTitle = when(paymentOption.type) {
                            "SAVED_CARDS" -> stringResource(id = R.string.my_saved_cards)
                            "NEW_CARD" -> stringResource(id = R.string.my_card_info)
                            else -> ""
                        }
                        Text(
                            text = cardTitle,
                            style = TextStyle(
                                color = colorResource(id = R.color.black),
                                fontSize = 14.sp,
                                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),

                                ), modifier = Modifier.semantics(
                                properties = { contentDescription = cardTitle }
                            )
                        )

                        // The MasterPass logo column is used only for saved cards while
                        // `masterPassLinked` is true. Inside that column, the close button
                        // additionally requires the continue button to have been clicked.
                        val paymentOptionsSavedCards = paymentOption.type == "SAVED_CARDS"

                        if (paymentOptionsSavedCards && craftgateState.masterPassLinked) {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.End
                            ) {
                                Image(
                                    imageVector = ImageVector.vectorResource(R.drawable.ic_masterpass),
                                    contentDescription = null
                                )
                                if (viewState.isContinueButtonClicked) {
                                    CloseButtonForCards(
                                        onCloseCard,
                                        viewState,
                                        onEvent,
                                        modifier = Modifier.padding(top = 16.dp)
                                    )
                                }
                            }
                        } else {
                            // This branch also covers saved cards that are not linked. Because the
                            // type there is not `NEW_CARD`, no close button is shown in that case.
                            // For a new card, the close button appears without the top padding
                            // used in the saved-card column.
                            val paymentOptionsNewCard =
                                paymentOption.type == "NEW_CARD"

                            if (paymentOptionsNewCard && viewState.isContinueButtonClicked) {
                                CloseButtonForCards(
                                    onCloseCard,
                                    viewState,
                                    onEvent
                                )
                            }
                        }
                    }

                    Spacer(modifier = Modifier.height(16.dp))

                    // The web view is left out both when the frame is disabled and when
                    // `iframeUrl` is null.
                    if (!isFrameDisabled) {
                        // The flag is set once each time a URL appears while the frame is
                        // enabled, or when the URL changes. This asks the effect above to
                        // scroll back to the top.
                        craftgateState.iframeUrl?.let { url ->
                            LaunchedEffect(url) { editTextInFocus.value = true }
                            // `requiredWidth` overrides the parent's width constraints, and the
                            // height follows `frameHeight` in dp, so the frame resizes whenever
                            // that state changes. The factory result is cast to
                            // `MasterPassWebView` and throws if it is another type. The update
                            // handler is remembered per `onEvent` and URL, so a new URL produces a
                            // new handler instance.
                            AndroidView(
                                modifier = Modifier
                                    .requiredWidth(screenWidth.dp)
                                    .height(craftgateState.frameHeight.dp),
                                factory = { MasterPassWebViewAction(webView, 1)(it) as MasterPassWebView },
                                update = remember(onEvent, url) { WebViewInitAction(url, onEvent) }
                            )
                        }
                    }
                }
            }

            else -> {
                // Do nothing
            }
        }
    }
}
