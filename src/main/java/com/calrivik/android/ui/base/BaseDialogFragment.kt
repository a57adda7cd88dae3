/*
 * Base dialog fragment, generic over a view binding. onCreateView builds the binding with the
 * inflate function given to the constructor, styles the window and blocks cancelling;
 * onViewCreated then hands off to the subclass through bindScreen. handleError sends connection
 * failures to a full-page no-internet popup and all other errors to an info destination opened by
 * navigation. Button results from that destination come back through a fragment result listener
 * under the "INFO_PAGE" key. analyticsHelper is injected and must be set before handleError runs.
 */
package com.calrivik.android.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import com.calrivik.android.NavGraphDirections
import com.calrivik.android.R
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.showFullPagePopup
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.ui.common.autoCleared
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException

import java.net.ConnectException
import java.net.UnknownHostException

import javax.inject.Inject

abstract class BaseDialogFragment<T : ViewBinding>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> T) : DialogFragment() {

    @Inject lateinit var analyticsHelper: FirebaseAnalyticsHelper

    /**
     * Reads and writes of binding go through this delegate. It is first assigned in onCreateView.
     */
    private val bindingValue = autoCleared<T>()
    var binding by bindingValue

    fun handleError(throwable: Throwable?, primaryListener: (() -> Unit)? = null) {
        // A null throwable matches none of these types. It falls to the else branch, where
        // showInfo gets a null desc and uses the general error text.
        val isConnectionError = throwable is ConnectException || throwable is FirebaseRemoteConfigClientException || throwable is UnknownHostException
        when {
            isConnectionError -> {
                analyticsHelper.setEvent("user_connection_error")
                showFullPagePopup(
                    iconId = R.drawable.ic_no_internet,
                    title = resString(R.string.no_internet_title),
                    desc = resString(R.string.no_internet_desc),
                    buttonPrimary = resString(R.string.try_again),
                    primaryListener = primaryListener
                )
            }
            else -> {showInfo(desc = throwable?.localizedMessage, cancellable = true, positiveCallback = { primaryListener?.invoke() }) }
        }
    }

    fun onBackClicked() {
        try {
            // popBackStack returns false when there is nothing to pop, so the activity is finished
            // instead.
            if (!findNavController().popBackStack())
                requireActivity().finish()
        } catch (e: Exception) {
            // If the pop throws any exception, navigateUp is tried instead.
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment returns the root itself.
        binding = inflate(inflater,container,false)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.dialog_rounded_bg)
        // Back presses and outside touches cannot dismiss the dialog, so closing it is left to its
        // own controls.
        dialog?.setCancelable(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindScreen runs only after the binding has been set in onCreateView.
        bindScreen()
    }

    abstract fun bindScreen()

    fun showInfo(iconId: Int = R.drawable.ic_error, title: String? = null, desc: String? = null,
                 btnPositive: String? = null, btnNegative: String? = null,
                 cancellable: Boolean = false, positiveCallback: (() -> Unit)? = null,
                 negativeCallback: (() -> Unit)? = null, dismissCallback: (() -> Unit)? = null) {
        // A missing title or description is replaced by the general error strings, and a missing
        // primary label becomes the OK text.
        val action = NavGraphDirections.globalToInfo(title ?: resString(R.string.general_error_title),
                desc ?: resString(R.string.general_error_desc),
                btnNegative, iconId)
                .setButtonPrimary(btnPositive?: resString(R.string.ok_capital))
                .setCancellable(cancellable)
        val listener = FragmentButtonResultListener(positiveCallback, negativeCallback, dismissCallback = dismissCallback)
        // The listener is registered before navigating so a result posted under this key reaches
        // these callbacks. A later call replaces the earlier listener for the same key.
        setFragmentResultListener("INFO_PAGE", listener)
        findNavController().navigate(action)
    }
}
