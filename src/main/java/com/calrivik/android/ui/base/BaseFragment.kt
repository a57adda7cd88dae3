/*
 * Base fragment that inflates a view binding through a function passed to its constructor, styles
 * the status and navigation bars, and then hands over to the subclass through bindScreen. It keeps
 * two loading indicators: an overlay view added into the binding root, and a modal dialog. Both
 * share one teardown path, which also runs when the view is destroyed. Errors split into
 * connectivity failures, which log an analytics event and show a retry popup, and other errors,
 * which navigate to a shared info screen. The info screen's button choice comes back through a
 * fragment result listener.
 */
package com.calrivik.android.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.calrivik.android.NavGraphDirections
import com.calrivik.android.R
import com.calrivik.android.common.extensions.findNavControllerSafely
import com.calrivik.android.common.extensions.getLoading
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.isSafeToOperate
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.setBlackStatusBar
import com.calrivik.android.common.extensions.setNavBarLight
import com.calrivik.android.common.extensions.setWhiteStatusBar
import com.calrivik.android.common.extensions.showFullPagePopup
import com.calrivik.android.common.extensions.showPopup
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject

/**
 * Basic fragment.
 */
abstract class BaseFragment<T : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> T
) : Fragment() {
    /**
     * Kept between calls so that repeated setLockLoadingState(true) calls reuse one dialog instead
     * of stacking several.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Non-null means the overlay is already attached to binding.root, so setLoadingState does not
     * add it a second time.
     */
    private var loadingView: View? = null
    /**
     * Assigned in onCreateView, and reading it earlier throws because it is lateinit. When
     * saveBinding is true, the same instance survives view recreation.
     */
    lateinit var binding: T

    /**
     * In this class it is used only by handleError, to log connectivity errors.
     */
    @Inject
    lateinit var analyticsHelper: FirebaseAnalyticsHelper



    /**
     * Runs from onViewCreated after the theme and navigation bar are set, so subclasses can wire
     * up views knowing that binding is ready.
     */
    abstract fun bindScreen()

    /**
     * Read by setTheme on every onViewCreated: true picks the black status bar, false the white
     * one.
     */
    open val isBlackTheme: Boolean = true

    /**
     * When true, onCreateView returns the existing binding on view recreation instead of inflating
     * again; the default false inflates every time.
     */
    open val saveBinding: Boolean
        get() = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // For example, when a fragment with saveBinding true comes back from the back stack, the
        // old root view is returned as is.
        if (!this::binding.isInitialized || !saveBinding) {
            // attachToParent is false because the fragment manager attaches the returned view
            // itself.
            binding = inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Teardown here keeps the dialog and the overlay from outliving the view they belong to.
        clearLoading()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTheme()
        setNavBarLight()
        bindScreen()
    }

    private fun clearLoading() {
        // The dialog is dismissed and its reference dropped. The next setLockLoadingState call
        // then builds a new dialog.
        loadingDialog?.dismiss()
        loadingDialog = null
        // The overlay is hidden and detached, so the next setLoadingState(true) inflates and adds
        // a new one instead of reusing a stale reference.
        loadingView?.gone()
        (loadingView?.parent as? ViewGroup)?.removeView(loadingView)
        loadingView = null
    }

    /**
     * Shows a non-blocking overlay inside the fragment's own layout; false tears down the overlay
     * and any lock dialog through clearLoading.
     */
    fun setLoadingState(visible: Boolean) {
        if (visible) {
            if (loadingView == null) {
                loadingView = layoutInflater.inflate(R.layout.dialog_progress, null)
                // The view was inflated without a parent, so its root has no layout params;
                // full-size params are set explicitly before it is added.
                val lp = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                loadingView?.layoutParams = lp
                (binding.root as ViewGroup).addView(loadingView)
            }
            loadingView?.visible()
        } else {
            clearLoading()
        }
    }

    /**
     * Blocking variant that uses a dialog. When no cancelListener is given, the listener passed to
     * getLoading defaults to onBackClicked.
     */
    fun setLockLoadingState(
        visible: Boolean, cancellable: Boolean = false,
        cancelListener: (() -> Unit)? = null
    ) {
        if (visible) {
            val onCancel = cancelListener ?: { onBackClicked() }
            // An existing dialog is reused, so the cancellable flag and listener from the first
            // visible call stay in effect until clearLoading drops the dialog.
            if (loadingDialog == null) loadingDialog = getLoading(cancellable, onCancel)
            if (!requireActivity().isFinishing) loadingDialog?.show()
        } else {
            clearLoading()
        }
    }

    /**
     * True if either indicator is up; the overlay counts only while its visibility is VISIBLE.
     */
    fun isLoadingVisible(): Boolean {
        return (loadingView?.visibility == View.VISIBLE) || (loadingDialog?.isShowing == true)
    }

    fun handleError(throwable: Throwable?, primaryListener: (() -> Unit)? = null) {
        // These three exception types count as having no network. Any other throwable, including
        // null, goes to the generic info screen.
        val isConnectException = throwable is ConnectException ||
                throwable is FirebaseRemoteConfigClientException ||
                throwable is UnknownHostException

        if (isConnectException) {
            // The event is logged before the lifecycle check, so it is recorded even when no popup
            // can be shown.
            analyticsHelper.setEvent("user_connection_error")
            if (!isAdded || !isVisible || isDetached) return

            // On the splash destination a full-page popup is used; elsewhere a smaller popup shows
            // the same texts and the same retry listener.
            val isOnFragment =
                findNavController().currentDestination?.id == R.id.splashFragment
            if (isOnFragment) {
                showFullPagePopup(
                    iconId = R.drawable.ic_no_internet,
                    title = resString(R.string.no_internet_title),
                    desc = resString(R.string.no_internet_desc),
                    buttonPrimary = resString(R.string.try_again),
                    primaryListener = primaryListener
                )
            } else {
                showPopup(
                    iconId = R.drawable.ic_no_internet,
                    title = resString(R.string.no_internet_title),
                    desc = resString(R.string.no_internet_desc),
                    rightButtonText = resString(R.string.try_again),
                    rightSideButtonListener = primaryListener
                )
            }
        } else {
            if (!isSafeToOperate()) return
            // If localizedMessage is null, showInfo falls back to the general error description.
            showInfo(
                desc = throwable?.localizedMessage,
                cancellable = true,
                positiveCallback = { primaryListener?.invoke() }
            )
        }
    }

    fun setNavBarLight() {
        requireActivity().setNavBarLight()
    }

    fun setTheme() {
        if (isBlackTheme) requireActivity().setBlackStatusBar() else requireActivity().setWhiteStatusBar()
    }

    /**
     * Missing title, description and positive label fall back to generic strings, and a null
     * negative icon is sent as 0.
     */
    fun showInfo(
        iconId: Int = R.drawable.ic_error,
        title: String? = null,
        desc: String? = null,
        btnPositive: String? = null,
        btnNegative: String? = null,
        @DrawableRes btnNegativeIcon: Int? = null,
        cancellable: Boolean = false,
        draggable: Boolean = true,
        positiveCallback: (() -> Unit)? = null,
        negativeCallback: (() -> Unit)? = null,
        dismissCallback: (() -> Unit)? = null,
    ) {
        if (!isAdded) return
        val action = NavGraphDirections.globalToInfo(
            title ?: resString(R.string.general_error_title),
            desc ?: resString(R.string.general_error_desc),
            btnNegative,
            iconId
        )
            .setButtonPrimary(btnPositive ?: resString(R.string.ok_capital))
            .setCancellable(cancellable)
            .setButtonNegativeIcon(btnNegativeIcon ?: 0)
            .setDraggable(draggable)
        // Registered before navigating, and it replaces any earlier INFO_PAGE listener on this
        // fragment, so only the callbacks of the latest showInfo call run.
        setFragmentResultListener("INFO_PAGE") { _, bundle ->
            if (bundle.getString("BUTTON") == "BUTTON_POSITIVE") {
                positiveCallback?.invoke()
            }
            if (bundle.getString("BUTTON") == "BUTTON_NEGATIVE") {
                negativeCallback?.invoke()
            }
            if (bundle.getString("BUTTON") == "BUTTON_DISMISS") {
                dismissCallback?.invoke()
            }
        }
        findNavController().navigateSafe(action)
    }

    /**
     * Pops this fragment, and finishes the activity when nothing is left to pop. If that throws,
     * navigateUp is tried on a controller from findNavControllerSafely.
     */
    fun onBackClicked() {
        try {
            clearLoading()
            if (!findNavController().popBackStack())
                requireActivity().finish()
        } catch (e: Exception) {
            findNavControllerSafely()?.navigateUp()
        }
    }
}
