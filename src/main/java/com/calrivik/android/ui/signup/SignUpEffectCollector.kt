/*
 * Turns each sign-up effect from the view model into fragment work: navigation, analytics, error
 * and info dialogs, and pre-filling the form. Every branch runs with the fragment as receiver, so
 * calls such as register, handleError, showInfo and binding resolve against SignUpFragment. The
 * picker branch attaches the fragment's observer to the current back-stack entry before
 * navigating, and that observer later brings the chosen date back. On success, Session flags hand
 * a user who came from the basket over to payment.
 */
package com.calrivik.android.ui.signup

import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.analytics.AdjustHelper
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.util.Session
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SignUpEffectCollector(
    private val fragment: SignUpFragment,
    private val scope: CoroutineScope,
) : FlowCollector<SignUpEffect> {

    override suspend fun emit(effect: SignUpEffect) {
        with(fragment) {

            when (effect) {
                is SignUpEffect.GoToHome -> {
                    // register() runs before the pop below, while the sign-up destination is still
                    // on the back stack.
                    register()
                    AdjustHelper.trackEvent("eo7080")
                    AdjustHelper.trackEvent("yopkfs")
                    // The basket flag is cleared once it is read, so the payment handoff is set up
                    // only once. scope.run only runs the block with the scope as receiver and
                    // launches nothing.
                    if (Session.nonMemberUserFromBasket) {
                        scope.run {
                            Session.nonMemberUserShouldNavigateToPayment = (true)
                            Session.nonMemberUserFromBasket = false
                        }
                    }
                    // Pops up to and including the nav_sign destination, which leaves the sign
                    // flow entirely.
                    findNavController().popBackStack(R.id.nav_sign, true)
                }

                is SignUpEffect.ShowError -> {
                    handleError(effect.throwable)
                }

                SignUpEffect.GoBack -> {
                    onBackClicked()
                }

                is SignUpEffect.GoToPicker -> {
                    // Before navigate, the current entry is still the sign-up entry, so the
                    // observer watches this screen and reads the picked date when it resumes.
                    findNavController().currentBackStackEntry?.lifecycle?.addObserver(observer)
                    // serverDate may be null, in which case the picker gets no previous date.
                    val navDirection = SignUpFragmentDirections.signupToDatePicker(effect.serverDate)
                    findNavController().navigate(navDirection)
                }

                is SignUpEffect.GoToInAppBrowser -> {
                    firebaseAnalyticsHelper.setScreenEvent(
                        "Üyelik Sözleşmesi".addAnalyticAppSuffix(),
                        "Üye Ol".addAnalyticAppSuffix()
                    )
                    // The browser gets a null first argument and the fetched content, with the
                    // title set on the directions.
                    findNavController().navigate(
                        SignUpFragmentDirections.globalToInAppBrowser(
                            null,
                            effect.content
                        )
                            .setTitle(effect.title))
                }

                is SignUpEffect.ShowFail -> {
                    showInfo(
                        title = effect.title,
                        desc = effect.message,
                        cancellable = true
                    )
                }

                is SignUpEffect.InitUser -> {
                    binding.toolbar.setTitleText(getString(R.string.confirm_membership))
                    // Each field is filled only when its server value is non-null, so a missing
                    // value leaves that field unchanged.
                    effect.userPublicStateOutput.firstName?.let { binding.etName.setInputText(it) }
                    effect.userPublicStateOutput.lastName?.let { binding.etSurname.setInputText(it) }
                    effect.userPublicStateOutput.email?.let { binding.etEmail.setInputText(it) }
                    effect.userPublicStateOutput.birthdate?.let { binding.etBirthday.setInputText(Util.convertServerToUiDate(it)) }

                    effect.userPublicStateOutput.gender?.let {
                        // Any gender value other than "male" selects the woman button.
                        // performClick also runs the button's click listener.
                        if (it == "male") binding.radioButtonMan.performClick() else binding.radioButtonWoman.performClick()
                    }

                    // Both flags must be exactly true. For example, sms=true with email=null gives
                    // false, and null permissions gives false.
                    val isElectronicMailPermissionConfirmed = effect.userPublicStateOutput.permissions?.sms == true && effect.userPublicStateOutput.permissions?.email == true
                    binding.chkElectronicMail.setState(isElectronicMailPermissionConfirmed)

                    binding.chkTomPayElectronicMessage.setState(effect.hasTomPay)
                    // Called after every field is set, so the button state reflects all pre-filled
                    // values.
                    checkSignUpButton()
                }
            }

        }
    }

}
