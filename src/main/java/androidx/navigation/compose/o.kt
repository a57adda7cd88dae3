/*
 * Packages one composable call so that Compose can run it again when its group restarts, targeting
 * either a navigation host or one of several screen composables. Each secondary constructor fixes
 * kind to its own value from 0 to 8 and spreads its arguments over the twelve shared slots. invoke
 * switches on kind, casts the slots back to the target's parameter types and makes the call with
 * the composer. The primary constructor is private, so kind can only take the nine values the
 * secondary constructors choose.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import com.calrivik.android.navigation.A101OnlineState
import com.calrivik.android.ui.compose.online.A101OnlineScreen
import com.calrivik.android.ui.compose.online.A101OnlineViewState
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewModel
import com.calrivik.android.ui.compose.online.basket.OnlineBasketRoute
import com.calrivik.android.ui.compose.online.basket.OnlineBasketViewModel
import com.calrivik.android.ui.compose.online.landing.OnlineLandingRoute
import com.calrivik.android.ui.compose.online.landing.OnlineLandingViewModel
import com.calrivik.android.ui.compose.online.product.OnlineProductDetailRoute
import com.calrivik.android.ui.compose.online.product.OnlineProductDetailViewModel
import com.calrivik.android.ui.compose.online.profile.OnlineProfileRoute
import com.calrivik.android.ui.compose.online.profile.OnlineProfileViewModel
import com.calrivik.android.ui.compose.online.search.components.SearchCategoryStateScreen
import com.calrivik.android.ui.compose.online.search.components.SearchDefaultStateScreen
import kotlinx.collections.immutable.ImmutableList
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Restart lambda shared by several composables; [kind] selects the call.
 * The captured values are kept in shared slots whose names follow the NavHost kinds,
 * the other kinds store their own arguments in the same slots.
 */
@Suppress("UNCHECKED_CAST")
class o private constructor(
    val kind: Int,
    val modifier: Any?,
    val navController: Any?,
    val destinationClass: Any?,
    val enterTransition: Function<*>,
    val exitTransition: Function<*>,
    val destination: Any?,
    val popEnterTransition: Function<*>,
    val popExitTransition: Function<*>,
    val contentAlignment: Any?,
    val typeMap: Any?,
    val sizeTransform: Any?,
    val builder: Any?,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Kind 7, for SearchCategoryStateScreen: the four lists go to navController, destinationClass,
     * destination and sizeTransform, the five actions to enterTransition, exitTransition,
     * popEnterTransition, popExitTransition and contentAlignment, and the two strings to typeMap
     * and builder. The kind 7 branch reads the slots back in exactly this parameter order, so any
     * reordering here must be mirrored there; for example firstText sits in typeMap and is cast
     * back to String as the tenth argument.
     */
    constructor(
        modifier: Modifier,
        firstList: ImmutableList<*>,
        secondList: ImmutableList<*>,
        firstAction: Function1<*, *>,
        secondAction: Function1<*, *>,
        thirdList: ImmutableList<*>,
        thirdAction: Function1<*, *>,
        fourthAction: Function1<*, *>,
        fifthAction: Function2<*, *, *>,
        firstText: String,
        fourthList: ImmutableList<*>,
        secondText: String,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) : this(
        kind = 7,
        modifier = modifier,
        navController = firstList,
        destinationClass = secondList,
        enterTransition = firstAction,
        exitTransition = secondAction,
        destination = thirdList,
        popEnterTransition = thirdAction,
        popExitTransition = fourthAction,
        contentAlignment = fifthAction,
        typeMap = firstText,
        sizeTransform = fourthList,
        builder = secondText,
        changed = changed,
        changed1 = changed1,
        defaults = defaults
    )

    /**
     * Kind 8 has no branch of its own and is the only kind that reaches the else branch,
     * SearchDefaultStateScreen. The Function0 goes into contentAlignment, the Function2 into
     * typeMap, the text into sizeTransform and fourthList into builder, while the first three
     * lists take the same slots as in kind 7. The else branch replays the parameters in this same
     * order, so thirdList, stored in destination, is still the fourth argument after the modifier
     * and the first two lists.
     */
    constructor(
        modifier: Modifier,
        firstList: ImmutableList<*>,
        secondList: ImmutableList<*>,
        thirdList: ImmutableList<*>,
        firstAction: Function0<*>,
        secondAction: Function1<*, *>,
        thirdAction: Function1<*, *>,
        fourthAction: Function2<*, *, *>,
        fifthAction: Function1<*, *>,
        sixthAction: Function1<*, *>,
        text: String,
        fourthList: ImmutableList<*>,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) : this(
        kind = 8,
        modifier = modifier,
        navController = firstList,
        destinationClass = secondList,
        enterTransition = secondAction,
        exitTransition = thirdAction,
        destination = thirdList,
        popEnterTransition = fifthAction,
        popExitTransition = sixthAction,
        contentAlignment = firstAction,
        typeMap = fourthAction,
        sizeTransform = text,
        builder = fourthList,
        changed = changed,
        changed1 = changed1,
        defaults = defaults
    )

    /**
     * Kind 1 takes a start destination of any type, which lands in destination, while the optional
     * route class goes into destinationClass; kind 0 stores these two values the other way round.
     * Apart from that swap, both NavHost kinds fill the slots by name, and sizeTransform may be
     * null because its parameter is nullable.
     */
    constructor(
        navController: NavHostController,
        startDestination: Any,
        modifier: Modifier,
        contentAlignment: Alignment,
        route: KClass<*>?,
        typeMap: Map<*, *>,
        enterTransition: Function1<*, *>,
        exitTransition: Function1<*, *>,
        popEnterTransition: Function1<*, *>,
        popExitTransition: Function1<*, *>,
        sizeTransform: Function1<*, *>?,
        builder: Function1<*, *>,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) : this(
        kind = 1,
        modifier = modifier,
        navController = navController,
        destinationClass = route,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        destination = startDestination,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition,
        contentAlignment = contentAlignment,
        typeMap = typeMap,
        sizeTransform = sizeTransform,
        builder = builder,
        changed = changed,
        changed1 = changed1,
        defaults = defaults
    )

    /**
     * Kind 0 takes the start destination as a KClass and keeps it in destinationClass, with the
     * optional route in destination. Its branch casts destinationClass to a non-null KClass and
     * destination to a nullable one, so a null route passes through as null while the start class
     * is guaranteed by the non-null parameter here.
     */
    constructor(
        navController: NavHostController,
        startDestination: KClass<*>,
        modifier: Modifier,
        contentAlignment: Alignment,
        route: KClass<*>?,
        typeMap: Map<*, *>,
        enterTransition: Function1<*, *>,
        exitTransition: Function1<*, *>,
        popEnterTransition: Function1<*, *>,
        popExitTransition: Function1<*, *>,
        sizeTransform: Function1<*, *>?,
        builder: Function1<*, *>,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) : this(
        kind = 0,
        modifier = modifier,
        navController = navController,
        destinationClass = startDestination,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        destination = route,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition,
        contentAlignment = contentAlignment,
        typeMap = typeMap,
        sizeTransform = sizeTransform,
        builder = builder,
        changed = changed,
        changed1 = changed1,
        defaults = defaults
    )

    /**
     * Kind 2, for A101OnlineScreen, stores the view state in navController and the online state in
     * builder, and scatters the nine actions, for example secondAction into destinationClass and
     * eighthAction into exitTransition. Its branch reads them back as viewState, firstAction
     * through ninthAction, modifier, onlineState, which is this constructor's own order. Unlike
     * kinds 3 to 6, the Modifier stays in the modifier slot.
     */
    constructor(
        viewState: A101OnlineViewState,
        firstAction: Function1<*, *>,
        secondAction: Function0<*>,
        thirdAction: Function0<*>,
        fourthAction: Function0<*>,
        fifthAction: Function2<*, *, *>,
        sixthAction: Function0<*>,
        seventhAction: Function0<*>,
        eighthAction: Function1<*, *>,
        ninthAction: Function1<*, *>,
        modifier: Modifier,
        onlineState: A101OnlineState,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) : this(
        kind = 2,
        modifier = modifier,
        navController = viewState,
        destinationClass = secondAction,
        enterTransition = firstAction,
        exitTransition = eighthAction,
        destination = thirdAction,
        popEnterTransition = ninthAction,
        popExitTransition = sixthAction,
        contentAlignment = fourthAction,
        typeMap = fifthAction,
        sizeTransform = seventhAction,
        builder = onlineState,
        changed = changed,
        changed1 = changed1,
        defaults = defaults
    )

    /**
     * Kind 6, for OnlineProfileRoute, carries no Modifier: fourthAction occupies the modifier slot
     * and the view model sits in builder. Ten of the eleven actions are Function0; only
     * tenthAction is a Function2, and it is stored in popExitTransition, matching the single
     * two-argument cast in the kind 6 branch.
     */
    constructor(
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        thirdAction: Function0<*>,
        fourthAction: Function0<*>,
        fifthAction: Function0<*>,
        sixthAction: Function0<*>,
        seventhAction: Function0<*>,
        eighthAction: Function0<*>,
        ninthAction: Function0<*>,
        tenthAction: Function2<*, *, *>,
        eleventhAction: Function0<*>,
        viewModel: OnlineProfileViewModel,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) : this(
        kind = 6,
        modifier = fourthAction,
        navController = firstAction,
        destinationClass = secondAction,
        enterTransition = seventhAction,
        exitTransition = eighthAction,
        destination = thirdAction,
        popEnterTransition = ninthAction,
        popExitTransition = tenthAction,
        contentAlignment = fifthAction,
        typeMap = sixthAction,
        sizeTransform = eleventhAction,
        builder = viewModel,
        changed = changed,
        changed1 = changed1,
        defaults = defaults
    )

    /**
     * Kind 4, for OnlineLandingRoute, puts the landing view model in sizeTransform and the
     * add-to-basket view model in builder, the same pair of slots that kinds 3 and 5 use for their
     * view models. The two-argument actions go to typeMap, popEnterTransition and
     * popExitTransition, and the one-argument actions to enterTransition and exitTransition.
     */
    constructor(
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        thirdAction: Function0<*>,
        fourthAction: Function0<*>,
        fifthAction: Function0<*>,
        sixthAction: Function2<*, *, *>,
        seventhAction: Function2<*, *, *>,
        eighthAction: Function1<*, *>,
        ninthAction: Function2<*, *, *>,
        tenthAction: Function1<*, *>,
        viewModel: OnlineLandingViewModel,
        addToBasketViewModel: AddToBasketViewModel,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) : this(
        kind = 4,
        modifier = fourthAction,
        navController = firstAction,
        destinationClass = secondAction,
        enterTransition = eighthAction,
        exitTransition = tenthAction,
        destination = thirdAction,
        popEnterTransition = seventhAction,
        popExitTransition = ninthAction,
        contentAlignment = fifthAction,
        typeMap = sixthAction,
        sizeTransform = viewModel,
        builder = addToBasketViewModel,
        changed = changed,
        changed1 = changed1,
        defaults = defaults
    )

    /**
     * Kind 3, for OnlineBasketRoute, stores the Function2 fourthAction in the modifier slot, so
     * its branch casts modifier to a two-argument function rather than to Modifier. sixthAction,
     * the only Function1, goes to enterTransition, and the Function2 values ninthAction and
     * tenthAction go to popEnterTransition and popExitTransition.
     */
    constructor(
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        thirdAction: Function0<*>,
        fourthAction: Function2<*, *, *>,
        fifthAction: Function0<*>,
        sixthAction: Function1<*, *>,
        seventhAction: Function0<*>,
        eighthAction: Function0<*>,
        ninthAction: Function2<*, *, *>,
        tenthAction: Function2<*, *, *>,
        viewModel: OnlineBasketViewModel,
        addToBasketViewModel: AddToBasketViewModel,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) : this(
        kind = 3,
        modifier = fourthAction,
        navController = firstAction,
        destinationClass = secondAction,
        enterTransition = sixthAction,
        exitTransition = eighthAction,
        destination = thirdAction,
        popEnterTransition = ninthAction,
        popExitTransition = tenthAction,
        contentAlignment = fifthAction,
        typeMap = seventhAction,
        sizeTransform = viewModel,
        builder = addToBasketViewModel,
        changed = changed,
        changed1 = changed1,
        defaults = defaults
    )

    /**
     * Kind 5, for OnlineProductDetailRoute, keeps Function2 values in destinationClass,
     * contentAlignment, typeMap and popExitTransition. ninthAction goes to popExitTransition and
     * tenthAction to popEnterTransition, the reverse of kind 3, and the branch follows this by
     * passing popExitTransition ninth and popEnterTransition tenth.
     */
    constructor(
        firstAction: Function0<*>,
        secondAction: Function2<*, *, *>,
        thirdAction: Function1<*, *>,
        fourthAction: Function0<*>,
        fifthAction: Function0<*>,
        sixthAction: Function1<*, *>,
        seventhAction: Function2<*, *, *>,
        eighthAction: Function2<*, *, *>,
        ninthAction: Function2<*, *, *>,
        tenthAction: Function1<*, *>,
        viewModel: OnlineProductDetailViewModel,
        addToBasketViewModel: AddToBasketViewModel,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) : this(
        kind = 5,
        modifier = fifthAction,
        navController = firstAction,
        destinationClass = secondAction,
        enterTransition = thirdAction,
        exitTransition = sixthAction,
        destination = fourthAction,
        popEnterTransition = tenthAction,
        popExitTransition = ninthAction,
        contentAlignment = seventhAction,
        typeMap = eighthAction,
        sizeTransform = viewModel,
        builder = addToBasketViewModel,
        changed = changed,
        changed1 = changed1,
        defaults = defaults
    )

    /**
     * Every branch passes the first changed mask with bit 0 set, which Compose reads as a forced
     * call, then through updateChangedFlags. The second mask goes only through updateChangedFlags,
     * and defaults is passed untouched, all taken from the values captured at construction. Each
     * secondary constructor stores, in every slot, a value whose declared type matches the cast
     * its branch applies; a mismatch would surface here as ClassCastException at recomposition.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // kind is fixed per instance, so every restart of the same object takes the same branch: 0
        // and 1 go to the two NavHost overloads, 2 to 7 to the named screens, and 8 to else.
        when (kind) {
            // KClass start-destination overload: destinationClass supplies the start class and
            // destination the route. Swapping the constructor assignments without swapping these
            // casts would pass the route as the start destination.
            0 -> NavHost(
                navController as NavHostController,
                destinationClass as KClass<*>,
                modifier as Modifier,
                contentAlignment as Alignment,
                destination as KClass<*>?,
                typeMap as Map<KType, NavType<*>>,
                enterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                exitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                popEnterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                popExitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                sizeTransform as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)?,
                builder as NavGraphBuilder.() -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                updateChangedFlags(changed1),
                defaults
            )
            // destination is cast to Any rather than to KClass, so this call does not resolve to
            // the KClass overload used by kind 0. The route comes from destinationClass here.
            1 -> NavHost(
                navController as NavHostController,
                destination as Any,
                modifier as Modifier,
                contentAlignment as Alignment,
                destinationClass as KClass<*>?,
                typeMap as Map<KType, NavType<*>>,
                enterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                exitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                popEnterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                popExitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                sizeTransform as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)?,
                builder as NavGraphBuilder.() -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                updateChangedFlags(changed1),
                defaults
            )
            // The view state and online state come back from navController and builder, and
            // Modifier is the eleventh argument here, after the nine actions.
            2 -> A101OnlineScreen(
                navController as A101OnlineViewState,
                enterTransition as (Any?) -> Unit,
                destinationClass as () -> Unit,
                destination as () -> Unit,
                contentAlignment as () -> Unit,
                typeMap as (Any?, Any?) -> Unit,
                popExitTransition as () -> Unit,
                sizeTransform as () -> Unit,
                exitTransition as (Any?) -> Unit,
                popEnterTransition as (Any?) -> Unit,
                modifier as Modifier,
                builder as A101OnlineState,
                composer,
                updateChangedFlags(changed or 1),
                updateChangedFlags(changed1),
                defaults
            )
            // modifier is cast to a two-argument function and enterTransition to a one-argument
            // one, unlike what the slot names suggest. The two view models are the last arguments.
            3 -> OnlineBasketRoute(
                navController as () -> Unit,
                destinationClass as () -> Unit,
                destination as () -> Unit,
                modifier as (Any?, Any?) -> Unit,
                contentAlignment as () -> Unit,
                enterTransition as (Any?) -> Unit,
                typeMap as () -> Unit,
                exitTransition as () -> Unit,
                popEnterTransition as (Any?, Any?) -> Unit,
                popExitTransition as (Any?, Any?) -> Unit,
                sizeTransform as OnlineBasketViewModel,
                builder as AddToBasketViewModel,
                composer,
                updateChangedFlags(changed or 1),
                updateChangedFlags(changed1),
                defaults
            )
            // popEnterTransition is passed before enterTransition, and popExitTransition before
            // exitTransition, mirroring where kind 4's constructor stored seventhAction to
            // tenthAction.
            4 -> OnlineLandingRoute(
                navController as () -> Unit,
                destinationClass as () -> Unit,
                destination as () -> Unit,
                modifier as () -> Unit,
                contentAlignment as () -> Unit,
                typeMap as (Any?, Any?) -> Unit,
                popEnterTransition as (Any?, Any?) -> Unit,
                enterTransition as (Any?) -> Unit,
                popExitTransition as (Any?, Any?) -> Unit,
                exitTransition as (Any?) -> Unit,
                sizeTransform as OnlineLandingViewModel,
                builder as AddToBasketViewModel,
                composer,
                updateChangedFlags(changed or 1),
                updateChangedFlags(changed1),
                defaults
            )
            // The arguments alternate between zero-, one- and two-argument actions. Each cast must
            // follow the arity its slot received, or the call fails with ClassCastException.
            5 -> OnlineProductDetailRoute(
                navController as () -> Unit,
                destinationClass as (Any?, Any?) -> Unit,
                enterTransition as (Any?) -> Unit,
                destination as () -> Unit,
                modifier as () -> Unit,
                exitTransition as (Any?) -> Unit,
                contentAlignment as (Any?, Any?) -> Unit,
                typeMap as (Any?, Any?) -> Unit,
                popExitTransition as (Any?, Any?) -> Unit,
                popEnterTransition as (Any?) -> Unit,
                sizeTransform as OnlineProductDetailViewModel,
                builder as AddToBasketViewModel,
                composer,
                updateChangedFlags(changed or 1),
                updateChangedFlags(changed1),
                defaults
            )
            // The first eleven arguments are all actions and no Modifier is passed; the profile
            // view model, read from builder, is the last argument before the composer.
            6 -> OnlineProfileRoute(
                navController as () -> Unit,
                destinationClass as () -> Unit,
                destination as () -> Unit,
                modifier as () -> Unit,
                contentAlignment as () -> Unit,
                typeMap as () -> Unit,
                enterTransition as () -> Unit,
                exitTransition as () -> Unit,
                popEnterTransition as () -> Unit,
                popExitTransition as (Any?, Any?) -> Unit,
                sizeTransform as () -> Unit,
                builder as OnlineProfileViewModel,
                composer,
                updateChangedFlags(changed or 1),
                updateChangedFlags(changed1),
                defaults
            )
            // The list casts to ImmutableList<Nothing> check only the ImmutableList interface,
            // since the element type is erased at run time. The two strings come back from typeMap
            // and builder.
            7 -> SearchCategoryStateScreen(
                modifier as Modifier,
                navController as ImmutableList<Nothing>,
                destinationClass as ImmutableList<Nothing>,
                enterTransition as (Any?) -> Unit,
                exitTransition as (Any?) -> Unit,
                destination as ImmutableList<Nothing>,
                popEnterTransition as (Any?) -> Unit,
                popExitTransition as (Any?) -> Unit,
                contentAlignment as (Any?, Any?) -> Unit,
                typeMap as String,
                sizeTransform as ImmutableList<Nothing>,
                builder as String,
                composer,
                updateChangedFlags(changed or 1),
                updateChangedFlags(changed1),
                defaults
            )
            else -> SearchDefaultStateScreen(
                modifier as Modifier,
                navController as ImmutableList<Nothing>,
                destinationClass as ImmutableList<Nothing>,
                destination as ImmutableList<Nothing>,
                contentAlignment as () -> Unit,
                enterTransition as (Any?) -> Unit,
                exitTransition as (Any?) -> Unit,
                typeMap as (Any?, Any?) -> Unit,
                popEnterTransition as (Any?) -> Unit,
                popExitTransition as (Any?) -> Unit,
                sizeTransform as String,
                builder as ImmutableList<Nothing>,
                composer,
                updateChangedFlags(changed or 1),
                updateChangedFlags(changed1),
                defaults
            )
        }
    }
}
