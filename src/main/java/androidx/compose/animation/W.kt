/*
 * Holds four argument slots, two flag ints and a case number, and on invoke casts the slots back
 * to the parameter types of one of thirty branches and calls that composable with the given
 * composer. Five constructors fill the same fields from differently ordered parameters, and the
 * last one fixes the case to 9. The slot names fit only case 0; elsewhere each slot carries
 * whatever the target needs. A value that does not match the cast applied for its caseId throws
 * ClassCastException, and a null cast to a non-null type throws NullPointerException.
 */
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.contextmenu.ContextMenuPopup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

import com.calrivik.android.core.designsystem.component.A101CarouselSlider
import com.calrivik.android.core.designsystem.component.CalloutLayout
import com.calrivik.android.core.designsystem.component.InfoCallout
import com.calrivik.android.core.designsystem.component.SignInAlertDialog
import com.calrivik.android.core.designsystem.component.SignInAlertDialogViewModel
import com.calrivik.android.data.remote.model.output.BankInstallment
import com.calrivik.android.data.remote.model.output.Installment
import com.calrivik.android.ui.communicationpreferences.CommunicationPreferencesRoute
import com.calrivik.android.ui.communicationpreferences.CommunicationPreferencesViewModel
import com.calrivik.android.ui.component.PolicyReminderDialog
import com.calrivik.android.ui.component.TabBaselineLayout
import com.calrivik.android.ui.compose.dashboard.banner.BannerScreen
import com.calrivik.android.ui.compose.dashboard.banner.BannerScreenViewState
import com.calrivik.android.ui.compose.dashboard.banner.EmailTextField
import com.calrivik.android.ui.compose.dashboard.profile.DashboardProfileScreen
import com.calrivik.android.ui.compose.dashboard.profile.DashboardProfileViewState
import com.calrivik.android.ui.compose.dashboard.search.DashboardSearchScreen
import com.calrivik.android.ui.compose.dashboard.search.DashboardSearchViewState
import com.calrivik.android.ui.compose.online.basket.components.BasketCouponStaticItem
import com.calrivik.android.ui.compose.online.basket.components.InsuranceAdditionalService
import com.calrivik.android.ui.compose.online.basket.coupons.CouponsScreenRoute
import com.calrivik.android.ui.compose.online.basket.coupons.OnlineCouponsScreenViewModel
import com.calrivik.android.ui.compose.online.campaign.OnlineCampaignsRoute
import com.calrivik.android.ui.compose.online.campaign.OnlineCampaignsViewModel
import com.calrivik.android.ui.compose.online.campaign.detail.CampaignDetailRoute
import com.calrivik.android.ui.compose.online.campaign.detail.CampaignDetailViewModel
import com.calrivik.android.ui.compose.online.category.CategoryListItem
import com.calrivik.android.ui.compose.online.category.detail.CategoryDetailRoute
import com.calrivik.android.ui.compose.online.category.detail.CategoryDetailViewModel
import com.calrivik.android.ui.compose.online.checkout.CloseButtonForCards
import com.calrivik.android.ui.compose.online.checkout.InstallmentOptions
import com.calrivik.android.ui.compose.online.checkout.OnlineCheckoutViewState
import com.calrivik.android.ui.compose.online.checkout.emptyAddressWarningDialog
import com.calrivik.android.ui.compose.online.helpandsupport.livesupport.LiveSupportScreen
import com.calrivik.android.ui.compose.online.helpandsupport.livesupport.LiveSupportScreenViewState

import kotlin.jvm.internal.Lambda

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList

// Restart lambda shared by several composables; caseId selects which one is invoked again
// with the captured arguments.
class W : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Selects the branch in invoke: values 0 through 28 each map to one call, and any other value,
     * negative ones included, reaches the final else branch.
     */
    val caseId: Int
    /**
     * modifier, key, transitionSpec and content are untyped slots; for example, case 5 keeps
     * Typography in modifier and Shapes in transitionSpec, and case 13 keeps two PaddingValues in
     * transitionSpec and content.
     */
    val modifier: Any?
    val key: Any?
    val transitionSpec: Any?
    val content: Any?
    val changed: Int
    /**
     * changed1 is forwarded as the last argument exactly as stored, while changed is rewritten in
     * invoke before it is passed on.
     */
    val changed1: Int

    /**
     * The constructors differ only in parameter order and declared types, so a caller can list
     * arguments in the same order as the target composable and Kotlin overload resolution picks
     * the matching signature; super(2) gives the lambda arity 2, matching Function2.
     */
    constructor(
        modifier: Modifier?,
        key: Any?,
        transitionSpec: Any?,
        content: Function<*>?,
        changed: Int,
        changed1: Int,
        caseId: Int
    ) : super(2) {
        this.caseId = caseId
        this.modifier = modifier
        this.key = key
        this.transitionSpec = transitionSpec
        this.content = content
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * Here the Modifier comes third, after two untyped values.
     */
    constructor(
        key: Any?,
        transitionSpec: Any?,
        modifier: Modifier?,
        content: Any?,
        changed: Int,
        changed1: Int,
        caseId: Int
    ) : super(2) {
        this.caseId = caseId
        this.key = key
        this.transitionSpec = transitionSpec
        this.modifier = modifier
        this.content = content
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * Here the Modifier comes fourth, for targets such as Icon or BannerScreen that take it after
     * their other arguments.
     */
    constructor(
        key: Any?,
        transitionSpec: Any?,
        content: Any?,
        modifier: Modifier?,
        changed: Int,
        changed1: Int,
        caseId: Int
    ) : super(2) {
        this.caseId = caseId
        this.key = key
        this.transitionSpec = transitionSpec
        this.content = content
        this.modifier = modifier
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * Every slot is typed Any? here, so the second argument can be something other than a
     * Modifier, such as a function or view model.
     */
    constructor(
        key: Any?,
        modifier: Any?,
        transitionSpec: Any?,
        content: Any?,
        changed: Int,
        changed1: Int,
        caseId: Int
    ) : super(2) {
        this.caseId = caseId
        this.key = key
        this.modifier = modifier
        this.transitionSpec = transitionSpec
        this.content = content
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * Only this constructor sets caseId itself, always to 9, and its parameter order (content,
     * key, modifier, FontWeight) matches the CalloutLayout call in invoke.
     */
    constructor(
        content: Function3<*, *, *, *>?,
        key: Function3<*, *, *, *>?,
        modifier: Modifier?,
        transitionSpec: FontWeight?,
        changed: Int,
        changed1: Int
    ) : super(2) {
        this.caseId = 9
        this.content = content
        this.key = key
        this.modifier = modifier
        this.transitionSpec = transitionSpec
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * The flags passed to each target come from the stored changed value, not from changedFlags.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Bit 0 is set before updateChangedFlags adjusts the value; for example, a stored changed
        // of 6 becomes 6 or 1 = 7 before that call.
        val updatedFlags = updateChangedFlags(changed or 1)
        when (caseId) {
            // Case 0 is the only branch whose casts follow the slot names: a Modifier, an
            // animation spec and a three-argument content function.
            0 -> Crossfade(
                key, modifier as Modifier, transitionSpec as FiniteAnimationSpec<*>,
                content as Function3<*, *, *, *>, composer, updatedFlags, changed1
            )
            1 -> ContextMenuPopup(
                key as PopupPositionProvider, transitionSpec as Function0<*>, modifier as Modifier,
                content as Function1<*, *>, composer, updatedFlags, changed1
            )
            // Cases 2 and 3 call different LazyLayout overloads, selected by key's type (item
            // provider or Function0), so the caseId must agree with what was stored in key.
            2 -> LazyLayout(
                key as LazyLayoutItemProvider, modifier as Modifier, transitionSpec as LazyLayoutPrefetchState?,
                content as Function2<*, *, *>, composer, updatedFlags, changed1
            )
            3 -> LazyLayout(
                key as Function0<*>, modifier as Modifier, transitionSpec as LazyLayoutPrefetchState?,
                content as Function2<*, *, *>, composer, updatedFlags, changed1
            )
            4 -> SelectionContainer(
                modifier as Modifier, key as Selection?, transitionSpec as Function1<*, *>,
                content as Function2<*, *, *>, composer, updatedFlags, changed1
            )
            // MaterialTheme takes Colors, Typography and Shapes from key, modifier and
            // transitionSpec, so no Modifier is involved in this branch.
            5 -> MaterialTheme(
                key as Colors, modifier as Typography, transitionSpec as Shapes,
                content as Function2<*, *, *>, composer, updatedFlags, changed1
            )
            // Icon takes its optional content description from content and its Modifier from the
            // fourth slot.
            6 -> Icon(
                key as Painter, transitionSpec as ColorProducer?, content as String?,
                modifier as Modifier, composer, updatedFlags, changed1
            )
            // For Popup, the modifier slot holds an optional Function0 rather than a Modifier, so
            // a null there is accepted by the cast.
            7 -> Popup(
                key as PopupPositionProvider, modifier as Function0<*>?, transitionSpec as PopupProperties,
                content as Function2<*, *, *>, composer, updatedFlags, changed1
            )
            8 -> A101CarouselSlider(
                key as ImmutableList<*>, modifier as Modifier, transitionSpec as Function1<*, *>,
                content as Function1<*, *>, composer, updatedFlags, changed1
            )
            // CalloutLayout reads content before key, matching the order the case-9 constructor
            // stores them in.
            9 -> CalloutLayout(
                content as Function3<*, *, *, *>, key as Function3<*, *, *, *>, modifier as Modifier,
                transitionSpec as FontWeight?, composer, updatedFlags, changed1
            )
            10 -> InfoCallout(
                key as String, transitionSpec as String, modifier as Modifier,
                content as FontWeight?, composer, updatedFlags, changed1
            )
            11 -> SignInAlertDialog(
                key as Function0<*>, transitionSpec as Function0<*>, modifier as Modifier,
                content as SignInAlertDialogViewModel, composer, updatedFlags, changed1
            )
            // Route branches such as this one, and cases 21, 22, 23 and 25, take their view model
            // from the content slot and callbacks from the other three slots.
            12 -> CommunicationPreferencesRoute(
                key as Function0<*>, modifier as Function0<*>, transitionSpec as Function1<*, *>,
                content as CommunicationPreferencesViewModel, composer, updatedFlags, changed1
            )
            // TabBaselineLayout gets two Function2 values and two PaddingValues and no Modifier.
            13 -> TabBaselineLayout(
                key as Function2<*, *, *>, modifier as Function2<*, *, *>, transitionSpec as PaddingValues,
                content as PaddingValues, composer, updatedFlags, changed1
            )
            14 -> PolicyReminderDialog(
                key as ImmutableList<*>, transitionSpec as Function0<*>, modifier as Modifier,
                content as Function2<*, *, *>, composer, updatedFlags, changed1
            )
            // BannerScreen, DashboardProfileScreen and DashboardSearchScreen all follow one
            // layout: view state in key, two Function1 callbacks, and the Modifier last.
            15 -> BannerScreen(
                key as BannerScreenViewState, transitionSpec as Function1<*, *>, content as Function1<*, *>,
                modifier as Modifier, composer, updatedFlags, changed1
            )
            16 -> EmailTextField(
                key as TextFieldValue, transitionSpec as Function1<*, *>, modifier as Modifier,
                content as Function1<*, *>, composer, updatedFlags, changed1
            )
            17 -> DashboardProfileScreen(
                key as DashboardProfileViewState, transitionSpec as Function1<*, *>, content as Function1<*, *>,
                modifier as Modifier, composer, updatedFlags, changed1
            )
            18 -> DashboardSearchScreen(
                key as DashboardSearchViewState, transitionSpec as Function1<*, *>, content as Function1<*, *>,
                modifier as Modifier, composer, updatedFlags, changed1
            )
            // BasketCouponStaticItem starts with the Modifier, then a String label and an
            // ImageVector, with its Function0 in content.
            19 -> BasketCouponStaticItem(
                modifier as Modifier, key as String, transitionSpec as ImageVector,
                content as Function0<*>, composer, updatedFlags, changed1
            )
            // A PersistentList cast to PersistentList<*> checks only the collection type, not the
            // element type.
            20 -> InsuranceAdditionalService(
                key as PersistentList<*>, transitionSpec as Function1<*, *>, content as Function2<*, *, *>,
                modifier as Modifier, composer, updatedFlags, changed1
            )
            21 -> CouponsScreenRoute(
                key as Function0<*>, modifier as Function0<*>, transitionSpec as Function0<*>,
                content as OnlineCouponsScreenViewModel, composer, updatedFlags, changed1
            )
            22 -> OnlineCampaignsRoute(
                key as Function0<*>, modifier as Function1<*, *>, transitionSpec as Function0<*>,
                content as OnlineCampaignsViewModel, composer, updatedFlags, changed1
            )
            23 -> CampaignDetailRoute(
                key as Function0<*>, modifier as Function1<*, *>, transitionSpec as Function1<*, *>,
                content as CampaignDetailViewModel, composer, updatedFlags, changed1
            )
            24 -> CategoryListItem(
                key as String, transitionSpec as Function0<*>, modifier as Modifier,
                content as FontWeight?, composer, updatedFlags, changed1
            )
            25 -> CategoryDetailRoute(
                key as Function1<*, *>, modifier as Function0<*>, transitionSpec as Function0<*>,
                content as CategoryDetailViewModel, composer, updatedFlags, changed1
            )
            // CloseButtonForCards receives the checkout view state through the transitionSpec
            // slot.
            26 -> CloseButtonForCards(
                key as Function1<*, *>, transitionSpec as OnlineCheckoutViewState, content as Function1<*, *>,
                modifier as Modifier, composer, updatedFlags, changed1
            )
            27 -> emptyAddressWarningDialog(
                key as Function0<*>, transitionSpec as Function0<*>, modifier as Modifier,
                content as String, composer, updatedFlags, changed1
            )
            // InstallmentOptions gets a BankInstallment from key and an Installment from
            // transitionSpec, with the selection callback in content.
            28 -> InstallmentOptions(
                key as BankInstallment, transitionSpec as Installment, content as Function1<*, *>,
                modifier as Modifier, composer, updatedFlags, changed1
            )
            else -> LiveSupportScreen(
                key as LiveSupportScreenViewState, transitionSpec as Function1<*, *>, modifier as Modifier,
                content as String, composer, updatedFlags, changed1
            )
        }
    }
}
