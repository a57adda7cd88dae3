/*
 * Re-invokes one of eighteen composable branches with arguments captured when the instance was
 * built. The instance acts as a two-argument function whose first argument is the Composer. Each
 * secondary constructor puts its named arguments into the seven generic slots first to seventh and
 * either fixes caseIndex or takes it from the caller, where several branches share one slot
 * layout. invoke picks a branch by caseIndex and reads the slots back in the same order as that
 * constructor's parameters, so the shuffle made when storing is undone. Nothing is checked when
 * storing: a slot of the wrong type, or null in a slot cast to a non-null type, fails only when
 * invoke casts it.
 */
package androidx.compose.animation

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.J7
import androidx.compose.material.L7
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavDestination
import cardtek.masterpass.data.MasterPassCard
import com.calrivik.android.core.designsystem.component.A101BottomNavBar
import com.calrivik.android.core.designsystem.component.BasketSummary
import com.calrivik.android.ui.campaigns.compose.CampaignsComposeView
import com.calrivik.android.ui.compose.a101hadi.A101HadiRoute
import com.calrivik.android.ui.compose.a101hadi.A101HadiViewModel
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewState
import com.calrivik.android.ui.compose.online.basket.components.BasketHeaderBar
import com.calrivik.android.ui.compose.online.basket.components.BasketHeaderBarState
import com.calrivik.android.ui.compose.online.basket.coupons.CouponItem
import com.calrivik.android.ui.compose.online.checkout.SavedCardsBottomSheet
import com.calrivik.android.ui.compose.online.home.RecommendationComponent
import com.calrivik.android.ui.compose.online.landing.components.LpSteppedProducts
import com.calrivik.android.ui.compose.online.landing.components.LpWideRecommendationComponent
import com.calrivik.android.ui.compose.online.product.TextVariableSelector
import com.calrivik.android.ui.compose.online.product.VariantOption
import com.calrivik.android.ui.compose.online.search.OnlineSearchScreen
import com.calrivik.android.ui.compose.online.search.OnlineSearchViewState
import com.calrivik.android.ui.compose.online.search.filter.components.FilterHeaderBar
import com.calrivik.android.ui.compose.online.search.filter.components.FilterHeaderBarState
import com.calrivik.android.ui.compose.story.StoryComponent
import com.calrivik.android.ui.compose.story.StoryList
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import kotlinx.collections.immutable.ImmutableList

/**
 * Restart lambdas of several composables merged into one class; [caseIndex] selects
 * which composable is invoked again with the captured arguments.
 */
class ComposableRouteLambda private constructor(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val seventh: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Stores its arguments in slot order unchanged and takes caseIndex from the caller; branches 8
     * (BasketHeaderBar) and 16 (FilterHeaderBar) both read all seven slots in that same order.
     * state lands in third and must be the header-bar state type of the chosen branch. value lands
     * in fourth, which branch 8 casts to a Function0 and branch 16 to a String, so this one
     * constructor fits both layouts.
     */
    constructor(
        modifier: Modifier?,
        title: String?,
        state: Enum<*>?,
        value: Any?,
        firstAction: Function0<*>?,
        secondAction: Function0<*>?,
        thirdAction: Function0<*>?,
        changedFlags: Int,
        defaultFlags: Int,
        caseIndex: Int,
    ) : this(
        modifier as Any?,
        title,
        state,
        value,
        firstAction,
        secondAction,
        thirdAction,
        changedFlags,
        defaultFlags,
        caseIndex,
    )

    /**
     * Runs the composable selected by caseIndex with the stored slots. Every slot read is an
     * unchecked generic cast, and the annotation only silences those warnings; it has no effect at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The first argument must be the Composer; any other value, or null, makes this cast throw
        // before a branch is chosen.
        val composer = p1 as Composer
        // Bit 0 is set on the stored flags before Compose's updateChangedFlags adjusts them, and
        // the one result goes to every branch; for example, stored changedFlags 6 becomes 7 before
        // the update. The flags come from the captured field, not from the call's arguments.
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        // Cases 0 to 16 each name a composable; any other value, including the 17 set by the
        // StoryList constructor, falls to the StoryComponent branch. defaultFlags is passed
        // through unchanged.
        return when (caseIndex) {
            0 -> {
                // Arguments go out as targetState, modifier, transitionSpec, contentAlignment,
                // label, contentKey, content, matching the constructor's order. targetState in
                // third is passed without a cast, so any value, null included, is accepted.
                AnimatedContent(
                    third,
                    first as Modifier,
                    fourth as Function1<AnimatedContentTransitionScope<Any?>, ContentTransform>,
                    sixth as Alignment,
                    second as String,
                    fifth as Function1<Any?, Any?>,
                    seventh as Function4<AnimatedContentScope, Any?, Composer, Int, Unit>,
                    composer,
                    updatedFlags,
                    defaultFlags,
                )
            }
            // Cases 1 and 2 differ only in the receiver type third must have: a RowScope here and
            // a ColumnScope in case 2. The caller of the scope constructor must pick the index
            // that matches; a ColumnScope stored with index 1 fails this cast.
            1 -> {
                AnimatedVisibility(
                    third as RowScope,
                    fourth as MutableTransitionState<Boolean>,
                    first as Modifier,
                    fifth as EnterTransition,
                    sixth as ExitTransition,
                    second as String,
                    seventh as Function3<AnimatedVisibilityScope, Composer, Int, Unit>,
                    composer,
                    updatedFlags,
                    defaultFlags,
                )
            }
            // The ColumnScope counterpart of case 1; the other six slots are read exactly as
            // there.
            2 -> {
                AnimatedVisibility(
                    third as ColumnScope,
                    fourth as MutableTransitionState<Boolean>,
                    first as Modifier,
                    fifth as EnterTransition,
                    sixth as ExitTransition,
                    second as String,
                    seventh as Function3<AnimatedVisibilityScope, Composer, Int, Unit>,
                    composer,
                    updatedFlags,
                    defaultFlags,
                )
            }
            // third must be a J7. Its a receives the modifier and then the five content lambdas in
            // the order they were given to the receiver constructor, because second holds the
            // fourth lambda and is passed fifth.
            3 -> {
                (third as J7).a(
                    first as Modifier,
                    fourth as Function2<Composer, Int, Unit>,
                    fifth as Function2<Composer, Int, Unit>,
                    sixth as Function2<Composer, Int, Unit>,
                    second as Function2<Composer, Int, Unit>,
                    seventh as Function2<Composer, Int, Unit>,
                    composer,
                    updatedFlags,
                    defaultFlags,
                )
            }
            // Same slot layout as case 3 with third cast to L7 instead, so the receiver
            // constructor serves both indices.
            4 -> {
                (third as L7).a(
                    first as Modifier,
                    fourth as Function2<Composer, Int, Unit>,
                    fifth as Function2<Composer, Int, Unit>,
                    sixth as Function2<Composer, Int, Unit>,
                    second as Function2<Composer, Int, Unit>,
                    seventh as Function2<Composer, Int, Unit>,
                    composer,
                    updatedFlags,
                    defaultFlags,
                )
            }
            // The cast to ImmutableList<Nothing> checks only that third is an ImmutableList, not
            // what its elements are. Both the modifier and basketSummary are required non-null
            // here.
            5 -> {
                A101BottomNavBar(
                    third as ImmutableList<Nothing>,
                    fourth as NavDestination,
                    fifth as Function2<Any?, Any?, Unit>,
                    sixth as Function0<Unit>,
                    second as BasketSummary,
                    first as Modifier,
                    seventh as Function2<Composer, Int, Unit>,
                    composer,
                    updatedFlags,
                    defaultFlags,
                )
            }
            // sixth is cast to a nullable Boolean, so a null isLoggedIn passes through, while a
            // null modifier in first makes the Modifier cast throw.
            6 -> {
                CampaignsComposeView(
                    third as Function0<Unit>,
                    fourth as Function1<Any?, Unit>,
                    fifth as Function1<Any?, Unit>,
                    sixth as Boolean?,
                    first as Modifier,
                    second as ImmutableList<Nothing>,
                    seventh as ImmutableList<Nothing>,
                    composer,
                    updatedFlags,
                    defaultFlags,
                )
            }
            // The only branch where first holds no Modifier: it holds the lambda given as
            // firstAction, and the ViewModel comes from seventh.
            7 -> {
                A101HadiRoute(
                    third as Function0<Unit>,
                    first as Function0<Unit>,
                    second as String,
                    fourth as Function0<Unit>,
                    fifth as Function0<Unit>,
                    sixth as Function0<Unit>,
                    seventh as A101HadiViewModel,
                    composer,
                    updatedFlags,
                    defaultFlags,
                )
            }
            // Reads all seven slots in stored order, so the generic constructor's arguments reach
            // BasketHeaderBar as given; fourth must be a Function0 here.
            8 -> {
                BasketHeaderBar(
                    first as Modifier,
                    second as String,
                    third as BasketHeaderBarState,
                    fourth as Function0<Unit>,
                    fifth as Function0<Unit>,
                    sixth as Function0<Unit>,
                    seventh as Function0<Unit>,
                    composer,
                    updatedFlags,
                    defaultFlags,
                )
            }
            // The four strings come from second to fifth, with the modifier passed between the
            // third and fourth of them; sixth is a nullable Boolean.
            9 -> {
                CouponItem(
                    second as String,
                    third as String,
                    fourth as String,
                    first as Modifier,
                    fifth as String,
                    sixth as Boolean?,
                    seventh as Function0<Unit>,
                    composer,
                    updatedFlags,
                    defaultFlags,
                )
            }
            // selectedCard in third may be null thanks to the nullable cast, while cards in sixth
            // must be a non-null ImmutableList.
            10 -> {
                SavedCardsBottomSheet(
                    third as MasterPassCard?,
                    sixth as ImmutableList<Nothing>,
                    second as Function0<Unit>,
                    fourth as Function1<Any?, Unit>,
                    fifth as Function1<Any?, Unit>,
                    seventh as Function0<Unit>,
                    first as Modifier,
                    composer,
                    updatedFlags,
                    defaultFlags,
                )
            }
            // onCategoryClick was stored in second and is passed fifth, after the product and
            // favorite callbacks, which restores the constructor's order.
            11 -> {
                RecommendationComponent(
                    third as ImmutableList<Nothing>,
                    sixth as ImmutableList<Nothing>,
                    fourth as Function1<Any?, Unit>,
                    fifth as Function1<Any?, Unit>,
                    second as Function1<Any?, Unit>,
                    first as Modifier,
                    seventh as Function2<Any?, Any?, Unit>,
                    composer,
                    updatedFlags,
                    defaultFlags,
                )
            }
            // products sit in fifth but are passed second, right after steps, matching the
            // constructor's order.
            12 -> {
                LpSteppedProducts(
                    third as ImmutableList<Nothing>,
                    fifth as ImmutableList<Nothing>,
                    fourth as Function1<Any?, Unit>,
                    sixth as Function2<Any?, Any?, Unit>,
                    first as Modifier,
                    second as String,
                    seventh as Function2<Any?, Any?, Unit>,
                    composer,
                    updatedFlags,
                    defaultFlags,
                )
            }
            // categories in second is passed fifth, and isLoading in seventh is a nullable Boolean
            // passed last.
            13 -> {
                LpWideRecommendationComponent(
                    third as Function2<Any?, Any?, Unit>,
                    fifth as Function2<Any?, Any?, Unit>,
                    fourth as Function1<Any?, Unit>,
                    sixth as ImmutableList<Nothing>,
                    second as ImmutableList<Nothing>,
                    first as Modifier,
                    seventh as Boolean?,
                    composer,
                    updatedFlags,
                    defaultFlags,
                )
            }
            // Both selected variants must be non-null VariantOption values; a null mainVariant or
            // subVariant fails its cast.
            14 -> {
                TextVariableSelector(
                    second as String,
                    third as ImmutableList<Nothing>,
                    fourth as Function1<Any?, Unit>,
                    fifth as Function1<Any?, Unit>,
                    first as Modifier,
                    sixth as VariantOption,
                    seventh as VariantOption,
                    composer,
                    updatedFlags,
                    defaultFlags,
                )
            }
            // The query stored in second is passed last, after the modifier.
            15 -> {
                OnlineSearchScreen(
                    third as OnlineSearchViewState,
                    fourth as Function1<Any?, Unit>,
                    sixth as AddToBasketViewState,
                    fifth as Function1<Any?, Unit>,
                    seventh as Function0<Unit>,
                    first as Modifier,
                    second as String,
                    composer,
                    updatedFlags,
                    defaultFlags,
                )
            }
            // Same direct slot order as case 8, but third must be a FilterHeaderBarState and
            // fourth a String.
            16 -> {
                FilterHeaderBar(
                    first as Modifier,
                    second as String,
                    third as FilterHeaderBarState,
                    fourth as String,
                    fifth as Function0<Unit>,
                    sixth as Function0<Unit>,
                    seventh as Function0<Unit>,
                    composer,
                    updatedFlags,
                    defaultFlags,
                )
            }
            else -> {
                // Reached for caseIndex 17 from the StoryList constructor, and for any index below
                // 0 or above 16.
                StoryComponent(
                    third as StoryList,
                    sixth as Function2<Any?, Any?, Unit>,
                    fourth as Function1<Any?, Unit>,
                    second as Function0<Unit>,
                    first as Modifier,
                    fifth as Function1<Any?, Unit>,
                    seventh as Function1<Any?, Unit>,
                    composer,
                    updatedFlags,
                    defaultFlags,
                )
            }
        }
    }

    /**
     * Sets caseIndex 10. The modifier goes into first, onDismiss into second and cards into sixth;
     * branch 10 reads them back in this parameter order.
     */
    constructor(
        selectedCard: MasterPassCard?,
        cards: ImmutableList<*>?,
        onDismiss: Function0<*>?,
        onCardSelected: Function1<*, *>?,
        onCardConfirmed: Function1<*, *>?,
        onAddCard: Function0<*>?,
        modifier: Modifier?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(
        modifier,
        onDismiss,
        selectedCard,
        onCardSelected,
        onCardConfirmed,
        cards,
        onAddCard,
        changedFlags,
        defaultFlags,
        10,
    )

    /**
     * Sets caseIndex 15, putting query into second and viewState into third; neither is checked
     * until invoke casts each slot.
     */
    constructor(
        viewState: OnlineSearchViewState?,
        onSearchEvent: Function1<*, *>?,
        addToBasketState: AddToBasketViewState?,
        onAddToBasketEvent: Function1<*, *>?,
        onBack: Function0<*>?,
        modifier: Modifier?,
        query: String?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(
        modifier,
        query,
        viewState,
        onSearchEvent,
        onAddToBasketEvent,
        addToBasketState,
        onBack,
        changedFlags,
        defaultFlags,
        15,
    )

    /**
     * Sets caseIndex 17, which no numbered branch matches, so invoke reaches StoryComponent
     * through the else branch.
     */
    constructor(
        storyList: StoryList?,
        onStoryAction: Function2<*, *, *>?,
        onStorySelected: Function1<*, *>?,
        onClose: Function0<*>?,
        modifier: Modifier?,
        onStoryShown: Function1<*, *>?,
        onStoryLinkClick: Function1<*, *>?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(
        modifier,
        onClose,
        storyList,
        onStorySelected,
        onStoryShown,
        onStoryAction,
        onStoryLinkClick,
        changedFlags,
        defaultFlags,
        17,
    )

    /**
     * The caller supplies caseIndex 1 when scope is a RowScope and 2 when it is a ColumnScope.
     * scope is stored in third, visibleState in fourth and label in second.
     */
    constructor(
        scope: Any?,
        visibleState: MutableTransitionState<*>?,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        label: String?,
        content: Function3<*, *, *, *>?,
        changedFlags: Int,
        defaultFlags: Int,
        caseIndex: Int,
    ) : this(
        modifier,
        label,
        scope,
        visibleState,
        enter,
        exit,
        content,
        changedFlags,
        defaultFlags,
        caseIndex,
    )

    /**
     * Sets caseIndex 0. targetState goes into third, the one slot invoke passes on without a cast.
     */
    constructor(
        targetState: Any?,
        modifier: Modifier?,
        transitionSpec: Function1<*, *>?,
        contentAlignment: Alignment?,
        label: String?,
        contentKey: Function1<*, *>?,
        content: Function4<*, *, *, *, *>?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(
        modifier,
        label,
        targetState,
        transitionSpec,
        contentKey,
        contentAlignment,
        content,
        changedFlags,
        defaultFlags,
        0,
    )

    /**
     * The caller supplies caseIndex 3 for a J7 receiver or 4 for an L7 receiver. fourthContent is
     * stored in second because first holds the modifier and third the receiver; branches 3 and 4
     * pass it back as the fifth argument of a.
     */
    constructor(
        receiver: Any?,
        modifier: Modifier?,
        firstContent: Function2<*, *, *>?,
        secondContent: Function2<*, *, *>?,
        thirdContent: Function2<*, *, *>?,
        fourthContent: Function2<*, *, *>?,
        fifthContent: Function2<*, *, *>?,
        changedFlags: Int,
        defaultFlags: Int,
        caseIndex: Int,
    ) : this(
        modifier,
        fourthContent,
        receiver,
        firstContent,
        secondContent,
        thirdContent,
        fifthContent,
        changedFlags,
        defaultFlags,
        caseIndex,
    )

    /**
     * Sets caseIndex 9. The modifier goes into first even though it is the fourth parameter, and
     * each text moves one slot past its parameter position.
     */
    constructor(
        firstText: String?,
        secondText: String?,
        thirdText: String?,
        modifier: Modifier?,
        fourthText: String?,
        isEnabled: Boolean?,
        onClick: Function0<*>?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(
        modifier,
        firstText,
        secondText,
        thirdText,
        fourthText,
        isEnabled,
        onClick,
        changedFlags,
        defaultFlags,
        9,
    )

    /**
     * Sets caseIndex 14, with title in second, options in third and the two selected variants in
     * sixth and seventh.
     */
    constructor(
        title: String?,
        options: ImmutableList<*>?,
        onMainVariantSelected: Function1<*, *>?,
        onSubVariantSelected: Function1<*, *>?,
        modifier: Modifier?,
        mainVariant: VariantOption?,
        subVariant: VariantOption?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(
        modifier,
        title,
        options,
        onMainVariantSelected,
        onSubVariantSelected,
        mainVariant,
        subVariant,
        changedFlags,
        defaultFlags,
        14,
    )

    /**
     * Sets caseIndex 7. It is the one constructor that stores no Modifier in first: firstAction
     * goes there and onBack into third.
     */
    constructor(
        onBack: Function0<*>?,
        firstAction: Function0<*>?,
        title: String?,
        secondAction: Function0<*>?,
        thirdAction: Function0<*>?,
        fourthAction: Function0<*>?,
        viewModel: A101HadiViewModel?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(
        firstAction,
        title,
        onBack,
        secondAction,
        thirdAction,
        fourthAction,
        viewModel,
        changedFlags,
        defaultFlags,
        7,
    )

    /**
     * Sets caseIndex 6. campaigns goes into second and products into seventh, and branch 6 passes
     * them back as the last two arguments.
     */
    constructor(
        onRetry: Function0<*>?,
        onAddToBasket: Function1<*, *>?,
        onFavorite: Function1<*, *>?,
        isLoggedIn: Boolean?,
        modifier: Modifier?,
        campaigns: ImmutableList<*>?,
        products: ImmutableList<*>?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(
        modifier,
        campaigns,
        onRetry,
        onAddToBasket,
        onFavorite,
        isLoggedIn,
        products,
        changedFlags,
        defaultFlags,
        6,
    )

    /**
     * Sets caseIndex 13. headerContent goes into third, productContent into fifth and categories
     * into second.
     */
    constructor(
        headerContent: Function2<*, *, *>?,
        productContent: Function2<*, *, *>?,
        onItemClick: Function1<*, *>?,
        products: ImmutableList<*>?,
        categories: ImmutableList<*>?,
        modifier: Modifier?,
        isLoading: Boolean?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(
        modifier,
        categories,
        headerContent,
        onItemClick,
        productContent,
        products,
        isLoading,
        changedFlags,
        defaultFlags,
        13,
    )

    /**
     * Sets caseIndex 5. basketSummary goes into second and tabs into third, and branch 5 passes
     * the modifier after basketSummary.
     */
    constructor(
        tabs: ImmutableList<*>?,
        currentDestination: NavDestination?,
        onTabSelected: Function2<*, *, *>?,
        onBasketClick: Function0<*>?,
        basketSummary: BasketSummary?,
        modifier: Modifier?,
        additionalContent: Function2<*, *, *>?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(
        modifier,
        basketSummary,
        tabs,
        currentDestination,
        onTabSelected,
        onBasketClick,
        additionalContent,
        changedFlags,
        defaultFlags,
        5,
    )

    /**
     * Sets caseIndex 11. onCategoryClick goes into second and categories into sixth.
     */
    constructor(
        products: ImmutableList<*>?,
        categories: ImmutableList<*>?,
        onProductClick: Function1<*, *>?,
        onFavoriteClick: Function1<*, *>?,
        onCategoryClick: Function1<*, *>?,
        modifier: Modifier?,
        onAddToBasketClick: Function2<*, *, *>?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(
        modifier,
        onCategoryClick,
        products,
        onProductClick,
        onFavoriteClick,
        categories,
        onAddToBasketClick,
        changedFlags,
        defaultFlags,
        11,
    )

    /**
     * Sets caseIndex 12. title goes into second, steps into third and products into fifth.
     */
    constructor(
        steps: ImmutableList<*>?,
        products: ImmutableList<*>?,
        onProductClick: Function1<*, *>?,
        onStepAction: Function2<*, *, *>?,
        modifier: Modifier?,
        title: String?,
        onAddToBasketClick: Function2<*, *, *>?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(
        modifier,
        title,
        steps,
        onProductClick,
        products,
        onStepAction,
        onAddToBasketClick,
        changedFlags,
        defaultFlags,
        12,
    )
}
