/*
 * Events that this screen's view model emits; NavigateToHadi is the only one.
 */
package com.cyrizo.a101.app.ui.hadilegaltext

import com.cyrizo.a101.app.base.arch.UIEvent

sealed interface HadiLegalTextEvent : UIEvent {
    object NavigateToHadi : HadiLegalTextEvent
}
