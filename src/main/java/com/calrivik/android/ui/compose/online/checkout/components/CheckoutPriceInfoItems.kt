/*
 * Builds the checkout price summaries in Jetpack Compose. CheckoutSummary is a card with rounded
 * top corners and three parts: a checkbox beside terms text whose contract titles become clickable
 * links, a total row that opens or closes an ExpandableCheckoutSummary drawn above it, and a
 * continue button. CheckoutSummary holds that open-or-closed state itself.
 * ExpandableCheckoutSummary holds its own separate flag for the promotion discount row.
 * CheckoutSummaryDetail is a fixed bordered breakdown ending in a total row, and two previews
 * render sample data.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.orFalse
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.common.extensions.shadow
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101Checkbox
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.AppliedPromotion
import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.online.basket.components.AppliedPromotionItem
import com.calrivik.android.ui.compose.online.basket.components.AppliedPromotionList
import com.calrivik.android.ui.compose.online.basket.components.SummaryListingItem
import com.calrivik.android.ui.compose.online.basket.components.SummaryServiceFeeItem
import com.calrivik.android.ui.compose.online.basket.components.SummaryTotalDiscountItem
import com.calrivik.android.ui.compose.theme.A101Theme

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Draws the breakdown shown when CheckoutSummary is expanded: the basket total is always shown,
 * and the insurance, service fee, discount and interest-difference rows are each shown only if
 * their input is present. Its isExpanded flag is local and does not depend on the caller's
 * expansion. It only flips when the discount row's onClick runs, and the animated rotation derived
 * from it goes to that row.
 */
@Composable
fun ExpandableCheckoutSummary(
    isFreeCargo: Boolean,
    modifier: Modifier = Modifier,
    basketPrice: String? = null,
    insurancePrice: String? = null,
    realPrice: Int? = null,
    serviceFee: String? = null,
    totalDiscount: String? = null,
    appliedPromotions: ImmutableList<AppliedPromotion>? = null,
    priceDiff: String? = null
) {
    // Local to this call, so it starts false each time the composable enters the composition, for
    // example every time CheckoutSummary's AnimatedContent shows it again.
    var isExpanded by remember { mutableStateOf(false) }
    // Animates from 0 to 180 degrees when the flag turns on and back to 0 when it turns off. The
    // discount row receives the value so it can turn its own indicator.
    val rotationState by animateFloatAsState(if (isExpanded) 180f else 0f, label = "rotationState")
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The basket total row is always present, and a null basketPrice shows as an empty string.
        SummaryListingItem(
            stringResource(id = R.string.basket_total),
            basketPrice.orEmpty()
        )
        // Both null and "" hide the insurance row, so an empty price never shows a blank insurance
        // line.
        if (!insurancePrice.isNullOrEmpty()) SummaryListingItem(
            stringResource(
                id = R.string.expanded_basket_summary_insurance_text
            ), insurancePrice
        )
        // The check here is only for null. An empty serviceFee string still produces the row.
        // realPrice goes through orZero before it reaches the fee item.
        if (serviceFee.isNotNull()) {
            SummaryServiceFeeItem(
                isFreeCargo,
                serviceFee,
                realPrice.orZero()
            )
        }
        // The discount row needs a non-null, non-empty promotions list. totalDiscount gets a minus
        // prefix, so "166,87" shows as "-166,87", and a null totalDiscount shows as just "-".
        appliedPromotions?.takeIf { it.isNotEmpty() }?.let {
            SummaryTotalDiscountItem(
                "-${totalDiscount.orEmpty()}",
                rotationState,
                isExpanded,
                it,
                onClick = { isExpanded = !isExpanded })
        }
        // The interest-difference row and the divider after it appear together, and only for a
        // non-empty priceDiff.
        priceDiff?.takeIf { it.isNotEmpty() }?.let {
            SummaryListingItem(stringResource(id = R.string.interest_diff), it)
            A101Divider()
        }
    }
}

/**
 * The checkout footer card. The caller owns the checkbox state through checkStatus and
 * onCheckedChanged, and supplies one callback per contract link. Each callback receives the title
 * string that was tapped. Tapping the total area opens or closes the price breakdown above the
 * checkbox. isEnabled alone gates the continue button; checkStatus does not.
 */
@Composable
fun CheckoutSummary(
    isEnabled: Boolean,
    isFreeCargo: Boolean,
    onContinueClick: () -> Unit,
    onPreliminaryClick: (String) -> Unit,
    onDistanceSalesContractClick: (String) -> Unit,
    onGuestClarificationClick: (String) -> Unit,
    onInsuranceInformationClick: (String) -> Unit,
    onInsuranceClarificationClick: (String) -> Unit,
    onWithdrawalContractClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    totalPrice: String? = null,
    checkStatus: Boolean = false,
    isInsuranceStepAvailable: Boolean = false,
    basketPrice: String? = null,
    totalDiscount: String? = null,
    realPrice: Int? = null,
    serviceFee: String? = null,
    insurancePrice: String? = null,
    appliedPromotions: ImmutableList<AppliedPromotion>? = null,
    priceDiff: String? = null,
    onCheckedChanged: (Boolean) -> Unit = {},
) {
    val context = LocalContext.current

    // Picks one of four terms texts from two inputs: whether insurance is available, and whether
    // Session reports a non-member user. For example, insurance available with a member user gives
    // the ecom-with-insurance text, and no insurance with a non-member gives the guest text.
    val paymentTermsText =
        if (isInsuranceStepAvailable && Session.isNonMemberUser()) {
            stringResource(id = R.string.accept_payment_terms_guest_with_insurance)
        } else if (isInsuranceStepAvailable && Session.isNonMemberUser().not()) {
            stringResource(id = R.string.accept_payment_terms_ecom_with_insurance)
        } else if (isInsuranceStepAvailable.not() && Session.isNonMemberUser()) {
            stringResource(id = R.string.accept_payment_terms_guest)
        } else {
            stringResource(id = R.string.accept_payment_terms_ecom)
        }

    // Positions of the contract titles inside the terms text; optional titles end at -1 when absent
    val preliminaryText = stringResource(id = R.string.preliminary_information_form)
    // indexOf returns -1 when the title is missing. The end computed on the next line would then
    // be length minus 1, but it is never used, because each link is added only when its start is
    // not -1.
    val preliminaryStart = paymentTermsText.indexOf(preliminaryText)
    val preliminaryEnd = preliminaryStart + preliminaryText.length
    val distanceSalesText = stringResource(id = R.string.distance_sales_contract)
    val distanceSalesStart = paymentTermsText.indexOf(distanceSalesText)
    val distanceSalesEnd = distanceSalesStart + distanceSalesText.length
    val withdrawalText = stringResource(id = R.string.right_of_withdrawal)
    val withdrawalStart = paymentTermsText.indexOf(withdrawalText)
    val withdrawalEnd = withdrawalStart + withdrawalText.length
    val guestClarificationText = stringResource(id = R.string.guest_customer_clarification)
    val guestClarificationStart = paymentTermsText.indexOf(guestClarificationText)
    // Here the end is set to -1 explicitly when the title is absent, so start and end agree.
    val guestClarificationEnd =
        if (guestClarificationStart != -1) guestClarificationStart + guestClarificationText.length else -1
    val insuranceInformationText = stringResource(id = R.string.checkout_summary_insurance_information_text)
    val insuranceInformationStart = paymentTermsText.indexOf(insuranceInformationText)
    val insuranceInformationEnd =
        if (insuranceInformationStart != -1) insuranceInformationStart + insuranceInformationText.length else -1
    val insuranceClarificationText = stringResource(id = R.string.checkout_summary_clarification_text)
    val insuranceClarificationStart = paymentTermsText.indexOf(insuranceClarificationText)
    val insuranceClarificationEnd =
        if (insuranceClarificationStart != -1) insuranceClarificationStart + insuranceClarificationText.length else -1

    // This flag drives the AnimatedContent breakdown, the top padding of the lower column and the
    // chevron rotation. Only a tap on the total column changes it.
    var isExpanded by remember { mutableStateOf(false) }
    // Gives 180 degrees when expanded and 0 when collapsed. It is applied to the chevron beside
    // the total price.
    val rotationState by animateFloatAsState(if (isExpanded) 180f else 0f, label = "rotationState")

    // The shadow goes before the clip, so it is drawn outside the rounded shape and not cut off.
    // The white background is then painted inside the same 25dp top-corner shape.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Color.Transparent)
            .shadow(Color.Black.copy(alpha = 0.2f), 25.dp, 10.dp)
            .clip(shape = RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp))
            .background(color = Color.White, shape = RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp))
    ) {
        // When collapsed, nothing is drawn here. When expanded, the full breakdown appears above
        // the checkbox row, and the change between the two states is animated.
        AnimatedContent(targetState = isExpanded, label = "isExpanded") { expanded ->
            if (expanded) {
                ExpandableCheckoutSummary(
                    isFreeCargo,
                    Modifier.padding(16.dp),
                    basketPrice,
                    insurancePrice,
                    realPrice,
                    serviceFee,
                    totalDiscount,
                    appliedPromotions,
                    priceDiff
                )
            }
        }

        // The top padding drops to 0 when expanded because the breakdown above already has 16dp
        // padding, so the gap is not doubled. Collapsed, the column gets 16dp on every side.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = if (isExpanded) 0.dp else 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The checkbox does not hold its own state. It shows checkStatus and reports
                // changes through onCheckedChanged.
                A101Checkbox(checkStatus, onCheckedChanged)
                // The terms text can be selected, and its link ranges stay tappable.
                SelectionContainer {
                    // The full terms text is appended first, and then links are laid over ranges
                    // of it by index. For example, a title found at index 40 with length 25
                    // becomes a link from 40 up to 65. Titles not found in the chosen text get no
                    // link.
                    val textWithHighlights = buildAnnotatedString {
                        append(paymentTermsText)
                        if (preliminaryStart != -1) {
                            // The tag is the title itself, and the click passes that same title to
                            // the caller's callback.
                            addLink(
                                LinkAnnotation.Clickable(tag = preliminaryText) { onPreliminaryClick(preliminaryText) },
                                preliminaryStart,
                                preliminaryEnd
                            )
                        }
                        if (distanceSalesStart != -1) {
                            addLink(
                                LinkAnnotation.Clickable(tag = distanceSalesText) {
                                    onDistanceSalesContractClick(distanceSalesText)
                                },
                                distanceSalesStart,
                                distanceSalesEnd
                            )
                        }
                        if (withdrawalStart != -1) {
                            addLink(
                                LinkAnnotation.Clickable(tag = withdrawalText) { onWithdrawalContractClick(withdrawalText) },
                                withdrawalStart,
                                withdrawalEnd
                            )
                        }
                        if (guestClarificationStart != -1) {
                            addLink(
                                LinkAnnotation.Clickable(tag = guestClarificationText) {
                                    onGuestClarificationClick(guestClarificationText)
                                },
                                guestClarificationStart,
                                guestClarificationEnd
                            )
                        }
                        // Insurance links also need isInsuranceStepAvailable. A matching title in
                        // a non-insurance text still stays plain.
                        if (isInsuranceStepAvailable && insuranceInformationStart != -1) {
                            addLink(
                                LinkAnnotation.Clickable(tag = insuranceInformationText) {
                                    onInsuranceInformationClick(insuranceInformationText)
                                },
                                insuranceInformationStart,
                                insuranceInformationEnd
                            )
                        }
                        if (isInsuranceStepAvailable && insuranceClarificationStart != -1) {
                            addLink(
                                LinkAnnotation.Clickable(tag = insuranceClarificationText) {
                                    onInsuranceClarificationClick(insuranceClarificationText)
                                },
                                insuranceClarificationStart,
                                insuranceClarificationEnd
                            )
                        }
                    }
                    // Text makes the LinkAnnotation.Clickable ranges respond to taps.
                    Text(text = textWithHighlights)
                }
            }

            A101Divider(modifier = Modifier.padding(vertical = 16.dp))

            // A Row weight of 1 against the button's 0.5 gives the total column two thirds of the
            // row width and the button one third.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clickableWithoutRipple { isExpanded = !isExpanded }
                ) {

                    A101Text(
                        modifier = Modifier
                            .padding(bottom = 2.dp)
                            .semantics {
                                // context.getString is used because the semantics block is not
                                // composable, so stringResource cannot be called inside it.
                                contentDescription = context.getString(R.string.total)
                            },
                        text = stringResource(id = R.string.total),
                        color = colorResource(id = R.color.dark_gray),
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                        )
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        A101Text(
                            modifier = Modifier.semantics {
                                // The accessibility description reads the price itself, or an
                                // empty string when totalPrice is null.
                                contentDescription = totalPrice.orEmpty()
                            },
                            text = totalPrice ?: "",
                            color = colorResource(id = R.color.dark_black),
                            style = TextStyle(
                                fontSize = 24.sp,
                                fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                            )
                        )
                        // The chevron is decorative, so it has no description. It points as drawn
                        // when collapsed and is turned 180 degrees when expanded.
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_up),
                            contentDescription = null,
                            modifier = Modifier.rotate(rotationState),
                            tint = colorResource(id = R.color.blue)
                        )
                    }
                }
                // The button's label and its accessibility description come from the same string
                // resource.
                A101Button(
                    modifier = Modifier
                        .weight(0.5f)
                        .semantics {
                            contentDescription = context.getString(R.string.continue_capital)
                        },
                    text = stringResource(id = R.string.continue_capital),
                    enabled = isEnabled,
                    onClick = { onContinueClick() }
                )
            }
        }
    }
}


/**
 * A bordered card that lists price rows from basket total down to a final total. Most rows appear
 * only when their input is non-null or non-empty, and title parameters override the default string
 * resources. onInfoClick is shared by the service fee and interest-difference rows. When it is
 * null, both rows get an empty lambda.
 */
@Composable
fun CheckoutSummaryDetail(
    basketPrice: String,
    totalPrice: String,
    currentItemCount: Int,
    serviceFeeText: String,
    modifier: Modifier = Modifier,
    isFreeCargo: Boolean? = false,
    totalTextSize: Int = 24,
    serviceFeeTitle: String? = null,
    insurancePrice: String? = null,
    totalText: String? = null,
    basketTotal: String? = null,
    totalDiscount: String? = null,
    promotionAmount: String? = null,
    interestDiffTitle: String? = null,
    priceDiff: String? = null,
    appliedPromotions: ImmutableList<AppliedPromotion>? = null,
    onInfoClick: (() -> Unit)? = {}
) {
    val context = LocalContext.current

    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, colorResource(id = R.color.light_gray), RoundedCornerShape(20.dp))
            .background(colorResource(id = R.color.white), RoundedCornerShape(20.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The same override, basketTotal, is used for both the visible title and the accessibility
        // description, so the two stay the same.
        SummaryListingItem(
            basketTotal ?: stringResource(id = R.string.basket_total),
            basketPrice,
            Modifier.semantics {
                contentDescription = basketTotal ?: context.getString(R.string.basket_total)
            }
        )

        if (currentItemCount.isNotNull()) {
            // The service fee row can be tapped through onInfoClick. Its description follows
            // serviceFeeTitle when one is given.
            SummaryListingItem(
                serviceFeeTitle ?: stringResource(id = R.string.service_fee_online),
                serviceFeeText,
                Modifier
                    .semantics {
                        contentDescription = serviceFeeTitle ?: context.getString(R.string.service_fee_online)
                    },
                onClick = onInfoClick ?: {}
            )
        }
        // Both null and "" hide the insurance row.
        if (!insurancePrice.isNullOrEmpty()) {
            SummaryListingItem(
                stringResource(id = R.string.expanded_basket_summary_insurance_text),
                insurancePrice
            )
        }
        // A null isFreeCargo goes through orFalse. The free-cargo item also needs at least one
        // item, and it reuses serviceFeeText as its amount. In the preview, true with 155 items
        // shows it.
        if (isFreeCargo.orFalse() && currentItemCount > 0) {
            AppliedPromotionItem(
                stringResource(id = R.string.free_cargo),
                serviceFeeText,
            )
        }

        // A minus sign is put in front here as well, so "166,87" shows as "-166,87".
        if (!totalDiscount.isNullOrEmpty()) {
            SummaryListingItem(
                stringResource(id = R.string.total_discount_amount),
                "-$totalDiscount",
                Modifier
                    .semantics {
                        contentDescription = context.getString(R.string.total_discount_amount)
                    }
            )
        }
        // Unlike the expandable summary, any non-null list is passed on here, including an empty
        // one.
        if (appliedPromotions.isNotNull()) AppliedPromotionList(Modifier, appliedPromotions)
        // The extra price-discount line appears only for a non-empty promotionAmount.
        if (!promotionAmount.isNullOrEmpty()) {
            AppliedPromotionItem(
                stringResource(id = R.string.price_discount),
                promotionAmount.orEmpty(),
            )
        }
        // This row shares onInfoClick with the service fee row, so both rows run the same handler.
        if (!priceDiff.isNullOrEmpty()) {
            SummaryListingItem(
                interestDiffTitle ?: stringResource(id = R.string.interest_diff),
                priceDiff.orEmpty(),
                Modifier
                    .semantics {
                        contentDescription = interestDiffTitle ?: context.getString(R.string.interest_diff)
                    },
                onClick = onInfoClick ?: {}
            )
        }
        A101Divider()
        // SpaceBetween keeps the total label at the left edge and the price at the right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label is kept to one line and cut with an ellipsis, so a long totalText cannot
            // wrap.
            A101Text(
                text = totalText ?: stringResource(id = R.string.total),
                color = colorResource(id = R.color.black),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    lineHeight = 20.sp
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            // totalTextSize is read as sp, so the default of 24 matches the total in
            // CheckoutSummary.
            A101Text(
                text = totalPrice,
                color = colorResource(id = R.color.dark_black),
                style = TextStyle(
                    fontSize = totalTextSize.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                )
            )
        }
    }
}


/**
 * Previews the detail card with free cargo, one applied promotion and a promotion amount. No
 * totalDiscount or priceDiff is passed, so those rows are hidden.
 */
@Preview(showBackground = true)
@Composable
fun CheckoutPricePreview() {
    // A single promotion is enough to render the applied promotion list.
    val appliedPromotions = listOf(
        AppliedPromotion(
            0.toString(),
            "70,00",
            "İlk Siparişe Özel ₺70 İndirim",
            null,
        )
    ).toImmutableList()
    A101Theme {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.fillMaxWidth()
        ) {
            CheckoutSummaryDetail(
                modifier = Modifier.padding(16.dp),
                appliedPromotions = appliedPromotions,
                basketPrice = "1.455,88 ₺",
                totalPrice = "1.455,88 ₺",
                currentItemCount = 155,
                serviceFeeText = "0, ₺",
                isFreeCargo = true,
                totalText = "TOPLAM",
                promotionAmount = "1,00"
            )
        }
    }
}

/**
 * Previews the footer card in its collapsed state. isInsuranceStepAvailable keeps its default of
 * false, so the terms text is the guest or ecom one depending on Session. appliedPromotions is
 * null, so the discount row would stay hidden even when expanded.
 */
@Preview(showBackground = true)
@Composable
fun CheckoutSummaryPreview() {
    A101Theme {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.fillMaxWidth()
        ) {
            CheckoutSummary(
                modifier = Modifier.padding(16.dp),
                checkStatus = true,
                isFreeCargo = false,
                totalPrice = "₺",
                isEnabled = true,
                onContinueClick = {},
                totalDiscount = "166,87",
                priceDiff = "0,01",
                basketPrice = "0,00",
                onCheckedChanged = {},
                onPreliminaryClick = {},
                onDistanceSalesContractClick = {},
                onGuestClarificationClick = {},
                onInsuranceInformationClick = {},
                onInsuranceClarificationClick = {},
                onWithdrawalContractClick = {},
            )
        }
    }
}
