/*
 * Provides a generic base for data-binding bottom sheets. onCreate applies a transparent dialog
 * theme, and onCreateDialog attaches an expand listener that runs when the dialog is shown.
 * onCreateView inflates layoutId into binding, and onViewCreated then calls the subclass's
 * bindScreen, so binding is always set before bindScreen runs.
 */
package com.cyrizo.a101.app.base.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.calrivik.android.ui.checkout.BottomSheetExpandListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyrizo.a101.R
import com.cyrizo.a101.app.utils.event.EventTracker
import javax.inject.Inject

abstract class A101PlusBaseBottomSheetDialogFragment<T : ViewDataBinding>(
    var layoutId: Int
) : BottomSheetDialogFragment() {

    lateinit var binding: T

    @Inject
    lateinit var eventTracker: EventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the superclass builds a BottomSheetDialog; any other dialog type throws
        // a ClassCastException here.
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The listener runs each time the dialog is shown and is given the dialog itself.
        bottomSheetDialog.setOnShowListener(
            BottomSheetExpandListener(
                bottomSheetDialog,
                1
            )
        )

        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating with attachToRoot false leaves adding the root to the container to the
        // fragment framework.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            inflater, layoutId, container, false
        )
        // Unchecked cast: T must be the binding class generated for layoutId, or a later use of
        // binding fails with a ClassCastException.
        this.binding = binding as T

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindScreen()
    }

    /**
     * Called once the view exists; subclasses fill binding here.
     */
    abstract fun bindScreen()

}
