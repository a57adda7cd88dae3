/*
 * Same behavior as BackButtonClickListener: the returned handler sends BackClicked to the view
 * model.
 */
package com.calrivik.android.ui.note

import android.view.View

fun BackClickListener(viewModel: NoteViewModel): (View) -> Unit = { viewModel.setEvent(NoteEvent.BackClicked) }
