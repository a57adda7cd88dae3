/*
 * Lists the FAQ screen's inputs: a back click, a request to fetch FAQs, and a loaded list of FAQ
 * contents.
 */
package com.calrivik.android.ui.faq

import com.calrivik.android.data.remote.model.output.FAQContent
import com.calrivik.android.ui.base.Event

sealed class FaqEvent : Event {
    data object BackClicked : FaqEvent()
    data object GetFaq:FaqEvent()
    data class LoadList(val list:List<FAQContent>):FaqEvent()
}
