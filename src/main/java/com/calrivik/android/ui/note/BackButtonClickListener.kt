/*
 * Makes a click handler that sends BackClicked to the given view model.
 */
package com.calrivik.android.ui.note

import android.view.View

fun BackButtonClickListener(viewModel: NoteViewModel): (View) -> Unit = { viewModel.setEvent(NoteEvent.BackClicked) }
