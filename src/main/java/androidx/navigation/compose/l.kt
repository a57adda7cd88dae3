/*
 * Restart lambda that captures all the arguments of one composable call so the call can be run
 * again with a new Composer. Each of the three constructors fixes g and files its arguments into
 * the shared slots. invoke uses g to cast those slots back and calls NavHost,
 * OnlineCollectionRoute or InputHandler with them. The changed masks and default flags from the
 * original call are kept and passed on, so the restarted call sees the same defaults. Slot layout
 * differs per kind, so a constructor's assignments and the matching invoke branch must change
 * together.
 */
package androidx.navigation.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewModel
import com.calrivik.android.ui.compose.online.collections.OnlineCollectionRoute
import com.calrivik.android.ui.compose.online.collections.OnlineCollectionViewModel
import com.google.maps.android.compose.InputHandler

import kotlin.Unit
import kotlin.jvm.internal.Lambda

// Recomposition restart block shared by NavHost, OnlineCollectionRoute and InputHandler
class l : Lambda<Unit>, Function2<Composer, Int, Unit> {

    /**
     * Set only by the constructor: 0 for NavHost, 1 for OnlineCollectionRoute and 2 for
     * InputHandler, where any value other than 0 or 1 reaches InputHandler.
     */
    @JvmField val g: Int
    /**
     * The slots m to u are loosely typed storage whose meaning depends on g; for example, m holds
     * the controller in kind 0, the first action in kind 1 and the seventh handler in kind 2.
     */
    @JvmField val m: Any?
    @JvmField val n: Any?
    @JvmField val p: Any?
    @JvmField val q: Any?
    @JvmField val o: Any?
    @JvmField val h: Function1<*, *>?
    @JvmField val i: Function1<*, *>?
    @JvmField val r: Function<*>?
    @JvmField val s: Function<*>?
    @JvmField val t: Any?
    @JvmField val u: Any?
    @JvmField val j: Int
    /**
     * j and k hold the two changed masks of the original call.
     */
    @JvmField val k: Int
    /**
     * The default flags are passed back unmodified, so parameters that used their defaults keep
     * doing so on restart.
     */
    @JvmField val l: Int

    constructor(
        controller: NavHostController?,
        startDestination: String?,
        modifier: Modifier?,
        contentAlignment: Alignment?,
        route: String?,
        enterTransition: Function1<*, *>?,
        exitTransition: Function1<*, *>?,
        popEnterTransition: Function1<*, *>?,
        popExitTransition: Function1<*, *>?,
        sizeTransform: Function1<*, *>?,
        builder: Function1<*, *>?,
        changed: Int,
        moreChanged: Int,
        defaultFlags: Int
    ) : super(2) {
        g = 0
        m = controller
        n = startDestination
        p = modifier
        q = contentAlignment
        // The route goes into o rather than next to startDestination, and the kind 0 branch reads
        // o back in fifth position to keep NavHost's argument order.
        o = route
        h = enterTransition
        i = exitTransition
        r = popEnterTransition
        s = popExitTransition
        t = sizeTransform
        u = builder
        j = changed
        k = moreChanged
        l = defaultFlags
    }

    constructor(
        firstAction: Function0<*>?,
        secondAction: Function0<*>?,
        firstHandler: Function1<*, *>?,
        thirdAction: Function0<*>?,
        firstPairHandler: Function2<*, *, *>?,
        fourthAction: Function0<*>?,
        secondHandler: Function1<*, *>?,
        secondPairHandler: Function2<*, *, *>?,
        fifthAction: Function0<*>?,
        collectionViewModel: OnlineCollectionViewModel?,
        addToBasketViewModel: AddToBasketViewModel?,
        changed: Int,
        moreChanged: Int,
        defaultFlags: Int
    ) : super(2) {
        // Kind 1 stores its two view models in t and u, after the nine callbacks.
        g = 1
        m = firstAction
        n = secondAction
        h = firstHandler
        o = thirdAction
        p = firstPairHandler
        q = fourthAction
        i = secondHandler
        r = secondPairHandler
        s = fifthAction
        t = collectionViewModel
        u = addToBasketViewModel
        j = changed
        k = moreChanged
        l = defaultFlags
    }

    constructor(
        firstHandler: Function1<*, *>?,
        secondHandler: Function1<*, *>?,
        thirdHandler: Function1<*, *>?,
        fourthHandler: Function1<*, *>?,
        fifthHandler: Function1<*, *>?,
        sixthHandler: Function1<*, *>?,
        seventhHandler: Function1<*, *>?,
        eighthHandler: Function1<*, *>?,
        ninthHandler: Function1<*, *>?,
        tenthHandler: Function1<*, *>?,
        eleventhHandler: Function1<*, *>?,
        changed: Int,
        moreChanged: Int,
        defaultFlags: Int
    ) : super(2) {
        // Kind 2 fills h, i, r, s, t and u before m to q, and invoke reads them in that same
        // order, so the seventh handler, stored in m, is still passed seventh.
        g = 2
        h = firstHandler
        i = secondHandler
        r = thirdHandler
        s = fourthHandler
        t = fifthHandler
        u = sixthHandler
        m = seventhHandler
        n = eighthHandler
        o = ninthHandler
        p = tenthHandler
        q = eleventhHandler
        j = changed
        k = moreChanged
        l = defaultFlags
    }

    /**
     * The incoming changed value is ignored; the masks captured at construction are used instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (g) {
            0 -> {
                // Setting bit 0 of the first mask asks Compose to run the body rather than skip
                // it, because a restart means something the body read has changed.
                val changedFlags = updateChangedFlags(j or 1)
                val moreChangedFlags = updateChangedFlags(k)
                // h and i are already typed as Function1, so only the other slots need casts.
                NavHost(
                    m as NavHostController?,
                    n as String?,
                    p as Modifier?,
                    q as Alignment?,
                    o as String?,
                    h,
                    i,
                    r as Function1<*, *>?,
                    s as Function1<*, *>?,
                    t as Function1<*, *>?,
                    u as Function1<*, *>?,
                    composer, changedFlags, moreChangedFlags, l
                )
            }
            1 -> {
                val changedFlags = updateChangedFlags(j or 1)
                val moreChangedFlags = updateChangedFlags(k)
                OnlineCollectionRoute(
                    m as Function0<*>?,
                    n as Function0<*>?,
                    h,
                    o as Function0<*>?,
                    p as Function2<*, *, *>?,
                    q as Function0<*>?,
                    i,
                    r as Function2<*, *, *>?,
                    s as Function0<*>?,
                    t as OnlineCollectionViewModel?,
                    u as AddToBasketViewModel?,
                    composer, changedFlags, moreChangedFlags, l
                )
            }
            else -> {
                val changedFlags = updateChangedFlags(j or 1)
                val moreChangedFlags = updateChangedFlags(k)
                InputHandler(
                    h,
                    i,
                    r as Function1<*, *>?,
                    s as Function1<*, *>?,
                    t as Function1<*, *>?,
                    u as Function1<*, *>?,
                    m as Function1<*, *>?,
                    n as Function1<*, *>?,
                    o as Function1<*, *>?,
                    p as Function1<*, *>?,
                    q as Function1<*, *>?,
                    composer, changedFlags, moreChangedFlags, l
                )
            }
        }
    }
}
