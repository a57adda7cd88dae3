/*
 * Screen state: the note text, null until loaded or prefilled, and whether order detail supplied
 * it.
 */
package com.calrivik.android.ui.note

import com.calrivik.android.ui.base.State

data class NoteState(
    val note: String? = null,
    val fromOrderDetail: Boolean = false
) : State
