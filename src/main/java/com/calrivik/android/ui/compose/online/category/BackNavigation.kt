package com.calrivik.android.ui.compose.online.category

/**
 * Referenced lambda: produces a back navigation effect.
 */
object BackNavigation : () -> OnlineCategoriesEffect {
    /**
     * Stateless singleton; every call returns the same Back effect.
     */
    override fun invoke(): OnlineCategoriesEffect {
        return OnlineCategoriesEffect.Back
    }
}
