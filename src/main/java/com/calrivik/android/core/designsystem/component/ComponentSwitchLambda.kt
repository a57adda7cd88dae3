/*
 * Holds the arguments of one composable call and, when invoked with a Composer and a changed mask,
 * calls that composable again. The matching Function2 shape lets an instance be passed where
 * Compose expects a restart function. The kind value chooses one of sixteen targets: kinds 0 to 14
 * have their own branch, and every other value goes to the camera capture container. Each branch
 * passes the same stored modifier, click handler and default bits. The change flags come only from
 * the stored changedBits, not from the changed argument that invoke receives.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.calrivik.android.ui.compose.a101hadi.onboarding.OnboardingContent
import com.calrivik.android.ui.compose.online.basket.components.DeliveryInfoBottomSheet
import com.calrivik.android.ui.compose.online.basket.coupons.OnlineCouponsNeedLoggedIn
import com.calrivik.android.ui.compose.online.basket.coupons.OnlineNoCoupons
import com.calrivik.android.ui.compose.online.campaign.list.NoCampaign
import com.calrivik.android.ui.compose.online.checkout.payWithAnotherCard
import com.calrivik.android.ui.compose.online.checkout.bottomsheets.GarantiPayTitle
import com.calrivik.android.ui.compose.online.checkout.bottomsheets.TomPaySummaryTitle
import com.calrivik.android.ui.compose.online.checkout.components.InsuranceEditInformation
import com.calrivik.android.ui.compose.online.checkout.components.InsuranceInCompletedInformation
import com.calrivik.android.ui.compose.online.checkout.components.CheckoutAddNewAddressItem
import com.calrivik.android.ui.compose.online.favorites.OnlineEmptyFavorites
import com.calrivik.android.ui.compose.online.favorites.OnlineFavoritesNeedSignIn
import com.calrivik.android.ui.compose.online.order.list.OnlineOrdersNeedSignIn
import com.calrivik.android.ui.compose.online.order.refund.camera.CameraImageCaptureContainer
import kotlin.Unit
import kotlin.jvm.functions.Function2

/**
 * changedBits and defaultBits are the masks recorded from the first call. They are replayed
 * unchanged on every invoke.
 */
class ComponentSwitchLambda(
    val modifier: Modifier,
    val onClick: () -> Unit,
    val changedBits: Int,
    val defaultBits: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Accepts onClick before modifier and forwards both to the primary constructor in
     * modifier-first order, so either constructor builds the same state. Kotlin picks between the
     * two by argument types.
     */
    constructor(
        onClick: () -> Unit,
        modifier: Modifier,
        changedBits: Int,
        defaultBits: Int,
        kind: Int,
    ) : this(modifier, onClick, changedBits, defaultBits, kind)

    override fun invoke(composer: Composer, changed: Int) {
        // Sets bit 0 of the stored mask before passing it to updateChangedFlags. For example, a
        // changedBits of 0b0110 becomes 0b0111, and a mask that already has bit 0 set stays the
        // same.
        val flags = updateChangedFlags(changedBits or 0x1)
        // Any kind outside 0 to 14, including a negative value, falls to the else branch.
        when (kind) {
            // BackButton and payWithAnotherCard (kind 6) take onClick first. Every other target
            // takes modifier first.
            0 -> BackButton(onClick, modifier, composer, flags, defaultBits)
            1 -> OnboardingContent(modifier, onClick, composer, flags, defaultBits)
            2 -> DeliveryInfoBottomSheet(modifier, onClick, composer, flags, defaultBits)
            3 -> OnlineCouponsNeedLoggedIn(modifier, onClick, composer, flags, defaultBits)
            4 -> OnlineNoCoupons(modifier, onClick, composer, flags, defaultBits)
            5 -> NoCampaign(modifier, onClick, composer, flags, defaultBits)
            6 -> payWithAnotherCard(onClick, modifier, composer, flags, defaultBits)
            7 -> GarantiPayTitle(modifier, onClick, composer, flags, defaultBits)
            8 -> TomPaySummaryTitle(modifier, onClick, composer, flags, defaultBits)
            9 -> InsuranceEditInformation(modifier, onClick, composer, flags, defaultBits)
            10 -> InsuranceInCompletedInformation(modifier, onClick, composer, flags, defaultBits)
            11 -> CheckoutAddNewAddressItem(modifier, onClick, composer, flags, defaultBits)
            12 -> OnlineEmptyFavorites(modifier, onClick, composer, flags, defaultBits)
            13 -> OnlineFavoritesNeedSignIn(modifier, onClick, composer, flags, defaultBits)
            14 -> OnlineOrdersNeedSignIn(modifier, onClick, composer, flags, defaultBits)
            else -> CameraImageCaptureContainer(modifier, onClick, composer, flags, defaultBits)
        }
    }
}
