/*
 * Groups singleton function objects that set navigation argument types, ignore events, reload a
 * web view or leave it alone, and change the view state. Each state object returns a copy of
 * OnlineProductTabsViewState in which only its flags differ. Every object exposes itself through a
 * static instance field.
 */
package com.calrivik.android.ui.compose.online.product.tabs

import android.webkit.WebView
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object StateActionLambda {
  /**
   * Sets a navigation argument's type to Int.
   */
  object intNavArgument : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(builder: NavArgumentBuilder) {
      builder.type = NavType.IntType
    }

    @JvmStatic
    val instance = intNavArgument
  }

  /**
   * Sets a navigation argument's type to String.
   */
  object stringNavArgument : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(builder: NavArgumentBuilder) {
      builder.type = NavType.StringType
    }

    @JvmStatic
    val instance = stringNavArgument
  }

  object eventIgnore : Function1<OnlineProductTabsEvent, Unit> {
    // Events are intentionally ignored
    override fun invoke(event: OnlineProductTabsEvent) {
    }

    @JvmStatic
    val instance = eventIgnore
  }

  /**
   * Asks the given web view to reload its current page.
   */
  object reloadWebView : Function1<WebView, Unit> {
    override fun invoke(view: WebView) {
      view.reload()
    }

    @JvmStatic
    val instance = reloadWebView
  }

  object ignoreWebView : Function1<WebView, Unit> {
    // The web view is intentionally left untouched
    override fun invoke(view: WebView) {
    }

    @JvmStatic
    val instance = ignoreWebView
  }

  /**
   * Clears the fail flag; loading keeps its value.
   */
  object clearPending : Function1<OnlineProductTabsViewState, OnlineProductTabsViewState> {
    override fun invoke(state: OnlineProductTabsViewState) = state.copy(isShowFail = false)

    @JvmStatic
    val instance = clearPending
  }

  /**
   * Turns loading on; the fail flag keeps its value.
   */
  object setShowing : Function1<OnlineProductTabsViewState, OnlineProductTabsViewState> {
    override fun invoke(state: OnlineProductTabsViewState) = state.copy(loading = true)

    @JvmStatic
    val instance = setShowing
  }

  /**
   * Stops loading and raises the fail flag in the same copy.
   */
  object setPending : Function1<OnlineProductTabsViewState, OnlineProductTabsViewState> {
    override fun invoke(state: OnlineProductTabsViewState) = state.copy(loading = false, isShowFail = true)

    @JvmStatic
    val instance = setPending
  }

  /**
   * Produces the same state as setPending.
   */
  object setPendingDefault : Function1<OnlineProductTabsViewState, OnlineProductTabsViewState> {
    override fun invoke(state: OnlineProductTabsViewState) = state.copy(loading = false, isShowFail = true)

    @JvmStatic
    val instance = setPendingDefault
  }
}
