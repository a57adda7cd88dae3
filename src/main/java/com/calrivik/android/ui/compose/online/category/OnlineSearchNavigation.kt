/*
 * Function object that yields the online search navigation effect.
 */
package com.calrivik.android.ui.compose.online.category

object OnlineSearchNavigation : () -> OnlineCategoriesEffect {
    override fun invoke(): OnlineCategoriesEffect {
        return OnlineCategoriesEffect.NavigateToOnlineSearch
    }
}
