package com.calrivik.android.ui.compose.online.helpandsupport.transguide

import com.calrivik.android.ui.base.Effect

/**
 * One-off effects sent to the route, where Back triggers backward navigation.
 */
sealed interface TransactionGuideScreenEffect : Effect {
    data object Back : TransactionGuideScreenEffect
}
