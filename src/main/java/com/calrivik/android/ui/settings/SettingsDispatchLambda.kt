/*
 * Packs many unrelated small actions behind one () -> Any? type. Each instance holds one target
 * and one index, and invoke runs the body for that index. Every body first casts target to the
 * type it expects, so the index and target must match when the instance is built. A mismatch is
 * not caught at construction and fails with ClassCastException only when invoke runs. Bodies that
 * only act return Unit, while others return a new object, a value or the target itself, so a
 * caller must know its index to use the result.
 */
package com.calrivik.android.ui.settings

import android.view.TextureView
import android.view.View
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModelProvider
import com.calrivik.android.R
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.util.UiUtil
import com.calrivik.android.databinding.FragmentSignInBinding
import com.calrivik.android.ui.signup.SignUpFragment
import com.calrivik.android.ui.splash.SplashEffect
import com.airbnb.lottie.compose.LottieAnimationState
import com.google.accompanist.drawablepainter.DrawablePainter
import com.google.accompanist.drawablepainter.`DrawablePainter$callback$2$1`
import com.google.android.gms.maps.model.LatLng
import com.google.common.util.concurrent.X
import com.google.firebase.sessions.settings.SettingsCache
import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.MarkerState
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.hideKeyboard
import com.cyrizo.a101.app.ui.balance.BalanceDetailFragment
import com.cyrizo.a101.app.ui.common.A101PlusVideoActivity
import com.cyrizo.a101.app.ui.deleteaccount.adapter.DeleteAccountOptionsAdapter
import com.cyrizo.a101.app.ui.deleteaccount.otp.A101PlusDeleteAccountOtpFragment
import com.cyrizo.a101.app.ui.deleteaccount.reasonlist.A101PlusDeleteAccountReasonListFragment
import com.cyrizo.a101.app.ui.home.fragments.qrcode.A101PlusQrCodeFragment
import com.cyrizo.a101.app.ui.home.fragments.qrcode.QrProductsAdapter
import com.cyrizo.a101.app.ui.home.fragments.qrcode.QrProductsAdapterListener
import com.cyrizo.a101.app.ui.profile.personalinfo.A101PlusPersonalInfoFragment
import com.cyrizo.a101.app.ui.profile.plus.fragments.A101PlusGladPlusAllTimesFragment
import com.cyrizo.a101.app.ui.profile.plus.fragments.A101PlusGladPlusThisMonthFragment
import com.cyrizo.a101.app.ui.profile.plus.fragments.A101PlusGladPlusThisYearFragment
import com.cyrizo.a101.app.ui.profile.settings.helpandsupport.adapter.SSSAdapter
import com.cyrizo.a101.app.ui.profile.transactions.fragment.A101PlusShoppingFragment
import com.cyrizo.a101.app.ui.profile.transactions.fragment.A101PlusTransactionFragment
import com.cyrizo.a101.app.ui.recipe.activity.A101PlusRecipesActivity
import com.cyrizo.a101.app.ui.recipe.activity.A101PlusReelsActivity
import com.cyrizo.a101.app.ui.recipe.fragment.A101PlusRecipesFragment
import com.cyrizo.a101.app.ui.yearsummary.YearSummaryActivity
import com.cyrizo.a101.app.ui.yearsummary.`YearSummaryActivity$onPageChangeCallback$2$1`
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryBaseFragment
import com.cyrizo.story.ui.webview.BrowserActivity
import com.cyrizo.story.ui.webview.BrowserViewModel
import com.skydoves.balloon.Balloon
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator

// Runs one of several grouped lambda bodies, chosen by caseIndex, on the captured target.
class SettingsDispatchLambda(public val target: Any, public val caseIndex: Int) : () -> Any? {
    /**
     * Needed for the generic cast to DataStore<Preferences> in case 6, which cannot be checked at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {
        // Indexes 0 through 28 have their own branch, and any other value, including a negative
        // one, reaches the final branch.
        return when(caseIndex) {
            0 -> {
                (target as SettingsFragment).onBackClicked()
                Unit
            }
            1 -> {
                (target as FragmentSignInBinding).etPhoneNumber.openKeyboard()
                Unit
            }
            2 -> {
                // getLocationOnScreen writes x into index 0 and y into index 1, and only y is
                // passed on as the popup's vertical position, anchored to the binding root.
                val location = IntArray(2)
                val fragment = target as SignUpFragment
                fragment.binding.chkTomPayElectronicMessage.getLocationOnScreen(location)
                val string = fragment.getString(R.string.tom_info_explanation)
                val context = fragment.requireContext()
                val root = fragment.binding.root
                UiUtil.initiatePopupWindow(
                    string, context, root,
                    UiUtil.getScreenWidth().dpToPx(), location[1], 0,
                    23.dpToPx(), 67.dpToPx(), 0
                )
                Unit
            }
            // Returns the target unchanged, only retyped as SplashEffect.
            3 -> target as SplashEffect
            // Reads the animation state's value at the moment of the call; nothing is cached.
            4 -> (target as LottieAnimationState).value
            // Cases 5 to 7 build a new object around the target on every call, so repeated invokes
            // give distinct instances.
            5 -> `DrawablePainter$callback$2$1`(target as DrawablePainter)
            6 -> SettingsCache(target as DataStore<Preferences>)
            7 -> MarkerState(target as LatLng)
            8 -> {
                (target as MapApplier).attachClickListeners()
                Unit
            }
            // Builds a fresh initial state from the view model each time it is invoked.
            9 -> (target as BaseViewModel<*, *, *>).createInitialState()
            10 -> SSSAdapter(target as BalanceDetailFragment)
            11 -> {
                (target as A101PlusVideoActivity).dataBinding.videoplayer.setPlayWhenReady(true)
                Unit
            }
            12 -> {
                (target as A101PlusDeleteAccountOtpFragment).close()
                Unit
            }
            13 -> DeleteAccountOptionsAdapter(target as A101PlusDeleteAccountReasonListFragment)
            14 -> {
                val fragment = target as A101PlusQrCodeFragment
                // The listener is built from the same fragment first, and the adapter then
                // receives both.
                val listener = QrProductsAdapterListener(fragment)
                QrProductsAdapter(fragment, listener)
            }
            15 -> {
                val fragment = target as A101PlusPersonalInfoFragment
                // Hides the keyboard first, then clears focus from the e-mail, name and surname
                // fields so that none of them keeps the cursor.
                fragment.activity.hideKeyboard()
                fragment.dataBinding.etEmail.setClearFocus()
                fragment.dataBinding.etName.setClearFocus()
                fragment.dataBinding.etSurname.setClearFocus()
                Unit
            }
            // Cases 16 to 20 return the enclosing fragment, and requireParentFragment throws
            // IllegalStateException when there is none.
            16 -> (target as A101PlusGladPlusAllTimesFragment).requireParentFragment()
            17 -> (target as A101PlusGladPlusThisMonthFragment).requireParentFragment()
            18 -> (target as A101PlusGladPlusThisYearFragment).requireParentFragment()
            19 -> (target as A101PlusShoppingFragment).requireParentFragment()
            20 -> (target as A101PlusTransactionFragment).requireParentFragment()
            21 -> {
                val activity = target as A101PlusRecipesActivity
                val payload = activity.viewModel.recipeCategoryList.get()
                // Requests the next page only when the last payload reports more pages and a load
                // is awaited, and a null payload stops here. The flag is cleared before the
                // request, so further triggers while it runs do nothing: on page 2 with the flag
                // set, one call moves to page 3 and requests it, and a second call before the flag
                // is set again makes no request.
                if (payload?.hasNextPage == true && activity.viewModel.isRecyclerViewWaitingToLoadData) {
                    activity.viewModel.recipesCurrentPage++
                    activity.viewModel.isRecyclerViewWaitingToLoadData = false
                    activity.viewModel.getRecipeCategories(false)
                }
                Unit
            }
            22 -> {
                val ivSpeaker = (target as A101PlusReelsActivity).dataBinding.ivSpeaker
                ivSpeaker.gone()
                Unit
            }
            23 -> {
                val fragment = target as A101PlusRecipesFragment
                val payload = fragment.viewModel.recipeCategoryList.get()
                // Same paging guard as case 21, driven by the fragment's view model instead of the
                // activity's.
                if (payload?.hasNextPage == true && fragment.viewModel.isRecyclerViewWaitingToLoadData) {
                    fragment.viewModel.recipesCurrentPage++
                    fragment.viewModel.isRecyclerViewWaitingToLoadData = false
                    fragment.viewModel.getRecipeCategories(false)
                }
                Unit
            }
            24 -> `YearSummaryActivity$onPageChangeCallback$2$1`(target as YearSummaryActivity)
            // requireActivity throws IllegalStateException if the fragment is not attached.
            25 -> (target as A101PlusYearSummaryBaseFragment).requireActivity()
            // A provider scoped to the activity creates the BrowserViewModel once and returns that
            // same instance on later calls while the activity's store lives.
            26 -> ViewModelProvider(target as BrowserActivity).get(BrowserViewModel::class.java)
            27 -> {
                (target as TextureView).setSurfaceTextureListener(null)
                Unit
            }
            28 -> {
                val balloon = target as Balloon
                balloon.g = false
                // Both windows are dismissed, then the pending auto-dismiss runnable is removed
                // from the handler so it cannot fire after this dismissal.
                balloon.bodyWindow.dismiss()
                balloon.overlayWindow.dismiss()
                balloon.handler.removeCallbacks(balloon.autoDismissRunnable)
                Unit
            }
            else -> {
                // The fallback requires a BaseDotsIndicator target, and the work is posted to the
                // view's queue, so it runs later on the UI thread rather than inside this call.
                val view: View = target as BaseDotsIndicator
                view.post(X(view, 25))
                Unit
            }
        }
    }
}
