/*
 * Runs the sign-up form screen: it sets up window insets, builds the consent texts with tappable
 * blue links, and attaches handler objects built with this fragment to the back button, birthday
 * field, accept button and inputs. Name, surname, membership checkbox and e-mail each get a
 * SignUpInputValidator with its own index, and checkSignUpButton recomputes the accept button's
 * look from those same four inputs. State and effects are collected through
 * Util.launchWhenResumed. The fragment also acts as the registration SDK's callback: register
 * submits the session phone number only when no number is registered on the device.
 */
package com.calrivik.android.ui.signup

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.isValidEmail
import com.calrivik.android.common.extensions.removeAdjustResizeFlag
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.UiUtil
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentSignUpBinding
import com.calrivik.android.ui.component.A101Checkbox
import com.calrivik.android.ui.component.ButtonType
import com.calrivik.android.ui.datepicker.DateModel
import com.calrivik.android.ui.productdetail.WindowInsetsApplier
import com.calrivik.android.common.extensions.dpToPx
import com.zaltevo.engage.core.EngageApp
import com.zaltevo.engage.core.challenge.EngageRegistrationError
import com.zaltevo.engage.core.challenge.EngageRegistrationHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.hideKeyboard

@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment<FragmentSignUpBinding>(SignUpBindingInflater.inflater), EngageRegistrationHandler {

    /**
     * Fragment-scoped view model obtained through the viewModels delegate, so it survives
     * configuration changes with this fragment.
     */
    val viewModel by viewModels<SignUpViewModel>()
    @Inject lateinit var firebaseAnalyticsHelper : FirebaseAnalyticsHelper

    /**
     * Holds a reference to this fragment from construction and is attached to the sign-up
     * back-stack entry's lifecycle in bindScreen.
     */
    val observer = SignUpLifecycleObserver(this)

    @SuppressLint("ClickableViewAccessibility")
    override fun bindScreen() {
        // Both the screen name and the screen class get the app suffix before being logged, once
        // per bindScreen call.
        firebaseAnalyticsHelper.setScreenEvent("\u00dcyelik Bilgileri".addAnalyticAppSuffix(), "\u00dcye Ol".addAnalyticAppSuffix())
        // On Android 11 and later a listener applies the insets; on older versions the
        // adjust-resize flag is removed and the root fits system windows instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            binding.root.setOnApplyWindowInsetsListener(WindowInsetsApplier(9))
        } else {
            removeAdjustResizeFlag()
            binding.root.fitsSystemWindows = true
        }

        // Registered on the sign-up's back-stack entry, which resumes when the date picker sheet
        // above it closes.
        findNavController().currentBackStackEntry?.lifecycle?.addObserver(observer)

        binding.run {
            bindClarificationText(tvClarification)
            bindMembershipAgreementText(chkMembership)
            bindAgreementText(chkElectronicMail)
            bindTomPayText(chkTomPayElectronicMessage)
            // Any touch on the empty root hides the keyboard; returning false leaves the event
            // unconsumed so normal touch handling continues.
            root.setOnTouchListener { _, _ ->
                requireContext().hideKeyboard()
                false
            }
        }

        binding.toolbar.backCallback = BackClickLambda(this)
        binding.etBirthday.setSafeOnClickListener(DatePickerClickHandler(this))
        binding.btnAccept.setSafeOnClickListener(SignUpButtonClickHandler(this))
        // Indices 0 to 3 tell the shared validator type which input changed: name, surname,
        // membership checkbox and e-mail.
        binding.etName.textCallback = SignUpInputValidator(this, 0)
        binding.etSurname.textCallback = SignUpInputValidator(this, 1)
        binding.chkMembership.callback = SignUpInputValidator(this, 2)
        binding.etEmail.textCallback = SignUpInputValidator(this, 3)

        // The state observer and the effect collector are both started through
        // Util.launchWhenResumed with this fragment.
        Util.launchWhenResumed(this, SignUpStateObserver(this))
        Util.launchWhenResumed(this) { collectEffects(this@SignUpFragment) }
    }

    // The accept button is highlighted only when name, surname, e-mail and membership consent are valid
    fun checkSignUpButton() {
        // Name and surname need at least two characters, so "Al" passes and "A" fails; the e-mail
        // must pass isValidEmail and the membership box must be checked.
        val isValid = binding.etName.getText().length > 1 &&
            binding.etSurname.getText().length > 1 &&
            binding.etEmail.getText().isValidEmail() &&
            binding.chkMembership.isChecked()
        // Only the button type changes here; the click handler stays attached either way.
        binding.btnAccept.setType(if (isValid) ButtonType.PRIMARY else ButtonType.SECONDARY)
    }

    fun getGender(): String? =
        if (binding.radioGroup.selectedItem != null) {
            // Any selected item whose text differs from the localized "man" string is reported as
            // "female"; with no selection the result is null.
            if (binding.radioGroup.selectedItem?.getText() == getString(R.string.man)) "male" else "female"
        } else {
            null
        }

    fun register() {
        // Registers only when the SDK reports no numbers on the device, prefixing "+", so a
        // session number of 123 is sent as "+123".
        if (EngageApp.getRegisteredPhoneNumbers(requireContext()).isEmpty()) {
            EngageApp.getInstance().register("+" + Session.phoneNumber, this)
        }
    }

    override fun onRegistrationSuccess(userNumber: String) {
        // After a successful registration the SDK is told that permissions changed.
        EngageApp.getInstance().onPermissionChanged()
    }

    override fun onRegistrationFailure(phoneNumber: String, error: EngageRegistrationError) {
        // Do nothing
    }

    override fun onInitializationSuccess(userNumber: String?) {
        // Do nothing
    }

    /**
     * The link covers the first occurrence of the click text inside the clarification sentence.
     */
    private fun FragmentSignUpBinding.bindClarificationText(textView: TextView) {
        val clarificationString = resString(R.string.sign_up_clarification)
        val clickString = resString(R.string.click)
        val clarificationSpannable = SpannableStringBuilder()
        clarificationSpannable.append(
            SpannableString(clarificationString).apply {
                setSpan(UiUtil.getSpan(requireContext(), R.color.blue, ClarificationClickHandler(this@SignUpFragment)), clarificationString.indexOf(clickString), (clarificationString.indexOf(clickString)) + clickString.length, 0)
            }
        )
        textView.text = clarificationSpannable
        // LinkMovementMethod lets the clickable span receive taps, and the transparent highlight
        // hides the pressed-link colour.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }

    /**
     * Two links share one sentence, each placed on the first occurrence of its text, and each
     * handler receives the text it covers.
     */
    private fun FragmentSignUpBinding.bindMembershipAgreementText(textView: A101Checkbox) {
        val membershipAgreement = resString(R.string.accept_membership_and_explicit_consent)
        val membership = resString(R.string.membership_agreement)
        val explicitStatement = resString(R.string.explicit_consent_kvk)
        val clarification = SpannableStringBuilder()
        clarification.append(
            SpannableString(membershipAgreement).apply {
                setSpan(UiUtil.getSpan(requireContext(), R.color.blue, MembershipClickHandler(this@SignUpFragment, membership)), membershipAgreement.indexOf(membership), (membershipAgreement.indexOf(membership)) + membership.length, 0)
                setSpan(UiUtil.getSpan(requireContext(), R.color.blue, ExplicitConsentClickHandler(this@SignUpFragment, explicitStatement)), membershipAgreement.indexOf(explicitStatement), (membershipAgreement.indexOf(explicitStatement)) + explicitStatement.length, 0)
            }
        )
        textView.setTextBySpan(clarification)
    }

    /**
     * One link marks the first occurrence of the accept text inside the commercial e-mail consent
     * sentence.
     */
    private fun FragmentSignUpBinding.bindAgreementText(textView: A101Checkbox) {
        val agreement = resString(R.string.accept_commercial_electronic_mail)
        val linked = resString(R.string.accept_text)
        val clarification = SpannableStringBuilder()
        clarification.append(
            SpannableString(agreement).apply {
                setSpan(UiUtil.getSpan(requireContext(), R.color.blue, CommercialMessageAgreementClickHandler(this@SignUpFragment)), agreement.indexOf(linked), agreement.indexOf(linked) + linked.length, 0)
            }
        )
        textView.setTextBySpan(clarification)
    }

    /**
     * Two spans: one opens the clarification through its handler, and the other covers the
     * sentence from index 0 to the partners text length plus one, so a 10-character partners text
     * gives range 0 to 11.
     */
    private fun FragmentSignUpBinding.bindTomPayText(textView: A101Checkbox) {
        val message = resString(R.string.tom_pay_electronic_message)
        val link = resString(R.string.clarification_lowercase)
        val partners = resString(R.string.tom_companies)
        val clarification = SpannableStringBuilder()
        clarification.append(
            SpannableString(message).apply {
                setSpan(UiUtil.getSpan(requireContext(), R.color.blue, TomPayClarificationClickHandler(this@SignUpFragment)), message.indexOf(link), (message.indexOf(link)) + link.length, 0)
                setSpan(UiUtil.getSpan(requireContext(), R.color.blue) {
                    // Shows the explanation popup at the height of the TomPay checkbox.
                    val location = IntArray(2)
                    // The checkbox's on-screen y coordinate becomes the popup's vertical position,
                    // so the popup lines up with the checkbox.
                    binding.chkTomPayElectronicMessage.getLocationOnScreen(location)
                    UiUtil.initiatePopupWindow(
                        getString(R.string.tom_info_explanation), requireContext(), binding.root,
                        UiUtil.getScreenWidth().dpToPx(), location[1], 0,
                        23.dpToPx(), 67.dpToPx(), 0
                    )
                }, 0, partners.length + 1, 0)
            }
        )
        textView.setTextBySpan(clarification)
    }

    /**
     * Mutable handler for a picked date, built with this fragment; assigning another lambda
     * changes how a selected date is handled.
     */
    var callback: (DateModel) -> Unit = DateSelectedHandler(this)

    override val saveBinding: Boolean = true
}
