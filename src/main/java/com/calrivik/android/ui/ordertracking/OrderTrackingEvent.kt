/*
 * Lists the inputs the order tracking screen sends in; only AddedNote carries data, the entered
 * note text.
 */
package com.calrivik.android.ui.ordertracking

import com.calrivik.android.ui.base.Event

sealed class OrderTrackingEvent : Event {
    data object MapReady : OrderTrackingEvent()
    data object Back : OrderTrackingEvent()
    data object AddNoteClicked : OrderTrackingEvent()
    class AddedNote(val note: String) : OrderTrackingEvent()
    data object LiveSupportClicked : OrderTrackingEvent()
}
