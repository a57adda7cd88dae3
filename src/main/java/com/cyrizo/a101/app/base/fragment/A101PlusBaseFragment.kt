/*
 * Supplies a generic base fragment that inflates a data-binding layout, binds it, and reacts to
 * three LiveData streams from the subclass's BaseViewModel. A loading flag drives a progress
 * dialog, an error pair shows a popup, and a logout signal wipes stored session data. It also
 * installs a back-press callback on each resume and removes it on stop, navigating up through the
 * NavController.
 */
package com.cyrizo.a101.app.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.cyrizo.a101.app.base.arch.UIState
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.extensions.PopupIcon
import com.cyrizo.a101.app.extensions.hideKeyboard
import com.cyrizo.a101.app.extensions.showPopup
import com.cyrizo.a101.app.integration.FirebaseInterface
import com.cyrizo.a101.app.integration.PlusInterface
import com.cyrizo.a101.app.ui.common.components.loading.A101PlusLottieProgressDialog
import com.cyrizo.a101.app.ui.home.HomeViewModel
import com.cyrizo.a101.app.utils.Constants
import com.cyrizo.a101.app.utils.event.EventTracker
import javax.inject.Inject
import timber.log.Timber

abstract class A101PlusBaseFragment<T : ViewDataBinding>(
    var layoutId: Int
) :
    Fragment() {
    // System
    var backPressedCallback: OnBackPressedCallback? = null
    /**
     * Created lazily on the first loading signal and then reused; cancelled and dropped in
     * onDestroyView so it does not outlive the view.
     */
    private var loadingDialog: A101PlusLottieProgressDialog? = null


    // Data Binding
    lateinit var dataBinding: T

    // ViewModel
    abstract fun getBaseViewModel(): BaseViewModel<out UIState>

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var preferenceHelperImp :  PreferenceHelperImp

    @Inject
    lateinit var firebaseInterface: FirebaseInterface

    @Inject
    lateinit var plusInterface: PlusInterface


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Unchecked cast: T must be the binding class generated for layoutId.
        dataBinding = binding as T
        return dataBinding.root
    }

    open fun bindScreen() {
        // Lets binding expressions observe LiveData while the view lifecycle is active; overrides
        // should call super to keep this.
        dataBinding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes a dialog that is still showing when the view goes away.
        loadingDialog?.cancel()
        loadingDialog = null
    }


    override fun onResume() {
        super.onResume()
        // Removing first keeps at most one callback from this fragment registered when resume
        // repeats without a stop, for example after a pause and resume.
        backPressedCallback?.remove()
        addBackPressDispatcher()
    }

    override fun onStop() {
        super.onStop()
        // Once stopped, the fragment no longer intercepts back presses.
        backPressedCallback?.remove()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skips all binding and observing if onCreateView was overridden without setting
        // dataBinding.
        if (!this::dataBinding.isInitialized) return

        bindScreen()

        // true shows the dialog, creating it once per view; false cancels it. Nothing is shown
        // while the fragment has no context.
        getBaseViewModel().fragmentLoading.observe(viewLifecycleOwner, {
            if (it) {
                context?.let { context ->
                    if (loadingDialog == null) {
                        loadingDialog = A101PlusLottieProgressDialog(context)
                    }
                    loadingDialog?.show()
                }
            } else {
                loadingDialog?.cancel()
            }
        })


        // The payload is a pair: first is the popup content, and second says whether closing the
        // popup, by OK or cancel, also triggers a back press.
        getBaseViewModel().fragmentErrorOrFail.observe(viewLifecycleOwner, {
            loadingDialog?.cancel()


            // While the shared HomeViewModel flag reports a popup, this one is suppressed; the
            // loading dialog is still cancelled.
            if (!HomeViewModel.isShowPopup) {
                it.let {
                    requireActivity().showPopup(
                        item = it.first,
                        iconType = PopupIcon.ERROR,
                        listenerOkey = {
                            if (it.second) {
                                activity?.onBackPressedDispatcher?.onBackPressed()
                            }
                        },
                        listenerCancel = {
                            if (it.second) {
                                activity?.onBackPressedDispatcher?.onBackPressed()
                            }
                        }
                    )
                }
            }
        })

        // Every emitted logout signal clears the session, whatever its value
        getBaseViewModel().logOut.observe(viewLifecycleOwner, {

            eventTracker.clearContact()
            Session.current.clearSession()
            // Each stored session and profile field is reset; setCdhCode gets -1 where the others
            // get null.
            preferenceHelperImp.setCurrentUserLoggedInMode(
                Constants.App.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT
            )
            preferenceHelperImp.setAccessToken(null)
            preferenceHelperImp.setCustomerId(null)
            preferenceHelperImp.setCdhCode(-1)
            preferenceHelperImp.setRefreshToken(null)
            preferenceHelperImp.setRole(null)
            preferenceHelperImp.setUserNameSurname(null, null)
            preferenceHelperImp.setProfileImageUrl(null)
            preferenceHelperImp.setCustomerBalance(null)

            // Runs last, after every local reset above.
            plusInterface.jwtTokenInvalid()

        })


    }


    fun closeKeyboard() {
        // Throws if the fragment is not attached, since requireContext then has no context.
        requireContext().hideKeyboard()
    }


    /**
     * Open so subclasses can replace the default navigate-up behaviour; an override should still
     * assign backPressedCallback so onResume and onStop can remove it.
     */
    open fun addBackPressDispatcher() {
        backPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    try {
                        // Failures, such as no NavController being found for this fragment, are
                        // logged instead of propagating.
                        findNavController().navigateUp()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
        backPressedCallback?.let {
            // Tying the callback to viewLifecycleOwner also removes it when the view is destroyed.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, it)
        }
    }

}
