/*
 * Bottom sheet base whose subclasses hand their binding's inflate function to the constructor.
 * onCreateView inflates through it into binding, and onViewCreated then calls bindScreen, so a
 * subclass's bindScreen can use the binding. onCreateDialog gives the dialog and this fragment to
 * a DialogShowListener as the dialog's show listener. showInfo opens the graph's info page and
 * routes its button result back to the given callbacks.
 */
package com.calrivik.android.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.R
import com.calrivik.android.NavGraphDirections
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.setFragmentResultListener
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Basic bottom sheet: inflates its binding and opens expanded (see DialogShowListener).
 */
abstract class BaseBottomSheetFragment<T : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> T
) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    /**
     * Subclasses override this and pekHeight; both default to false.
     */
    open val canDraggable: Boolean = false

    open val pekHeight: Boolean = false

    abstract fun bindScreen()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(DialogShowListener(this, dialog))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment adds the returned root view itself.
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindScreen()
    }

    /** The info page of the graph, as BaseDialogFragment.showInfo opens it. */
    fun showInfo(iconId: Int = R.drawable.ic_error, title: String? = null, desc: String? = null,
                 btnPositive: String? = null, btnNegative: String? = null,
                 cancellable: Boolean = false, positiveCallback: (() -> Unit)? = null,
                 negativeCallback: (() -> Unit)? = null, dismissCallback: (() -> Unit)? = null) {
        // A missing title, description or positive label falls back to the generic error strings
        // and OK; the negative label stays null when not given.
        val action = NavGraphDirections.globalToInfo(title ?: resString(R.string.general_error_title),
                desc ?: resString(R.string.general_error_desc),
                btnNegative, iconId)
                .setButtonPrimary(btnPositive ?: resString(R.string.ok_capital))
                .setCancellable(cancellable)
        // Registered before navigating so the page's result finds it; a later showInfo call
        // replaces the listener kept for the same key.
        setFragmentResultListener("INFO_PAGE", FragmentButtonResultListener(positiveCallback, negativeCallback, dismissCallback = dismissCallback))
        findNavController().navigate(action)
    }
}
