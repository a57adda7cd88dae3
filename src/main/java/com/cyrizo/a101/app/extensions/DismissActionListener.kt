/*
 * Runs an optional action when the dialog closes, but only if the shared flag is still false,
 * meaning no button handled it first; for any from value other than 1 it also clears the home
 * popup flag and then sets the shared flag.
 */
package com.cyrizo.a101.app.extensions

import android.content.DialogInterface

import com.cyrizo.a101.app.ui.home.HomeViewModel

import kotlin.jvm.internal.Ref

class DismissActionListener(val component: Ref.BooleanRef, val action: (() -> Unit?)?, val from: Int) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {

        when (from) {
            1 -> {
                // runs the action only if the dialog was not closed by a button
                if (!component.element) {
                    action?.invoke()
                }
            }

            else -> {
                HomeViewModel.isShowPopup = false
                if (!component.element) {
                    action?.invoke()
                    component.element = true
                }
            }
        }
    }

}
