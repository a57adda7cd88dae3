/*
 * Keeps reusable lambdas as fields of a single object, so each is created once when the object
 * initializes and every reference gets that same instance. Most are previews that pass fixed
 * sample promotions, amounts, flags and empty callbacks into the basket components. The others
 * draw a small promotion-code label or a trash icon, and three accept two strings and do nothing.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.AppliedPromotion

import kotlinx.collections.immutable.toImmutableList

internal object ComposableLambdas {
	/**
	 * Ignores both arguments, so it fits any parameter typed as a two-string callback when no
	 * action is wanted.
	 */
	val noOpStringPairCallback : (String, String) -> Unit = { _, _ -> }

	val noOpStringPairListener : (String, String) -> Unit = { _, _ -> }

	/**
	 * Supplies five promotions with a null first argument and amounts from -₺10,00 to -₺50,00,
	 * giving the list several rows. The titles differ only by their leading digit.
	 */
	val appliedDiscountAndPromotionsListMultiplePreview : @Composable () -> Unit = { 
AppliedDiscountAndPromotionsList(
	appliedPromotionList = listOf(
		AppliedPromotion(
			null, "-₺10,00", "1 İlk Siparişe Özel ₺30 İndirim", null
		),
		AppliedPromotion(
			null, "-₺20,00", "2 İlk Siparişe Özel ₺30 İndirim", null
		),
		AppliedPromotion(
			null, "-₺30,00", "3 İlk Siparişe Özel ₺30 İndirim", null
		),
		AppliedPromotion(
			null, "-₺40,00", "4 İlk Siparişe Özel ₺30 İndirim", null
		),
		AppliedPromotion(
			null, "-₺50,00", "5 İlk Siparişe Özel ₺30 İndirim", null
		)
	).toImmutableList(),
)
 }

	/**
	 * Uses one promotion whose first argument is "1", unlike the null first argument in the
	 * five-item sample above.
	 */
	val appliedPromotionListPreview : @Composable () -> Unit = { 
AppliedPromotionList(
	appliedPromotionList = listOf(
		AppliedPromotion(
			"1", "-₺30,00", "İlk Siparişe Özel ₺30 İndirim", null
		)
	).toImmutableList(),
)
 }

	val appliedDiscountAndPromotionsListPreview : @Composable () -> Unit = { 
AppliedDiscountAndPromotionsList(
	appliedPromotionList = listOf(
		AppliedPromotion(
			"1", "-₺30,00", "İlk Siparişe Özel ₺30 İndirim", null
		)
	).toImmutableList(),
)
 }

	val appliedPromotionItemPreview : @Composable () -> Unit = { 
AppliedPromotionItem(
	targetedPromotionText = "İlk Siparişe Özel ₺30 İndirim",
	discountAmount = "-₺30,00",
)
 }

	val freeServiceFeeItemPreview : @Composable () -> Unit = { 
FreeServiceFeeItem(
	serviceFeeText = "₺19,00"
)
 }

	/**
	 * Shows the same string resource and styling as enterPromotionCodeA101Text, but through the
	 * Material Text.
	 */
	val enterPromotionCodeText : @Composable () -> Unit = { 
Text(
	text = stringResource(R.string.enter_promotion_code),
	color = colorResource(R.color.dark_gray),
	fontSize = 12.sp,
)
 }

	/**
	 * Also fixes the line height at 20sp, which the Text variant leaves to its defaults.
	 */
	val enterPromotionCodeA101Text : @Composable () -> Unit = { 
A101Text(
	stringResource(R.string.enter_promotion_code),
	color = colorResource(R.color.dark_gray),
	fontSize = 12.sp,
	lineHeight = 20.sp,
)
 }

	/**
	 * Differs from addCouponBottomSheetPreview only in hasAppliedPromotion, so the two fields
	 * preview the sheet in both states.
	 */
	val addCouponBottomSheetWithPromotionPreview : @Composable () -> Unit = { 
AddCouponBottomSheet(
	isPromotionCodeFound = {},
	isPromotionApplyLoading = {},
	hasAppliedPromotion = true,
)
 }

	val addCouponBottomSheetPreview : @Composable () -> Unit = { 
AddCouponBottomSheet(
	isPromotionCodeFound = {},
	isPromotionApplyLoading = {},
	hasAppliedPromotion = false,
)
 }

	val addCouponPopupPreview : @Composable () -> Unit = { 
AddCouponPopup(
	onSetPromotionCode = {},
	onPromotionCodeAdded = {},
	checkActivePromotionCode = {},
	hasAppliedPromotion = true,
)
 }

	val deliveryInfoBottomSheetPreview : @Composable () -> Unit = { 
DeliveryInfoBottomSheet(
	onAddDeliveryInfoClicked = {},
)
 }

	val trashIcon : @Composable () -> Unit = { 
Icon(
	painter = painterResource(R.drawable.ic_trash),
	contentDescription = "",
	tint = colorResource(R.color.black)
)
 }

	/**
	 * Draws nothing and serves as the card's content slot in draggableCardPreview.
	 */
	val emptyDraggableCardContent : @Composable () -> Unit = { }

	/**
	 * Passes its arguments by position, so they must keep the order of DraggableCard's parameters.
	 */
	val draggableCardPreview : @Composable () -> Unit = { 
DraggableCard(24.dp, true, 0f, {}, {}, emptyDraggableCardContent)
 }

	val actionsRowPreview : @Composable () -> Unit = { 
ActionsRow(24.dp, onDeleteClick = {}, onFavoriteClick = {})
 }

	val noOpStringPairHandler : (String, String) -> Unit = { _, _ -> }
}
