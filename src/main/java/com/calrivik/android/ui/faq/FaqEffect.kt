/*
 * Lists the one-off effects the FAQ screen emits: going back, and showing a failure or an error.
 */
package com.calrivik.android.ui.faq

import com.calrivik.android.ui.base.Effect

sealed class FaqEffect : Effect {
    data object Back:FaqEffect()
    class ShowFail(val title:String?,val message: String?):FaqEffect()
    class ShowError(val throwable: Throwable?):FaqEffect()
}
