/*
 * Shows the profile form (name, surname, email, gender, birthday) for a signed-in member, or an
 * anonymous panel with a sign-in button for anyone else. bindScreen sets up insets, accessibility
 * text and listeners. Text, radio and date changes all lead to updateAcceptButton, which compares
 * the inputs with the initial* fields to pick the accept button style. Most clicks and callbacks
 * go to small handler objects built from this fragment and an integer selector. State and effects
 * are collected through Util.launchWhenResumed.
 */
package com.calrivik.android.ui.mypersonalinfo

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.view.WindowInsets
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.common.extensions.isValidEmail
import com.calrivik.android.common.extensions.removeAdjustResizeFlag
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.showPopup
import com.calrivik.android.common.extensions.underline
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentMyPersonalInfoBinding
import com.calrivik.android.ui.datepicker.DateModel
import com.calrivik.android.ui.component.ButtonType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.hideKeyboard

@AndroidEntryPoint
class MyPersonalInfoFragment: Hilt_MyPersonalInfoFragment<FragmentMyPersonalInfoBinding>(FragmentMyPersonalInfoBinding::inflate) {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Baselines that updateAcceptButton compares the inputs against. While one stays null, equals
     * against the field's text is false, so the unchanged branch cannot match.
     */
    var initialName: String? = null
    var initialSurname: String? = null
    var initialEmail: String? = null
    var initialBirthday: String? = null
    /**
     * Currently chosen birthday. It is compared with initialBirthday only when that baseline is
     * non-null.
     */
    var birthday: String? = null
    var initialGender: String? = null

    val viewModel: MyPersonalInfoViewModel by viewModels()

    override val saveBinding: Boolean = true

    /**
     * Added to the current back-stack entry before the date picker opens; on ON_RESUME it hands a
     * picked date to pendingCallback.
     */
    val observer = MyPersonalInfoLifecycleObserver(this, 0)

    val pendingCallback: (DateModel) -> Unit = FragmentActionHandler(this, 5)

    @SuppressLint("ClickableViewAccessibility")
    override fun bindScreen() {
        firebaseAnalyticsHelper.setScreenEvent("Kişisel Bilgiler".addAnalyticAppSuffix(), "Profil".addAnalyticAppSuffix())

        // On API 30 and above a listener pads the root. Older versions take the else branch
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            // Pad the root for the system bars and the keyboard
            binding.root.setOnApplyWindowInsetsListener { view, insets ->
                val systemInsets = insets.getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.ime())
                // Bars and IME insets are combined, so the bottom padding grows to the keyboard
                // height while it is open.
                view.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom)
                // Returning the insets unconsumed lets child views still receive them.
                insets
            }
        else {
            // Without the listener, the adjust-resize soft input flag is dropped and
            // fitsSystemWindows pads the root.
            removeAdjustResizeFlag()
            binding.root.fitsSystemWindows = true

        }

        binding.toolbar.backCallback = NavigationAction(this, 0)
        binding.etName.contentDescription = getString(R.string.cd_my_personal_info_name_text_field)
        binding.etSurname.contentDescription = getString(R.string.cd_my_personal_info_surname_text_field)
        binding.etEmail.contentDescription = getString(R.string.cd_my_personal_info_email_text_field)
        binding.etBirthday.contentDescription = getString(R.string.cd_my_personal_info_birthday_text)

        // Only a session with a user id that is not a non-member gets the editable form; every
        // other case shows the anonymous panel.
        if (Session.userId.isNull().not() && Session.isNonMemberUser.not()) {
            binding.nested.visible()
            binding.btnAccept.visible()
            binding.clAnonymous.gone()

            if (Session.firstTimeVerification) {
                // The flag is cleared before the popup, so the email validation notice appears
                // once; its button navigates back up.
                Session.firstTimeVerification = false
                showPopup(
                    iconId = null,
                    title = getString(R.string.email_validation_popup_title),
                    desc = getString(R.string.email_validation_popup_desc),
                    rightButtonText = getString(R.string.email_validation_popup_button),
                    isCancellable = true,
                    rightSideButtonListener = {
                        findNavController().navigateUp()
                    }
                )
            }

            binding.tvDeleteAccount.underline()
            // A touch on the background hides the keyboard. Returning false leaves the event
            // unconsumed, so normal handling continues.
            binding.root.setOnTouchListener { v, _ ->
                requireContext().hideKeyboard(v)
                v.performClick()
                false
            }
            // A gender change can alter whether the form differs from its baseline, so the button
            // style is recomputed.
            binding.radioGroup.onRadioButtonClickListener = View.OnClickListener {
                updateAcceptButton()
            }

            // When the view is destroyed, the date observer leaves the back-stack entry.
            viewLifecycleOwner.lifecycle.addObserver(MyPersonalInfoLifecycleObserver(this, 1))

            binding.etName.textCallback = FragmentActionHandler(this, 2)

            binding.etSurname.textCallback = FragmentActionHandler(this, 3)

            binding.etEmail.textCallback = FragmentActionHandler(this, 4)

            binding.etEmail.validButtonClickCallback = ValidEmailClick(this)

            Util.launchWhenResumed(this) {
                collectState()
            }

            binding.etBirthday.setSafeOnClickListener(BirthdayPickerClick(this))
            binding.btnAccept.setSafeOnClickListener(UpdateProfileClick(this))
            binding.tvDeleteAccount.setSafeOnClickListener(FragmentActionHandler(this, 0))

            // dialogShown lives in the view model state, so a delete dialog that was open is shown
            // again when the screen is rebound. Clearing it first keeps this to a single
            // reopening.
            if (viewModel.state.value.dialogShown) {
                viewModel.state.value.dialogShown = false
                showDeleteAccountDialog()
            }
        } else {

            binding.nested.gone()
            binding.btnAccept.gone()
            binding.clAnonymous.visible()

            binding.btnSignIn.setSafeOnClickListener(FragmentActionHandler(this, 1))
        }
        // Effects are collected for both members and anonymous users, unlike collectState.
        Util.launchWhenResumed(this) {
            collectEffects()
        }
    }

    fun updateAcceptButton() {

        // The first branch catches an unchanged form and keeps the button secondary. For example,
        // baseline "Ali" with the name still "Ali" and everything else equal gives SECONDARY.
        // Changing the name to "Alo", with a surname of two or more characters and a valid email,
        // gives PRIMARY. A one-character name such as "A" fails the length check and falls to
        // SECONDARY.
        val buttonStatus = when {
            initialName.equals(binding.etName.getText()) && initialSurname.equals(binding.etSurname.getText())
                    && initialEmail.equals(binding.etEmail.getText()) && initialGender == getGender() && (initialBirthday == null || birthday == initialBirthday) -> {
                ButtonType.SECONDARY
            }
            binding.etName.getText().length > 1 && binding.etSurname.getText().length > 1 && binding.etEmail.getText().isValidEmail() -> {
                ButtonType.PRIMARY
            }
            else -> {
                ButtonType.SECONDARY
            }
        }

        binding.btnAccept.setType(buttonStatus)
    }

    /**
     * Maps the selected radio item to "male" when its text equals R.string.man, any other
     * selection to "female", and no selection to null.
     */
    fun getGender(): String? {
        return if (binding.radioGroup.selectedItem != null) {
            if (binding.radioGroup.selectedItem?.getText() == getString(R.string.man)) {
                "male"
            } else "female"
        } else null
    }

    /**
     * The right button runs DeleteAccountClick and the footer link runs
     * DeleteAccountAgreementClick. The left button only carries its label here.
     */
    fun showDeleteAccountDialog() {
        showPopup(
            iconId = R.drawable.ic_80_question,
            title = getString(R.string.delete_account_title),
            desc = getString(R.string.delete_account_desc),
            footerDescription = getString(R.string.delete_account_dialog_footer_message),
            footerClickableText = getString(R.string.delete_account_dialog_footer_clickable_text),
            rightButtonText = getString(R.string.yes_i_am_sure),
            leftButtonText = getString(R.string.give_up_capital),
            rightSideButtonListener = DeleteAccountClick(this),
            footerDescriptionClick = DeleteAccountAgreementClick(this),
        )
    }
}
