/*
 * Stores the arguments of one composable call in six untyped slots and two integer fields, and
 * replays that call when invoked with a Composer. Each constructor writes a kind into g and
 * spreads its arguments over slots h, i, j, m, n and o, in an order specific to that kind. invoke
 * switches on g, casts each slot back to the type that kind expects, and calls the matching
 * composable. The slot order in a constructor must match the casts in its branch, because a
 * non-null value of the wrong type makes the cast throw ClassCastException. Beyond these final
 * fields, an instance holds no state.
 */
package androidx.compose.animation

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DismissState
import androidx.compose.material.SwipeToDismissKt
import androidx.compose.material3.ScaffoldKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cardtek.masterpass.data.MasterPassCard
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct
import com.calrivik.android.data.remote.model.output.superapp.ProviderType
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewState
import com.calrivik.android.ui.compose.online.checkout.OnlineCheckoutScreenKt
import com.calrivik.android.ui.compose.online.checkout.bottomsheets.CheckoutAddressesBottomSheetKt
import com.calrivik.android.ui.compose.online.home.OnlineHomeScreenKt
import com.calrivik.android.ui.compose.online.home.OnlineHomeViewState
import com.calrivik.android.ui.compose.online.landing.components.LPUcuzundaUcuzuCartRecomKt
import com.calrivik.android.ui.compose.online.landing.components.LpVerticalCampaignBannerKt
import com.calrivik.android.ui.compose.online.order.component.OnlineOrderReturnItemKt
import com.calrivik.android.ui.compose.online.order.detail.OnlineOrderDetailScreenKt
import com.calrivik.android.ui.compose.online.order.refund.OnlineOrderReturnScreenKt
import com.calrivik.android.ui.compose.online.order.refund.OnlineOrderReturnViewModel
import com.calrivik.android.ui.compose.online.search.barcode.OnlineBarcodeScreenKt
import com.calrivik.android.ui.compose.online.search.barcode.OnlineBarcodeViewModel
import com.calrivik.android.ui.compose.online.search.filter.category.FilterDetailScreenKt
import com.calrivik.android.ui.compose.online.storestock.component.StoreDetailCardKt
import kotlin.jvm.internal.Lambda
import kotlinx.collections.immutable.ImmutableList

/**
 * Restart lambda that calls one of several composables again with its captured
 * arguments and the given [Composer].
 */
class l : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /** Selects the composable that [invoke] calls. */
    @JvmField val g: Int
    /**
     * For every kind except 4, k holds the changed flags: invoke sets bit 0 and passes the result
     * through updateChangedFlags, and l holds the defaults, passed as is. For kind 4 the roles
     * swap: k is the position, forwarded raw as the first argument, and l holds the changed flags.
     */
    @JvmField val k: Int
    /**
     * Which parameter each slot (h, j, i, m, n, o) holds depends on g. Any slot may hold null,
     * since every cast in invoke targets a nullable type.
     */
    @JvmField val h: Any?
    @JvmField val j: Any?
    @JvmField val i: Any?
    @JvmField val m: Any?
    @JvmField val n: Any?
    @JvmField val o: Any?
    @JvmField val l: Int

    /**
     * Builds kind 4, the Scaffold layout call. Unlike the other constructors, its first integer is
     * a position and its last is the changed value, so k and l swap their usual roles.
     */
    constructor(
        position: Int,
        topContent: Function2<*, *, *>?,
        content: Function3<*, *, *, *>?,
        snackbarContent: Function2<*, *, *>?,
        bottomContent: Function2<*, *, *>?,
        insets: WindowInsets?,
        actionContent: Function2<*, *, *>?,
        changed: Int
    ) : super(2) {
        // The kind is fixed here, so the slot order below must match the casts in branch 4 of
        // invoke.
        g = 4
        k = position
        h = topContent
        j = content
        i = snackbarContent
        m = bottomContent
        n = insets
        o = actionContent
        l = changed
    }

    /**
     * p2 is never read; the flags come from k and l, captured at construction. For example, kind 0
     * with k = 6 and l = 2 calls AnimatedContent with updateChangedFlags(7) and defaults 2.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // Kinds 0 through 15 each have a branch. Any other value, including the 16 set by the
        // StoreDetailCard constructor, falls through to else.
        when (g) {
            0 -> AnimatedContentKt.AnimatedContent(h as Transition<*>?, j as Modifier?, i as Function1<*, *>?, n as Alignment?, m as Function1<*, *>?, o as Function4<*, *, *, *, *>?, p1, RecomposeScopeImplKt.updateChangedFlags(k or 1), l)
            1 -> AnimatedVisibilityKt.AnimatedVisibility(h as Transition<*>?, i as Function1<*, *>?, j as Modifier?, m as EnterTransition?, n as ExitTransition?, o as Function3<*, *, *, *>?, p1, RecomposeScopeImplKt.updateChangedFlags(k or 1), l)
            2 -> AnimatedVisibilityKt.AnimatedVisibility(h as MutableTransitionState<*>?, j as Modifier?, i as EnterTransition?, m as ExitTransition?, n as String?, o as Function3<*, *, *, *>?, p1, RecomposeScopeImplKt.updateChangedFlags(k or 1), l)
            3 -> SwipeToDismissKt.SwipeToDismiss(h as DismissState?, j as Modifier?, m as Set<*>?, i as Function1<*, *>?, n as Function3<*, *, *, *>?, o as Function3<*, *, *, *>?, p1, RecomposeScopeImplKt.updateChangedFlags(k or 1), l)
            // k goes through raw as the position and l carries the changed flags. With k = 3 and l
            // = 0x10, the call receives 3 first and updateChangedFlags(0x11) last.
            4 -> ScaffoldKt.`_access$ScaffoldLayout_FMILGgc`(k, h as Function2<*, *, *>?, j as Function3<*, *, *, *>?, i as Function2<*, *, *>?, m as Function2<*, *, *>?, n as WindowInsets?, o as Function2<*, *, *>?, p1, RecomposeScopeImplKt.updateChangedFlags(l or 1))
            5 -> OnlineCheckoutScreenKt.`_access$GiftCardInput`(h as String?, i as Function1<*, *>?, n as String?, m as Function1<*, *>?, o as Function0<*>?, j as Modifier?, p1, RecomposeScopeImplKt.updateChangedFlags(k or 1), l)
            6 -> OnlineCheckoutScreenKt.`_access$SavedCardsBottomSheetContent`(h as MasterPassCard?, n as ImmutableList<*>?, o as Function0<*>?, i as Function1<*, *>?, m as Function1<*, *>?, j as Modifier?, p1, RecomposeScopeImplKt.updateChangedFlags(k or 1), l)
            7 -> CheckoutAddressesBottomSheetKt.CheckoutAddressesBottomSheet(h as Function0<*>?, i as Function1<*, *>?, m as String?, j as Modifier?, n as String?, o as ImmutableList<*>?, p1, RecomposeScopeImplKt.updateChangedFlags(k or 1), l)
            8 -> OnlineHomeScreenKt.OnlineHomeScreen(h as OnlineHomeViewState?, i as Function1<*, *>?, n as AddToBasketViewState?, m as Function1<*, *>?, j as Modifier?, o as Function1<*, *>?, p1, RecomposeScopeImplKt.updateChangedFlags(k or 1), l)
            9 -> LPUcuzundaUcuzuCartRecomKt.LPUcuzundaUcuzuCartRecomItem(i as Function1<*, *>?, h as String?, m as LandingProduct?, n as String?, j as Modifier?, o as String?, p1, RecomposeScopeImplKt.updateChangedFlags(k or 1), l)
            10 -> LpVerticalCampaignBannerKt.VerticalCampaignBannerItem(h as String?, m as String?, n as String?, o as String?, i as Function1<*, *>?, j as Modifier?, p1, RecomposeScopeImplKt.updateChangedFlags(k or 1), l)
            11 -> OnlineOrderReturnItemKt.OnlineOrderReturnImageField(i as Function1<*, *>?, h as Function0<*>?, m as Function1<*, *>?, j as Modifier?, n as ImmutableList<*>?, o as String?, p1, RecomposeScopeImplKt.updateChangedFlags(k or 1), l)
            12 -> OnlineOrderDetailScreenKt.PaymentCardSection(h as String?, i as String?, m as String?, n as String?, j as Modifier?, o as ProviderType?, p1, RecomposeScopeImplKt.updateChangedFlags(k or 1), l)
            13 -> OnlineOrderReturnScreenKt.OnlineOrderReturnRoute(h as Function0<*>?, j as Function0<*>?, i as Function0<*>?, m as Function0<*>?, n as OnlineOrderReturnViewModel?, o as String?, p1, RecomposeScopeImplKt.updateChangedFlags(k or 1), l)
            14 -> OnlineBarcodeScreenKt.OnlineBarcodeRoute(h as Function0<*>?, i as Function1<*, *>?, m as Function1<*, *>?, j as Function1<*, *>?, n as Boolean?, o as OnlineBarcodeViewModel?, p1, RecomposeScopeImplKt.updateChangedFlags(k or 1), l)
            15 -> FilterDetailScreenKt.FilterSearchBox(h as String?, m as String?, j as Modifier?, n as KeyboardOptions?, o as KeyboardActions?, i as Function1<*, *>?, p1, RecomposeScopeImplKt.updateChangedFlags(k or 1), l)
            else -> StoreDetailCardKt.StoreDetailCard(j as Modifier?, h as String?, i as String?, m as String?, n as String?, o as Function0<*>?, p1, RecomposeScopeImplKt.updateChangedFlags(k or 1), l)
        }
    }

    /**
     * Builds kind 0 for AnimatedContent. transform goes to slot i and keySelector to slot m,
     * matching the casts in branch 0.
     */
    constructor(
        transition: Transition<*>?,
        modifier: Modifier?,
        transform: Function1<*, *>?,
        alignment: Alignment?,
        keySelector: Function1<*, *>?,
        content: Function4<*, *, *, *, *>?,
        changed: Int,
        defaults: Int
    ) : super(2) {
        g = 0
        h = transition
        j = modifier
        i = transform
        n = alignment
        m = keySelector
        o = content
        k = changed
        l = defaults
    }

    /**
     * Builds kind 1 for the Transition-based AnimatedVisibility, with visibility in i and modifier
     * in j.
     */
    constructor(
        transition: Transition<*>?,
        visibility: Function1<*, *>?,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        content: Function3<*, *, *, *>?,
        changed: Int,
        defaults: Int
    ) : super(2) {
        g = 1
        h = transition
        i = visibility
        j = modifier
        m = enter
        n = exit
        o = content
        k = changed
        l = defaults
    }

    /**
     * Builds kind 3 for SwipeToDismiss. directions goes to m and threshold to i, the reverse of
     * their parameter order, because branch 3 reads m as the Set and i as the threshold function.
     */
    constructor(
        state: DismissState?,
        modifier: Modifier?,
        directions: Set<*>?,
        threshold: Function1<*, *>?,
        background: Function3<*, *, *, *>?,
        content: Function3<*, *, *, *>?,
        changed: Int,
        defaults: Int
    ) : super(2) {
        g = 3
        h = state
        j = modifier
        m = directions
        i = threshold
        n = background
        o = content
        k = changed
        l = defaults
    }

    /**
     * Uses kind 16, which has no branch of its own and so reaches else, the StoreDetailCard call.
     * Here the modifier sits in j and the title in h.
     */
    constructor(
        modifier: Modifier?,
        title: String?,
        subtitle: String?,
        detail: String?,
        note: String?,
        onClick: Function0<*>?,
        changed: Int,
        defaults: Int
    ) : super(2) {
        g = 16
        j = modifier
        h = title
        i = subtitle
        m = detail
        n = note
        o = onClick
        k = changed
        l = defaults
    }

    /**
     * Builds kind 6: the card list goes to n and onDismiss to o, as branch 6 reads them.
     */
    constructor(
        selectedCard: MasterPassCard?,
        cards: ImmutableList<*>?,
        onDismiss: Function0<*>?,
        onSelect: Function1<*, *>?,
        onRemove: Function1<*, *>?,
        modifier: Modifier?,
        changed: Int,
        defaults: Int
    ) : super(2) {
        g = 6
        h = selectedCard
        n = cards
        o = onDismiss
        i = onSelect
        m = onRemove
        j = modifier
        k = changed
        l = defaults
    }

    /**
     * Builds kind 8: the basket state sits in n and the modifier in j.
     */
    constructor(
        state: OnlineHomeViewState?,
        onAction: Function1<*, *>?,
        basketState: AddToBasketViewState?,
        onBasketAction: Function1<*, *>?,
        modifier: Modifier?,
        onNavigate: Function1<*, *>?,
        changed: Int,
        defaults: Int
    ) : super(2) {
        g = 8
        h = state
        i = onAction
        n = basketState
        m = onBasketAction
        j = modifier
        o = onNavigate
        k = changed
        l = defaults
    }

    /**
     * Generic form: the caller picks the kind, and slots fill in the order h, j, i, m, n, o. Each
     * value must have the type that kind's branch casts it to. With kind 2, for example, first
     * must be a MutableTransitionState or null and second a Modifier or null.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        changed: Int,
        defaults: Int,
        kind: Int
    ) : super(2) {
        g = kind
        h = first
        j = second
        i = third
        m = fourth
        n = fifth
        o = sixth
        k = changed
        l = defaults
    }

    /**
     * Builds kind 15: hint goes to m and onValueChange to i, matching branch 15.
     */
    constructor(
        text: String?,
        hint: String?,
        modifier: Modifier?,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
        onValueChange: Function1<*, *>?,
        changed: Int,
        defaults: Int
    ) : super(2) {
        g = 15
        h = text
        m = hint
        j = modifier
        n = keyboardOptions
        o = keyboardActions
        i = onValueChange
        k = changed
        l = defaults
    }

    /**
     * Builds kind 12, with the four strings in h, i, m and n and providerType in o.
     */
    constructor(
        title: String?,
        cardNumber: String?,
        holder: String?,
        amount: String?,
        modifier: Modifier?,
        providerType: ProviderType?,
        changed: Int,
        defaults: Int
    ) : super(2) {
        g = 12
        h = title
        i = cardNumber
        m = holder
        n = amount
        j = modifier
        o = providerType
        k = changed
        l = defaults
    }

    /**
     * Builds kind 10: onClick goes to i and the three trailing strings to m, n and o.
     */
    constructor(
        imageUrl: String?,
        title: String?,
        subtitle: String?,
        link: String?,
        onClick: Function1<*, *>?,
        modifier: Modifier?,
        changed: Int,
        defaults: Int
    ) : super(2) {
        g = 10
        h = imageUrl
        m = title
        n = subtitle
        o = link
        i = onClick
        j = modifier
        k = changed
        l = defaults
    }

    /**
     * Builds kind 5: pin goes to n and onPinChange to m, matching the gift card branch.
     */
    constructor(
        code: String?,
        onCodeChange: Function1<*, *>?,
        pin: String?,
        onPinChange: Function1<*, *>?,
        onApply: Function0<*>?,
        modifier: Modifier?,
        changed: Int,
        defaults: Int
    ) : super(2) {
        g = 5
        h = code
        i = onCodeChange
        n = pin
        m = onPinChange
        o = onApply
        j = modifier
        k = changed
        l = defaults
    }

    /**
     * Generic form filling slots in the order h, i, m, j, n, o; unlike the other generic
     * constructor, it puts third in m and fourth in j. With kind 14, for example, third and fourth
     * both reach OnlineBarcodeRoute as Function1 values.
     */
    constructor(
        onBack: Function0<*>?,
        onResult: Function1<*, *>?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        changed: Int,
        defaults: Int,
        kind: Int
    ) : super(2) {
        g = kind
        h = onBack
        i = onResult
        m = third
        j = fourth
        n = fifth
        o = sixth
        k = changed
        l = defaults
    }

    /**
     * Builds kind 9: onClick goes to i, the title to h and the product to m.
     */
    constructor(
        onClick: Function1<*, *>?,
        title: String?,
        product: LandingProduct?,
        subtitle: String?,
        modifier: Modifier?,
        tag: String?,
        changed: Int,
        defaults: Int
    ) : super(2) {
        g = 9
        i = onClick
        h = title
        m = product
        n = subtitle
        j = modifier
        o = tag
        k = changed
        l = defaults
    }

    /**
     * Builds kind 11: onPick goes to h and onAdd to i, as branch 11 casts h to Function0.
     */
    constructor(
        onAdd: Function1<*, *>?,
        onPick: Function0<*>?,
        onRemove: Function1<*, *>?,
        modifier: Modifier?,
        images: ImmutableList<*>?,
        error: String?,
        changed: Int,
        defaults: Int
    ) : super(2) {
        g = 11
        i = onAdd
        h = onPick
        m = onRemove
        j = modifier
        n = images
        o = error
        k = changed
        l = defaults
    }
}
