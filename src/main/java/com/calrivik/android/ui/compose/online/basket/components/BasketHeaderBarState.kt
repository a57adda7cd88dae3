package com.calrivik.android.ui.compose.online.basket.components

/**
 * Header bar states: DEFAULT shows back icon, title and delete icon; ON_DELETE shows give-up, title and delete actions.
 */
enum class BasketHeaderBarState {
    DEFAULT,
    /**
     * Delete here fires onConfirmDeleteClick, not onDeleteClick.
     */
    ON_DELETE,
}
