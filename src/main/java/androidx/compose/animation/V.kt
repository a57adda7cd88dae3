/*
 * Holds the arguments of one earlier composable call and replays that call when Compose invokes it
 * with a Composer and an Int. A constructor copies the caller's values into five untyped slots,
 * stores two Int flag masks and records a variant number. invoke switches on that number, casts
 * each slot back to the type the target composable expects, and passes the slots in that
 * composable's parameter order. The only thing keeping a replay consistent is the match between
 * the constructor used, the slots it fills and the chosen variant's casts. All fields are vals, so
 * an instance cannot change after construction.
 */
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuPopup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.DropdownMenuContent
import androidx.compose.material.T3
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.compose.ui.window.PopupPositionProvider
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.calrivik.android.core.designsystem.component.A101ListingItem
import com.calrivik.android.data.remote.model.output.Suborder
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.navigation.A101NavHost
import com.calrivik.android.ui.compose.dashboard.DashboardScreen
import com.calrivik.android.ui.compose.dashboard.DashboardViewState
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewState
import com.calrivik.android.ui.compose.online.basket.OnlineBasketScreen
import com.calrivik.android.ui.compose.online.basket.OnlineBasketViewState
import com.calrivik.android.ui.compose.online.basket.components.SummaryListingItem
import com.calrivik.android.ui.compose.online.basket.empty.BasketEmptyStateScreen
import com.calrivik.android.ui.compose.online.basket.empty.BasketEmptyStateViewState
import com.calrivik.android.ui.compose.online.category.OnlineCategoriesScreen
import com.calrivik.android.ui.compose.online.category.OnlineCategoriesViewState
import com.calrivik.android.ui.compose.online.category.list.ProductListScreen
import com.calrivik.android.ui.compose.online.category.list.ProductListViewState
import com.calrivik.android.ui.compose.online.checkout.masterPassExpiryDateField
import com.calrivik.android.ui.compose.online.collections.OnlineCollectionScreen
import com.calrivik.android.ui.compose.online.collections.OnlineCollectionViewState
import com.calrivik.android.ui.compose.online.favorites.OnlineFavoritesScreen
import com.calrivik.android.ui.compose.online.favorites.OnlineFavoritesViewState
import com.calrivik.android.ui.compose.online.helpandsupport.HelpAndSupportRoute
import com.calrivik.android.ui.compose.online.helpandsupport.HelpAndSupportViewModel
import com.calrivik.android.ui.compose.online.home.HpBrandComponent
import com.calrivik.android.ui.compose.online.landing.OnlineLandingScreen
import com.calrivik.android.ui.compose.online.landing.OnlineLandingViewState
import com.calrivik.android.ui.compose.online.landing.components.LpRecomCartBannerWithImgCartComponent
import com.calrivik.android.ui.compose.online.landing.components.SingleTopBanner
import com.calrivik.android.ui.compose.online.landing.components.TripleBannerOldItem
import com.calrivik.android.ui.compose.online.nearbystore.LocationPermissionDialog
import com.calrivik.android.ui.compose.online.order.cancel.OnlineOrderCancelRoute
import com.calrivik.android.ui.compose.online.order.cancel.OnlineOrderCancelViewModel
import com.calrivik.android.ui.compose.online.order.previousorderdetail.PreviousOrderProductItem
import com.calrivik.android.ui.compose.online.order.refund.OnlineOrderReturnScreen
import com.calrivik.android.ui.compose.online.order.refund.OnlineOrderReturnViewState
import kotlinx.collections.immutable.ImmutableList
import kotlin.jvm.internal.Lambda

/**
 * Recomposition lambda that calls one of several composables again with its captured
 * arguments; [variant] selects which composable is called.
 */
class V : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Branch selector read by invoke. Values 0 through 28 pick a named branch, and any other
     * value, negative or above 28, falls into the final else. Because it is a val set once in a
     * constructor, one instance always replays the same composable.
     */
    @JvmField val variant: Int
    /**
     * firstArg, secondArg, thirdArg, modifier and lastArg are untyped slots whose meaning depends
     * on variant. In variant 8, thirdArg carries the start destination and secondArg the nullable
     * route. The modifier slot is not always a Modifier: variants 20 and 27 cast it to Function0.
     * A slot may hold null only where its branch casts to a nullable type, such as String? in 8 or
     * Int? in 13 and 24, or where no cast is applied, as with firstArg in 0. Anywhere else, a null
     * throws at the cast.
     */
    @JvmField val firstArg: Any?
    @JvmField val secondArg: Any?
    @JvmField val thirdArg: Any?
    @JvmField val modifier: Any?
    @JvmField val lastArg: Any?
    @JvmField val changedFlags: Int
    /**
     * changedFlags and defaultFlags are the two masks captured from the original call. On every
     * replay, changedFlags has bit 0 set and is passed through updateChangedFlags. defaultFlags is
     * forwarded untouched as the last argument of every branch.
     */
    @JvmField val defaultFlags: Int

    /**
     * Fixed to variant 3. The parameter order matches the DropdownMenuContent branch, with the
     * Function3 content stored in lastArg, so any instance built here replays DropdownMenuContent.
     */
    constructor(
        state: MutableTransitionState<*>,
        state1: MutableState<*>,
        state2: ScrollState,
        modifier: Modifier,
        function: Function3<*, *, *, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) : super(2) {
        this.variant = 3
        this.firstArg = state
        this.secondArg = state1
        this.thirdArg = state2
        this.modifier = modifier
        this.lastArg = function
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Every branch follows the same steps: derive updatedFlags from the captured changedFlags,
     * cast the slots, then call the target with composer, updatedFlags and defaultFlags as its
     * last three arguments. The constructors do not check slot types. A slot whose runtime type
     * does not match its branch's cast therefore throws ClassCastException here, when the lambda
     * is replayed, rather than when the instance is built.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The case numbers are a contract with the constructors. Those that hardcode 3, 6, 8, 11,
        // 17 and 25 depend on these exact numbers. Renumbering a case without updating the
        // matching constructor sends that constructor's slots into a branch that casts them
        // differently.
        when (variant) {
            0 -> {
                // OR with 1 turns bit 0 on and keeps the other bits. A captured mask of 0b0110 (6)
                // becomes 0b0111 (7), while 7 stays 7. The result then goes through the runtime's
                // updateChangedFlags before being passed on. Every branch repeats this exact step.
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                // firstArg goes in without a cast, so any value, null included, reaches Crossfade.
                // secondArg must be a FiniteAnimationSpec and thirdArg a non-null String.
                Crossfade(
                    firstArg,
                    modifier as Modifier,
                    secondArg as FiniteAnimationSpec<Float>,
                    thirdArg as String,
                    lastArg as Function3<*, *, *, *>,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            // Same composable name as variant 0, but firstArg must be a Transition and thirdArg a
            // Function1 instead of a String. An instance built for one of these two variants
            // therefore fails the casts of the other.
            1 -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                Crossfade(
                    firstArg as Transition<*>,
                    modifier as Modifier,
                    secondArg as FiniteAnimationSpec<Float>,
                    thirdArg as Function1<*, *>,
                    lastArg as Function3<*, *, *, *>,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            // ContextMenuPopup takes the Function0 from secondArg before the Modifier, so here the
            // modifier slot supplies the third argument rather than the second.
            2 -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                ContextMenuPopup(
                    firstArg as PopupPositionProvider,
                    secondArg as Function0<*>,
                    modifier as Modifier,
                    thirdArg as ContextMenuColors,
                    lastArg as Function1<*, *>,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            // Reads the slots in exactly the order the variant-3 constructor filled them. The
            // Boolean type argument is not checked at runtime because generics are erased, so any
            // MutableTransitionState passes the cast.
            3 -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                DropdownMenuContent(
                    firstArg as MutableTransitionState<Boolean>,
                    secondArg as MutableState<*>,
                    thirdArg as ScrollState,
                    modifier as Modifier,
                    lastArg as Function3<*, *, *, *>,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            // The target is a method on the value in firstArg, so firstArg must be a non-null T3
            // receiver. The three Function2 slots become its arguments after the Modifier.
            4 -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                (firstArg as T3).a(
                    modifier as Modifier,
                    secondArg as Function2<*, *, *>,
                    thirdArg as Function2<*, *, *>,
                    lastArg as Function2<*, *, *>,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            // The Modifier is the first argument here. Shape, colors and elevation follow from the
            // first three slots, and the Function3 content comes from lastArg. This is the layout
            // the constructor taking modifier first produces.
            5 -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                ElevatedCard(
                    modifier as Modifier,
                    firstArg as Shape,
                    secondArg as CardColors,
                    thirdArg as CardElevation,
                    lastArg as Function3<*, *, *, *>,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            // lastArg supplies the first argument, the Function3 that the variant-6 constructor
            // stores there. The three Function1 slots follow the Modifier.
            6 -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                AndroidViewBinding(
                    lastArg as Function3<*, *, *, *>,
                    modifier as Modifier,
                    firstArg as Function1<*, *>,
                    secondArg as Function1<*, *>,
                    thirdArg as Function1<*, *>,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            // All four function slots must be Function1. firstArg goes before the Modifier and the
            // other three after it.
            7 -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                AndroidView(
                    firstArg as Function1<*, *>,
                    modifier as Modifier,
                    secondArg as Function1<*, *>,
                    thirdArg as Function1<*, *>,
                    lastArg as Function1<*, *>,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            // thirdArg, the start destination, is passed second, and secondArg, the nullable
            // route, is passed fourth. The variant-8 constructor stores them in exactly these
            // crossed slots. Swapping either side alone would pass the route where the non-null
            // start destination belongs.
            8 -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                NavHost(
                    firstArg as NavHostController,
                    thirdArg as String,
                    modifier as Modifier,
                    secondArg as String?,
                    lastArg as Function1<*, *>,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            // The Modifier comes first and the Function0 from lastArg comes last. The three
            // Function2 slots in between are passed in slot order.
            9 -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                A101ListingItem(
                    modifier as Modifier,
                    firstArg as Function2<*, *, *>,
                    secondArg as Function2<*, *, *>,
                    thirdArg as Function2<*, *, *>,
                    lastArg as Function0<*>,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            // The Modifier is the last of the five values, after the Function0 in lastArg. The
            // constructor that takes modifier last fills the slots in this order.
            10 -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                A101NavHost(
                    firstArg as NavHostController,
                    secondArg as NavController,
                    thirdArg as String,
                    lastArg as Function0<*>,
                    modifier as Modifier,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            // The slot order here is mixed: firstArg, secondArg, lastArg, modifier, then thirdArg
            // as the trailing String. This mirrors how the variant-11 constructor assigns its
            // parameters.
            11 -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                DashboardScreen(
                    firstArg as Function1<*, *>,
                    secondArg as DashboardViewState,
                    lastArg as Function1<*, *>,
                    modifier as Modifier,
                    thirdArg as String,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            // Variants 12, 15, 16, 18, 19 and 22 share one layout: a view state in firstArg, a
            // Function1 in secondArg, an AddToBasketViewState in thirdArg, another Function1 in
            // lastArg, and the Modifier last. Only the cast of firstArg differs between them, so a
            // view state of the wrong screen type fails on that first cast.
            12 -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                OnlineBasketScreen(
                    firstArg as OnlineBasketViewState,
                    secondArg as Function1<*, *>,
                    thirdArg as AddToBasketViewState,
                    lastArg as Function1<*, *>,
                    modifier as Modifier,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            // thirdArg is the first argument and firstArg the second, and both must be non-null
            // Strings. secondArg may be null because it is cast to Int?. The constructor taking
            // text first writes text into thirdArg, which produces this order.
            13 -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                SummaryListingItem(
                    thirdArg as String,
                    firstArg as String,
                    modifier as Modifier,
                    secondArg as Int?,
                    lastArg as Function0<*>,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            // Unlike the screens around it, this branch expects the AddToBasketViewState in
            // secondArg. The two Function1 values fill thirdArg and lastArg.
            14 -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                BasketEmptyStateScreen(
                    firstArg as BasketEmptyStateViewState,
                    secondArg as AddToBasketViewState,
                    thirdArg as Function1<*, *>,
                    lastArg as Function1<*, *>,
                    modifier as Modifier,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            15 -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                OnlineCategoriesScreen(
                    firstArg as OnlineCategoriesViewState,
                    secondArg as Function1<*, *>,
                    thirdArg as AddToBasketViewState,
                    lastArg as Function1<*, *>,
                    modifier as Modifier,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            16 -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                ProductListScreen(
                    firstArg as ProductListViewState,
                    secondArg as Function1<*, *>,
                    thirdArg as AddToBasketViewState,
                    lastArg as Function1<*, *>,
                    modifier as Modifier,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            // Uses the same crossed order as variant 13 for the two Strings. The
            // VisualTransformation comes from lastArg, where the variant-17 constructor places it.
            17 -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                masterPassExpiryDateField(
                    thirdArg as String,
                    firstArg as String,
                    secondArg as Function1<*, *>,
                    modifier as Modifier,
                    lastArg as VisualTransformation,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            18 -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                OnlineCollectionScreen(
                    firstArg as OnlineCollectionViewState,
                    secondArg as Function1<*, *>,
                    thirdArg as AddToBasketViewState,
                    lastArg as Function1<*, *>,
                    modifier as Modifier,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            19 -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                OnlineFavoritesScreen(
                    firstArg as OnlineFavoritesViewState,
                    secondArg as Function1<*, *>,
                    thirdArg as AddToBasketViewState,
                    lastArg as Function1<*, *>,
                    modifier as Modifier,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            // The modifier slot is cast to Function0 here, not to Modifier, so it must hold a
            // function. The four Function0 values are passed in firstArg, modifier, secondArg,
            // thirdArg order, and the view model from lastArg comes last.
            20 -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                HelpAndSupportRoute(
                    firstArg as Function0<*>,
                    modifier as Function0<*>,
                    secondArg as Function0<*>,
                    thirdArg as Function0<*>,
                    lastArg as HelpAndSupportViewModel,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            // lastArg must be a PaddingValues and thirdArg a non-null String. firstArg can be any
            // ImmutableList, because its element type is not checked.
            21 -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                HpBrandComponent(
                    firstArg as ImmutableList<*>,
                    secondArg as Function1<*, *>,
                    modifier as Modifier,
                    thirdArg as String,
                    lastArg as PaddingValues,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            22 -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                OnlineLandingScreen(
                    firstArg as OnlineLandingViewState,
                    secondArg as Function1<*, *>,
                    thirdArg as AddToBasketViewState,
                    lastArg as Function1<*, *>,
                    modifier as Modifier,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            // Two Function1 slots come from secondArg and thirdArg, then the ImmutableList from
            // lastArg, before the trailing Modifier.
            23 -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                LpRecomCartBannerWithImgCartComponent(
                    firstArg as LandingDetailItem,
                    secondArg as Function1<*, *>,
                    thirdArg as Function1<*, *>,
                    lastArg as ImmutableList<*>,
                    modifier as Modifier,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            // Both secondArg and lastArg are cast to Int?, so either may be null. thirdArg
            // supplies the leading String and firstArg the Function0.
            24 -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                SingleTopBanner(
                    thirdArg as String,
                    firstArg as Function0<*>,
                    modifier as Modifier,
                    secondArg as Int?,
                    lastArg as Int?,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            // The three Strings are taken in thirdArg, firstArg, secondArg order. The variant-25
            // constructor writes its first text into thirdArg, so this reading restores the
            // original parameter order.
            25 -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                TripleBannerOldItem(
                    thirdArg as String,
                    firstArg as String,
                    secondArg as String,
                    lastArg as Function1<*, *>,
                    modifier as Modifier,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            // Passes two Function0 callbacks, the Modifier, then two non-null Strings from
            // thirdArg and lastArg.
            26 -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                LocationPermissionDialog(
                    firstArg as Function0<*>,
                    secondArg as Function0<*>,
                    modifier as Modifier,
                    thirdArg as String,
                    lastArg as String,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            // Uses the same slot layout as variant 20, including a Function0 in the modifier slot.
            // Only the type of the view model in lastArg differs.
            27 -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                OnlineOrderCancelRoute(
                    firstArg as Function0<*>,
                    modifier as Function0<*>,
                    secondArg as Function0<*>,
                    thirdArg as Function0<*>,
                    lastArg as OnlineOrderCancelViewModel,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            // secondArg may be any List, and the two Function2 slots are passed as given, with the
            // Modifier last.
            28 -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                PreviousOrderProductItem(
                    firstArg as Suborder,
                    secondArg as List<*>,
                    thirdArg as Function2<*, *, *>,
                    lastArg as Function2<*, *, *>,
                    modifier as Modifier,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            else -> {
                // Reached for every variant outside 0 to 28, so an out-of-range or negative number
                // lands here. Such an instance then relies on firstArg being an
                // OnlineOrderReturnViewState and the function slots fitting this call.
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                OnlineOrderReturnScreen(
                    firstArg as OnlineOrderReturnViewState,
                    secondArg as Function0<*>,
                    thirdArg as Function0<*>,
                    lastArg as Function1<*, *>,
                    modifier as Modifier,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
        }
    }

    /**
     * Takes the Modifier first and stores the trailing Function in lastArg. That is the order read
     * by branches 4, 5 and 9, which pass modifier, then firstArg, secondArg, thirdArg and lastArg.
     * The caller supplies variant, and nothing checks it against the slot types.
     */
    constructor(
        modifier: Modifier,
        first: Any?,
        second: Any?,
        third: Any?,
        function: Function<*>,
        changedFlags: Int,
        defaultFlags: Int,
        variant: Int,
    ) : super(2) {
        this.variant = variant
        this.modifier = modifier
        this.firstArg = first
        this.secondArg = second
        this.thirdArg = third
        this.lastArg = function
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Fixed to variant 8. startDestination goes into thirdArg and route into secondArg, the
     * crossed slots that the NavHost branch reads back in parameter order.
     */
    constructor(
        controller: NavHostController,
        startDestination: String,
        modifier: Modifier,
        route: String?,
        function: Function1<*, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) : super(2) {
        this.variant = 8
        this.firstArg = controller
        this.thirdArg = startDestination
        this.modifier = modifier
        this.secondArg = route
        this.lastArg = function
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Stores four values in slot order and takes the Modifier last. This suits branches 10, 12, 14
     * to 16, 18, 19, 22, 23, 28 and the else case, which all read firstArg through lastArg before
     * the Modifier.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        last: Any?,
        modifier: Modifier,
        changedFlags: Int,
        defaultFlags: Int,
        variant: Int,
    ) : super(2) {
        this.variant = variant
        this.firstArg = first
        this.secondArg = second
        this.thirdArg = third
        this.lastArg = last
        this.modifier = modifier
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * The modifier parameter is Any? rather than Modifier, so this is the constructor that can put
     * a Function0 into the modifier slot, as variants 20 and 27 require. Its order also fits the
     * Crossfade and AndroidView branches, which read firstArg and then the Modifier.
     */
    constructor(
        first: Any?,
        modifier: Any?,
        second: Any?,
        third: Any?,
        last: Any?,
        changedFlags: Int,
        defaultFlags: Int,
        variant: Int,
    ) : super(2) {
        this.variant = variant
        this.firstArg = first
        this.modifier = modifier
        this.secondArg = second
        this.thirdArg = third
        this.lastArg = last
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Stores a Function in secondArg and takes the Modifier third. This matches branches 2, 21 and
     * 26, which pass a value, then a function, then the Modifier.
     */
    constructor(
        first: Any?,
        function: Function<*>,
        modifier: Modifier,
        third: Any?,
        last: Any?,
        changedFlags: Int,
        defaultFlags: Int,
        variant: Int,
    ) : super(2) {
        this.variant = variant
        this.firstArg = first
        this.secondArg = function
        this.modifier = modifier
        this.thirdArg = third
        this.lastArg = last
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * text goes into thirdArg, first into firstArg, and the nullable number into secondArg, which
     * is the layout branches 13 and 24 read. For example, text "A", first "B" and number null
     * become thirdArg "A", firstArg "B" and secondArg null. Branch 13 then passes "A", "B", the
     * Modifier, null and lastArg.
     */
    constructor(
        text: String,
        first: Any?,
        modifier: Modifier,
        number: Int?,
        last: Any?,
        changedFlags: Int,
        defaultFlags: Int,
        variant: Int,
    ) : super(2) {
        this.variant = variant
        this.thirdArg = text
        this.firstArg = first
        this.modifier = modifier
        this.secondArg = number
        this.lastArg = last
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Fixed to variant 25. The first text lands in thirdArg, and the next two in firstArg and
     * secondArg.
     */
    constructor(
        text: String,
        text1: String,
        text2: String,
        function: Function1<*, *>,
        modifier: Modifier,
        changedFlags: Int,
        defaultFlags: Int,
    ) : super(2) {
        this.variant = 25
        this.thirdArg = text
        this.firstArg = text1
        this.secondArg = text2
        this.lastArg = function
        this.modifier = modifier
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Fixed to variant 17. text goes into thirdArg, text1 into firstArg, and the
     * VisualTransformation into lastArg.
     */
    constructor(
        text: String,
        text1: String,
        function: Function1<*, *>,
        modifier: Modifier,
        transformation: VisualTransformation,
        changedFlags: Int,
        defaultFlags: Int,
    ) : super(2) {
        this.variant = 17
        this.thirdArg = text
        this.firstArg = text1
        this.secondArg = function
        this.modifier = modifier
        this.lastArg = transformation
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Fixed to variant 11. The second Function1 is kept in lastArg and the trailing String in
     * thirdArg, which the DashboardScreen branch reads back in this parameter order.
     */
    constructor(
        function: Function1<*, *>,
        state: DashboardViewState,
        function1: Function1<*, *>,
        modifier: Modifier,
        text: String,
        changedFlags: Int,
        defaultFlags: Int,
    ) : super(2) {
        this.variant = 11
        this.firstArg = function
        this.secondArg = state
        this.lastArg = function1
        this.modifier = modifier
        this.thirdArg = text
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Fixed to variant 6. The Function3 given first is kept in lastArg because the
     * AndroidViewBinding branch reads lastArg as its first argument.
     */
    constructor(
        function: Function3<*, *, *, *>,
        modifier: Modifier,
        function1: Function1<*, *>,
        function2: Function1<*, *>,
        function3: Function1<*, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) : super(2) {
        this.variant = 6
        this.lastArg = function
        this.modifier = modifier
        this.firstArg = function1
        this.secondArg = function2
        this.thirdArg = function3
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }
}
