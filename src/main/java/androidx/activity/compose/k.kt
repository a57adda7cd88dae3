/*
 * Packs many one-argument callbacks into one function-reference class. Each constructor stores a
 * dispatch index in a and binds a receiver. The owner class, method name and JVM signature go only
 * to the FunctionReferenceImpl superclass; they are never read during dispatch. invoke switches on
 * a, casts the receiver and the argument to the types that branch expects, and forwards the call.
 * The file-level suppression lets the branches call internal Compose members, such as
 * requestInteropFocus and requireOwner, from this package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.activity.compose

import android.graphics.Picture
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.requestInteropFocus
import androidx.compose.ui.focus.toAndroidFocusDirection
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.viewinterop.containsDescendant
import androidx.compose.ui.viewinterop.getCurrentlyFocusedRect
import androidx.compose.ui.viewinterop.getView
import androidx.paging.PagingSource
import androidx.paging.SuspendingPagingSourceFactory
import com.calrivik.android.ui.aboutus.AboutUsEvent
import com.calrivik.android.ui.aboutus.AboutUsViewModel
import com.calrivik.android.ui.communicationpreferences.CommunicationPreferencesEvent
import com.calrivik.android.ui.communicationpreferences.CommunicationPreferencesViewModel
import com.calrivik.android.ui.compose.a101hadi.A101HadiEvent
import com.calrivik.android.ui.compose.a101hadi.A101HadiViewModel
import com.calrivik.android.ui.compose.dashboard.DashboardCorpRecommendationEvent
import com.calrivik.android.ui.compose.dashboard.DashboardCorpRecommendationViewModel
import com.calrivik.android.ui.compose.dashboard.DashboardEvent
import com.calrivik.android.ui.compose.dashboard.DashboardViewModel
import com.calrivik.android.ui.compose.dashboard.giftcard.GiftCardEvent
import com.calrivik.android.ui.compose.dashboard.giftcard.GiftCardViewModel
import com.calrivik.android.ui.compose.dashboard.plusqr.PlusQrEvent
import com.calrivik.android.ui.compose.dashboard.plusqr.PlusQrViewModel
import com.calrivik.android.ui.compose.dashboard.profile.DashboardProfileEvent
import com.calrivik.android.ui.compose.dashboard.profile.DashboardProfileViewModel
import com.calrivik.android.ui.compose.dashboard.search.DashboardSearchEvent
import com.calrivik.android.ui.compose.dashboard.search.DashboardSearchViewModel
import com.calrivik.android.ui.compose.online.A101OnlineEvent
import com.calrivik.android.ui.compose.online.A101OnlineViewModel
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewModel
import com.calrivik.android.ui.compose.online.basket.OnlineBasketEvent
import com.calrivik.android.ui.compose.online.basket.OnlineBasketViewModel
import com.calrivik.android.ui.compose.online.basket.coupons.OnlineCouponsScreenEvent
import com.calrivik.android.ui.compose.online.basket.coupons.OnlineCouponsScreenViewModel
import com.calrivik.android.ui.compose.online.basket.empty.BasketEmptyStateEvent
import com.calrivik.android.ui.compose.online.basket.empty.BasketEmptyStateViewModel
import com.calrivik.android.ui.compose.online.campaign.OnlineCampaignsEvent
import com.calrivik.android.ui.compose.online.campaign.OnlineCampaignsViewModel
import com.calrivik.android.ui.compose.online.campaign.detail.CampaignDetailEvent
import com.calrivik.android.ui.compose.online.campaign.detail.CampaignDetailViewModel
import com.calrivik.android.ui.compose.online.campaign.list.CampaignListEvent
import com.calrivik.android.ui.compose.online.campaign.list.CampaignListViewModel
import com.calrivik.android.ui.compose.online.category.OnlineCategoriesEvent
import com.calrivik.android.ui.compose.online.category.OnlineCategoriesViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref

/**
 * A bound one-argument function reference; [a] selects which target method the call is forwarded to.
 */
class k private constructor(
    @JvmField val a: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
) : FunctionReferenceImpl(1, receiver, owner, name, signature, 0),
    (Any?) -> Any?,
    SuspendFunction {

    /**
     * Index 1 binds cachePicture. invoke stores a fresh Picture on the receiver and returns the
     * DrawResult built from the CacheDrawScope.
     */
    constructor(drawer: androidx.compose.foundation.draganddrop.b) : this(
        1, drawer, androidx.compose.foundation.draganddrop.b::class.java, "cachePicture",
        "cachePicture(Landroidx/compose/ui/draw/CacheDrawScope;)Landroidx/compose/ui/draw/DrawResult;",
    )

    /**
     * Index 2 binds process, so invoke returns the Boolean that process produces for the key
     * event.
     */
    constructor(input: TextFieldKeyInput) : this(
        2, input, TextFieldKeyInput::class.java, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z",
    )

    /**
     * Index 3 binds onImeActionPerformed. Its branch casts the argument to ImeAction and returns
     * Unit.
     */
    constructor(node: TextFieldDecoratorModifierNode) : this(
        3, node, TextFieldDecoratorModifierNode::class.java, "onImeActionPerformed",
        "onImeActionPerformed-KlQnJC8(I)V",
    )

    /**
     * Indices 10 to 28 each bind a view model's setEvent. The index chosen here decides which
     * event type invoke casts the argument to, so a view model must be paired with its own index.
     */
    constructor(model: AboutUsViewModel) : this(
        10, model, AboutUsViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V",
    )

    constructor(model: CommunicationPreferencesViewModel) : this(
        11, model, CommunicationPreferencesViewModel::class.java, "setEvent",
        "setEvent(Lcom/calrivik/android/ui/base/Event;)V",
    )

    constructor(model: A101HadiViewModel) : this(
        12, model, A101HadiViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V",
    )

    constructor(model: DashboardCorpRecommendationViewModel) : this(
        13, model, DashboardCorpRecommendationViewModel::class.java, "setEvent",
        "setEvent(Lcom/calrivik/android/ui/base/Event;)V",
    )

    constructor(model: DashboardViewModel) : this(
        14, model, DashboardViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V",
    )

    constructor(model: GiftCardViewModel) : this(
        15, model, GiftCardViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V",
    )

    constructor(model: PlusQrViewModel) : this(
        16, model, PlusQrViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V",
    )

    constructor(model: DashboardProfileViewModel) : this(
        17, model, DashboardProfileViewModel::class.java, "setEvent",
        "setEvent(Lcom/calrivik/android/ui/base/Event;)V",
    )

    constructor(model: DashboardSearchViewModel) : this(
        18, model, DashboardSearchViewModel::class.java, "setEvent",
        "setEvent(Lcom/calrivik/android/ui/base/Event;)V",
    )

    constructor(model: A101OnlineViewModel) : this(
        19, model, A101OnlineViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V",
    )

    /**
     * The caller supplies the index here. invoke reaches the AddToBasketViewModel branch only when
     * that index matches no other branch, for example 21, 24 or 29.
     */
    constructor(model: AddToBasketViewModel, i: Int) : this(
        i, model, AddToBasketViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V",
    )

    /**
     * Index 20 is followed by 22 in the next constructor. Indices 21 and 24 have no dedicated
     * constructor and fall to the AddToBasketViewModel branch.
     */
    constructor(model: OnlineBasketViewModel) : this(
        20, model, OnlineBasketViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V",
    )

    constructor(model: OnlineCouponsScreenViewModel) : this(
        22, model, OnlineCouponsScreenViewModel::class.java, "setEvent",
        "setEvent(Lcom/calrivik/android/ui/base/Event;)V",
    )

    constructor(model: BasketEmptyStateViewModel) : this(
        23, model, BasketEmptyStateViewModel::class.java, "setEvent",
        "setEvent(Lcom/calrivik/android/ui/base/Event;)V",
    )

    constructor(model: OnlineCampaignsViewModel) : this(
        25, model, OnlineCampaignsViewModel::class.java, "setEvent",
        "setEvent(Lcom/calrivik/android/ui/base/Event;)V",
    )

    constructor(model: CampaignDetailViewModel) : this(
        26, model, CampaignDetailViewModel::class.java, "setEvent",
        "setEvent(Lcom/calrivik/android/ui/base/Event;)V",
    )

    constructor(model: CampaignListViewModel) : this(
        27, model, CampaignListViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V",
    )

    constructor(model: OnlineCategoriesViewModel) : this(
        28, model, OnlineCategoriesViewModel::class.java, "setEvent",
        "setEvent(Lcom/calrivik/android/ui/base/Event;)V",
    )

    /**
     * Builds the metadata from the companion lookups. For example, k(state, 4) binds
     * PullRefreshState.onPull with the signature "onPull$material_release(F)F". Index 0, like any
     * other unmatched index, gets the n class and observeReporter defaults.
     */
    constructor(o: Any?, i: Int) : this(i, o, ownerOf(i), nameOf(i), signatureOf(i))

    /**
     * Every branch uses unchecked or plain casts, so a receiver or argument of the wrong type
     * fails with ClassCastException rather than being ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The index was fixed at construction, so each instance always takes the same branch.
        when (a) {
            0 -> {
                // The function must return a Boolean, because the l block casts its result to
                // Boolean.
                val function = p1 as Function0<*>
                val reporter = receiver as n
                val ref = Ref.BooleanRef()
                // l stores the function's Boolean result into ref, so ref.element is true only
                // after the block has run and the function returned true.
                val block = l(ref, function)
                val observer = reporter.c
                // The function is passed as the scope, reporter.d as the second argument and the l
                // block as the body.
                observer.observeReads(function, reporter.d, block)
                // A true result triggers teardown. First reporter.b is cleared, then the pending
                // reporter is removed, then everything is cleared and observation is stopped.
                if (ref.element) {
                    observer.clear(reporter.b)
                    val fullyDrawnReporter = reporter.a
                    // removeReporter is called only while the fully-drawn state is still
                    // unreported.
                    if (!fullyDrawnReporter.isFullyDrawnReported) {
                        fullyDrawnReporter.removeReporter()
                    }
                    observer.clear()
                    observer.stop()
                }
                // Returns Unit whether or not teardown ran.
                return Unit
            }
            1 -> {
                val scope = p1 as CacheDrawScope
                val drawer = receiver as androidx.compose.foundation.draganddrop.b
                // Each invocation creates a new Picture and overwrites drawer.a, so the receiver
                // keeps only the most recent one.
                val picture = Picture()
                drawer.a = picture
                // Float size values are truncated, so a 100.7 by 50.2 scope gives a width of 100
                // and a height of 50.
                val width = scope.size.width.toInt()
                val height = scope.size.height.toInt()
                // The result is the DrawResult from onDrawWithContent, built with the truncated
                // size, 0 and the new picture.
                return scope.onDrawWithContent(androidx.compose.foundation.draganddrop.a_2(width, height, 0, picture))
            }
            2 -> {
                return (receiver as TextFieldKeyInput).process(p1 as KeyEvent)
            }
            3 -> {
                (receiver as TextFieldDecoratorModifierNode).onImeActionPerformed(p1 as ImeAction)
                return Unit
            }
            4 -> {
                // The argument is accepted as any Number and converted with toFloat, so a boxed
                // Float or Double both work.
                val floatValue = (p1 as Number).toFloat()
                // Returns the Float that onPull produces, boxed.
                return (receiver as PullRefreshState).onPull(floatValue)
            }
            5 -> {
                (receiver as AndroidComposeView).registerOnEndApplyChangesListener(p1 as () -> Unit)
                return Unit
            }
            6 -> {
                // Returns the Boolean from onMoveFocusInChildren.
                return (receiver as AndroidComposeView).onMoveFocusInChildren(p1 as FocusDirection)
            }
            7 -> {
                val direction = p1 as FocusDirection
                val node = receiver as androidx.compose.ui.viewinterop.m
                val view = node.getView()
                val requester: FocusRequester
                // Focus entering the interop node. If the view already holds focus or contains it,
                // nothing is requested and Default is returned.
                if (!view.isFocused && !view.hasFocus()) {
                    val focusOwner = node.requireOwner().focusOwner
                    val hostView = node.requireOwner() as View
                    // The focused rect is taken from the Compose focus owner relative to the host
                    // view. A successful interop request gives Default, and a refused one gives
                    // Cancel so Compose does not move focus there.
                    requester = if (view.requestInteropFocus(
                            direction.toAndroidFocusDirection(),
                            getCurrentlyFocusedRect(focusOwner, hostView, view),
                        )
                    ) FocusRequester.Default else FocusRequester.Cancel
                } else {
                    requester = FocusRequester.Default
                }
                return requester
            }
            // Focus leaving the interop node. The result decides whether Compose continues the
            // move (Default) or Android focus stays inside the view (Cancel).
            8 -> {
                val direction = p1 as FocusDirection
                val node = receiver as androidx.compose.ui.viewinterop.m
                val view = node.getView()
                val requester: FocusRequester
                // A view that holds no focus has nothing to hand back, so the exit proceeds.
                if (!view.hasFocus()) {
                    requester = FocusRequester.Default
                } else {
                    val focusOwner = node.requireOwner().focusOwner
                    val hostView = node.requireOwner() as View
                    // A view that is not a ViewGroup cannot contain a next target, so focus goes
                    // straight back to the host. If the host refuses it, the code throws.
                    if (view !is ViewGroup) {
                        if (!hostView.requestFocus()) {
                            throw IllegalStateException("host view did not take focus")
                        }
                        requester = FocusRequester.Default
                    } else {
                        val rect = getCurrentlyFocusedRect(focusOwner, hostView, view)
                        // A direction with no Android equivalent comes back as null and is treated
                        // as FOCUS_DOWN.
                        val androidDirection = direction.toAndroidFocusDirection() ?: View.FOCUS_DOWN
                        val focusFinder = FocusFinder.getInstance()
                        val focusedChild = node.n
                        // When node.n is non-null the search starts from it. Otherwise it starts
                        // from the focused rect.
                        val nextView = if (focusedChild != null) {
                            focusFinder.findNextFocus(hostView as ViewGroup, focusedChild, androidDirection)
                        } else {
                            focusFinder.findNextFocusFromRect(hostView as ViewGroup, rect, androidDirection)
                        }
                        // If the next candidate lies inside the view, focus moves there and Cancel
                        // keeps Compose from leaving. Otherwise the host takes focus and Default
                        // lets Compose continue.
                        if (nextView != null && view.containsDescendant(nextView)) {
                            nextView.requestFocus(androidDirection, rect)
                            requester = FocusRequester.Cancel
                        } else {
                            if (!hostView.requestFocus()) {
                                throw IllegalStateException("host view did not take focus")
                            }
                            requester = FocusRequester.Default
                        }
                    }
                }
                return requester
            }
            9 -> {
                // Calls the suspending create() with the continuation passed in by the caller.
                val continuation = p1 as Continuation<PagingSource<Any, Any>>
                val factory = receiver as SuspendingPagingSourceFactory<Any, Any>
                // Returns either the created PagingSource or the coroutine-suspended marker. In
                // the second case the caller's continuation receives the result later.
                return factory::create.startCoroutineUninterceptedOrReturn(continuation)
            }
            // In each setEvent branch the event cast checks the screen's own event type. An event
            // meant for a different view model throws before setEvent runs.
            10 -> {
                (receiver as AboutUsViewModel).setEvent(p1 as AboutUsEvent)
                return Unit
            }
            11 -> {
                (receiver as CommunicationPreferencesViewModel).setEvent(p1 as CommunicationPreferencesEvent)
                return Unit
            }
            12 -> {
                (receiver as A101HadiViewModel).setEvent(p1 as A101HadiEvent)
                return Unit
            }
            13 -> {
                (receiver as DashboardCorpRecommendationViewModel).setEvent(p1 as DashboardCorpRecommendationEvent)
                return Unit
            }
            14 -> {
                (receiver as DashboardViewModel).setEvent(p1 as DashboardEvent)
                return Unit
            }
            15 -> {
                (receiver as GiftCardViewModel).setEvent(p1 as GiftCardEvent)
                return Unit
            }
            16 -> {
                (receiver as PlusQrViewModel).setEvent(p1 as PlusQrEvent)
                return Unit
            }
            17 -> {
                (receiver as DashboardProfileViewModel).setEvent(p1 as DashboardProfileEvent)
                return Unit
            }
            18 -> {
                (receiver as DashboardSearchViewModel).setEvent(p1 as DashboardSearchEvent)
                return Unit
            }
            19 -> {
                (receiver as A101OnlineViewModel).setEvent(p1 as A101OnlineEvent)
                return Unit
            }
            20 -> {
                (receiver as OnlineBasketViewModel).setEvent(p1 as OnlineBasketEvent)
                return Unit
            }
            22 -> {
                (receiver as OnlineCouponsScreenViewModel).setEvent(p1 as OnlineCouponsScreenEvent)
                return Unit
            }
            23 -> {
                (receiver as BasketEmptyStateViewModel).setEvent(p1 as BasketEmptyStateEvent)
                return Unit
            }
            25 -> {
                (receiver as OnlineCampaignsViewModel).setEvent(p1 as OnlineCampaignsEvent)
                return Unit
            }
            26 -> {
                (receiver as CampaignDetailViewModel).setEvent(p1 as CampaignDetailEvent)
                return Unit
            }
            27 -> {
                (receiver as CampaignListViewModel).setEvent(p1 as CampaignListEvent)
                return Unit
            }
            28 -> {
                (receiver as OnlineCategoriesViewModel).setEvent(p1 as OnlineCategoriesEvent)
                return Unit
            }
            // Remaining indices (21, 24, 29) all forward to an AddToBasketViewModel.
            else -> {
                (receiver as AddToBasketViewModel).setEvent(p1 as AddToBasketEvent)
                return Unit
            }
        }
    }

    /**
     * These lookups are used only by the generic constructor. The three functions must agree on
     * each index: for example, 7 gives viewinterop.m, "onEnter" and the onEnter signature.
     */
    companion object {
        /**
         * Indices 5 and 6 share AndroidComposeView, and 7 and 8 share viewinterop.m. Every other
         * index maps to the n class.
         */
        private fun ownerOf(i: Int): Class<*> = when (i) {
            4 -> PullRefreshState::class.java
            5 -> AndroidComposeView::class.java
            6 -> AndroidComposeView::class.java
            7 -> androidx.compose.ui.viewinterop.m::class.java
            8 -> androidx.compose.ui.viewinterop.m::class.java
            9 -> SuspendingPagingSourceFactory::class.java
            else -> n::class.java
        }
        /**
         * The name at each index must match the method that invoke's branch for that index
         * actually calls.
         */
        private fun nameOf(i: Int): String = when (i) {
            4 -> "onPull"
            5 -> "registerOnEndApplyChangesListener"
            6 -> "onMoveFocusInChildren"
            7 -> "onEnter"
            8 -> "onExit"
            9 -> "create"
            else -> "observeReporter"
        }
        /**
         * Unmatched indices, including 0, get the observeReporter signature, which takes a single
         * Function0.
         */
        private fun signatureOf(i: Int): String = when (i) {
            4 -> "onPull\$material_release(F)F"
            5 -> "registerOnEndApplyChangesListener(Lkotlin/jvm/functions/Function0;)V"
            6 -> "onMoveFocusInChildren-3ESFkO8(I)Z"
            7 -> "onEnter-3ESFkO8(I)Landroidx/compose/ui/focus/FocusRequester;"
            8 -> "onExit-3ESFkO8(I)Landroidx/compose/ui/focus/FocusRequester;"
            9 -> "create(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            else -> "observeReporter(Lkotlin/jvm/functions/Function0;)V"
        }
    }
}
