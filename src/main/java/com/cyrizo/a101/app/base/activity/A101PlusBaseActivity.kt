/*
 * Base for data-binding screens. onCreate inflates the layout into dataBinding, lets the subclass
 * bind, then observes three LiveData streams of the subclass's baseViewModel through
 * ActivityEventHandler instances. Those handlers call back into showLoading, hideLoading and
 * logOut, so the loading dialog, error popups and log-out are driven by view-model events. Log-out
 * clears the session at once and wipes stored user data 250 ms later through LogOutAction.
 */
package com.cyrizo.a101.app.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.cyrizo.a101.app.base.arch.UIState
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.extensions.handler
import com.cyrizo.a101.app.extensions.hideKeyboard
import com.cyrizo.a101.app.extensions.initStatusBar
import com.cyrizo.a101.app.integration.FirebaseInterface
import com.cyrizo.a101.app.ui.common.components.loading.A101PlusLottieProgressDialog
import javax.inject.Inject

/**
 * T is the generated binding class for the layout whose resource id is layoutID.
 */
abstract class A101PlusBaseActivity<T : ViewDataBinding>(var layoutID: Int) :
    AppCompatActivity() {
    @Inject
    lateinit var firebaseInterface: FirebaseInterface

    @Inject
    lateinit var preferenceHelper: PreferenceHelperImp

    @Inject
    lateinit var preferenceHelperImp: PreferenceHelperImp

    lateinit var dataBinding: T
    private var loadingDialog: A101PlusLottieProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dataBinding is lateinit, so bindScreen or anything else reading it before this line
        // would throw.
        dataBinding = DataBindingUtil.setContentView(this, layoutID)
        initStatusBar()

        bindScreen()
        // Event codes passed to the handlers: 2 toggles the loading dialog, 1 shows an error popup
        // and 0 logs out.
        baseViewModel.activityLoading.observe(
            this,
            Observer(ActivityEventHandler(this, 2))
        )
        baseViewModel.activityErrorOrFail.observe(
            this,
            Observer(ActivityEventHandler(this, 1))
        )
        baseViewModel.logOut.observe(this, Observer(ActivityEventHandler(this, 0)))

    }


    /*
     * This is the abs method.
     * You must override in Child Activity
    */
    abstract val baseViewModel: BaseViewModel<out UIState>

    open fun bindScreen() {
        dataBinding.lifecycleOwner = this
    }

    fun closeKeyboard() {
        hideKeyboard()
    }

    /**
     * Keeps one lazily created dialog. Cancelling it first means repeated true events show a
     * single dialog rather than stacking new ones.
     */
    internal fun showLoading() {
        loadingDialog?.cancel()
        if (loadingDialog == null) {
            loadingDialog = A101PlusLottieProgressDialog(this)
        }
        loadingDialog?.show()
    }

    internal fun hideLoading() {
        loadingDialog?.cancel()
    }

    /**
     * Dismissed before super so the dialog is not left attached to a finishing window.
     */
    override fun onDestroy() {
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }

    fun logOut() {
        Session.current.clearSession()
        handler(250L, LogOutAction(this))
    }


    /**
     * If fragments are on the back stack, the default pops one. If there are none, the keyboard is
     * hidden and the activity finishes.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        } else {
            hideKeyboard()
            finish()
        }
    }

}
