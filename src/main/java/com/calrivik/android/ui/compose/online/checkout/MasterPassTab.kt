package com.calrivik.android.ui.compose.online.checkout

/** Master Pass ekranındaki sekme (kayıtlı kartlar / yeni kart). */
enum class MasterPassTab {
    /**
     * NEW_CARD is the default tab in MasterPassState.
     */
    SAVED_CARDS, NEW_CARD
}
