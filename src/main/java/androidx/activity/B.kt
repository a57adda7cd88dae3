/*
 * Each B wraps a bound receiver as a zero-argument function: the constructor passes
 * FunctionReferenceImpl the owner class, member name and JVM signature chosen by kind, and
 * invoke() casts receiver to the matching type and calls that member. The PageFetcher constructor
 * covers kinds 11 to 13, and the other constructor covers kinds 2 to 10, describing any other kind
 * as OnBackPressedDispatcher.updateEnabledCallbacks. Because the metadata and invoke() both switch
 * on the same number, a kind has to be changed in both places together.
 */
package androidx.activity

import android.view.View

import androidx.compose.foundation.text.SecureTextFieldController
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.ui.focus.FocusInvalidationManager
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.getContentCaptureSessionCompat
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.paging.PageFetcher

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound no-argument function references; `a` selects which member invoke() calls.
class B : FunctionReferenceImpl, Function0<Any?> {

    /**
     * Kind code fixed at construction; invoke() dispatches on it alone.
     */
    @JvmField
    val a: Int

    /**
     * Kinds 12 and 13 describe PageFetcher.invalidate, any other kind refresh; the arity is 0
     * because fetcher is bound as the receiver.
     */
    constructor(fetcher: PageFetcher, kind: Int) : super(
        0,
        fetcher,
        PageFetcher::class.java,
        if (kind == 12 || kind == 13) "invalidate" else "refresh",
        if (kind == 12 || kind == 13) "invalidate()V" else "refresh()V",
        0,
    ) {
        a = kind
    }

    constructor(target: Any?, kind: Int) : super(
        0,
        target,
        when (kind) {
            2 -> SecureTextFieldController::class.java
            3, 4 -> SelectionManager::class.java
            5 -> FocusInvalidationManager::class.java
            6 -> FocusOwnerImpl::class.java
            // Owner of a top-level function is its file facade class
            7 -> Class.forName("androidx.compose.ui.platform.AndroidComposeView_androidKt")
            8, 9 -> AndroidComposeView::class.java
            10 -> ComposeViewAdapter::class.java
            else -> OnBackPressedDispatcher::class.java
        },
        when (kind) {
            2 -> "scheduleHide"
            3 -> "toolbarCopy"
            4 -> "selectAll"
            5 -> "invalidateNodes"
            6 -> "invalidateOwnerFocusState"
            7 -> "getContentCaptureSessionCompat"
            8 -> "onClearFocusForOwner"
            9 -> "onFetchFocusRect"
            10 -> "requestLayout"
            else -> "updateEnabledCallbacks"
        },
        when (kind) {
            2 -> "scheduleHide()V"
            3 -> "toolbarCopy()V"
            4 -> "selectAll\$foundation_release()V"
            5 -> "invalidateNodes()V"
            6 -> "invalidateOwnerFocusState()V"
            // Kind 7 is a top-level function taking a View, so the bound receiver fills its only
            // parameter, and it is the one kind given flag 1 as the last constructor argument.
            7 -> "getContentCaptureSessionCompat(Landroid/view/View;)Landroidx/compose/ui/platform/coreshims/ContentCaptureSessionCompat;"
            8 -> "onClearFocusForOwner()V"
            9 -> "onFetchFocusRect()Landroidx/compose/ui/geometry/Rect;"
            10 -> "requestLayout()V"
            else -> "updateEnabledCallbacks()V"
        },
        if (kind == 7) 1 else 0,
    ) {
        a = kind
    }

    /**
     * Members returning Unit yield Unit here; a receiver whose type doesn't match the kind fails
     * with ClassCastException.
     */
    override fun invoke(): Any? =
        when (a) {
            // Kinds 0 and 1 share updateEnabledCallbacks, matching the constructor's fallback
            // metadata.
            0,1 -> (receiver as OnBackPressedDispatcher).updateEnabledCallbacks()
            2 -> (receiver as SecureTextFieldController).scheduleHide()
            3 -> (receiver as SelectionManager).toolbarCopy()
            4 -> (receiver as SelectionManager).selectAll()
            5 -> (receiver as FocusInvalidationManager).invalidateNodes()
            6 -> (receiver as FocusOwnerImpl).invalidateOwnerFocusState()
            7 -> getContentCaptureSessionCompat(receiver as View)
            8 -> (receiver as AndroidComposeView).onClearFocusForOwner()
            9 -> (receiver as AndroidComposeView).onFetchFocusRect()
            10 -> (receiver as ComposeViewAdapter).requestLayout()
            11 -> (receiver as PageFetcher).refresh()
            12 -> (receiver as PageFetcher).invalidate()
            else-> (receiver as PageFetcher).invalidate()
        }
}
