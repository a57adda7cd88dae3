package com.calrivik.android.ui.mypersonalinfo

import android.annotation.SuppressLint
import android.os.Build
import android.view.WindowInsets
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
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
import com.calrivik.android.ui.component.ButtonType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyPersonalInfoFragment: Hilt_MyPersonalInfoFragment<FragmentMyPersonalInfoBinding>(FragmentMyPersonalInfoBinding::inflate) {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    var initialName: String? = null
    var initialSurname: String? = null
    var initialEmail: String? = null
    var initialBirthday: String? = null
    var birthday: String? = null
    var initialGender: String? = null

    val viewModel: MyPersonalInfoViewModel by viewModels()

    override val saveBinding: Boolean = true

    /**
     * This fires on the activity's ON_RESUME, not the fragment's, and tells the view model the
     * pending side effect is consumed.
     */
    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModel.handleAction(Action.SideEffectConsumed)
        }
    }

    private val onBirthdaySelected: (String) -> Unit = { dateText ->
        binding.etBirthday.text = dateText
        birthday = dateText
        updateAcceptButton()
        viewModel.handleAction(Action.CloseDatePicker)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bindScreen() {
        firebaseAnalyticsHelper.setScreenEvent("Kişisel Bilgiler".addAnalyticAppSuffix(), "Profil".addAnalyticAppSuffix())

        // On API 30 and later, the root is padded for both system bars and keyboard. The insets
        // are returned unconsumed so children still receive them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            // Pad the root for the system bars and the keyboard
            binding.root.setOnApplyWindowInsetsListener { view, insets ->
                val systemInsets = insets.getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.ime())
                view.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom)
                insets
            }
        else {
            // Below API 30, the resize flag is removed and fitsSystemWindows handles the system
            // bars instead.
            removeAdjustResizeFlag()
            binding.root.fitsSystemWindows = true

        }

        binding.toolbar.backCallback = {
            findNavController().navigateUp()
        }
        binding.etName.contentDescription = getString(R.string.cd_my_personal_info_name_text_field)
        binding.etSurname.contentDescription = getString(R.string.cd_my_personal_info_surname_text_field)
        binding.etEmail.contentDescription = getString(R.string.cd_my_personal_info_email_text_field)
        binding.etBirthday.contentDescription = getString(R.string.cd_my_personal_info_birthday_text)

        // The profile form is shown only for a signed-in member. A missing userId or a non-member
        // user gets the anonymous sign-in panel.
        if (Session.userId.isNull().not() && Session.isNonMemberUser.not()) {
            binding.nested.visible()
            binding.btnAccept.visible()
            binding.clAnonymous.gone()

            // The flag is cleared before the popup is shown, so the popup appears only once while
            // the flag stays false.
            if (Session.firstTimeVerification) {
                Session.firstTimeVerification = false
                showPopup(
                    iconRes = null,
                    title = getString(R.string.email_validation_popup_title),
                    description = getString(R.string.email_validation_popup_desc),
                    primaryButtonText = getString(R.string.email_validation_popup_button),
                    isCancelable = true,
                    primaryButtonAction = {
                        findNavController().navigateUp()
                    }
                )
            }

            binding.tvDeleteAccount.underline()
            // Returning false leaves the touch unconsumed, so child views still get it.
            // performClick keeps the touch listener usable by accessibility services.
            binding.root.setOnTouchListener { v, _ ->
                hideKeyboardOnEditText()
                v.performClick()
                false
            }
            binding.radioGroup.onRadioButtonClickListener = { _, _ ->
                updateAcceptButton()
            }

            // The activity-level observer is registered only while this view is started. Removing
            // it on ON_STOP keeps the activity from holding this fragment after its view goes
            // away.
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_START -> requireActivity().lifecycle.addObserver(observer)
                    Lifecycle.Event.ON_STOP -> requireActivity().lifecycle.removeObserver(observer)
                    else -> {}
                }
            })

            binding.etName.textCallback = {
                updateAcceptButton()
            }

            binding.etSurname.textCallback = {
                updateAcceptButton()
            }

            binding.etEmail.textCallback = {
                updateAcceptButton()
            }

            binding.etEmail.validButtonClickCallback = {
                viewModel.handleAction(Action.ValidEmail)
            }

            Util.launchWhenResumed(this) {
                viewModel.state.collect { state ->
                    if(state.account != null && state.accountDetail != null && state.territories != null) {
                        val account = state.account
                        val accountDetail = state.accountDetail
                        val terrNo = account.terrNo

                        // Only the first character is uppercased, so "ayşe" becomes "Ayşe". The
                        // baseline stores this shown form, which keeps the comparison against the
                        // field consistent.
                        val name = account.name?.replaceFirstChar { char ->
                            char.uppercase()
                        }
                        binding.etName.setInputText(name)
                        binding.etSurname.setInputText(account.surname)
                        binding.etPhoneNumber.text = account.cellPhoneNumber
                        binding.etEmail.setInputText(account.email)
                        binding.etMyReviews.text = accountDetail.evaluationStatusText
                        // The store name is looked up by terrNo. It stays null when no territory
                        // matches.
                        binding.etFavoriteStore.text = state.territories.find{it.terrNo == terrNo}?.terrName
                        val myActiveOrders = accountDetail.myActiveOrders
                        // An empty active-orders text is replaced by the "no active order"
                        // message.
                        binding.etActiveOrders.setText(if (myActiveOrders.isEmpty()) getString(R.string.no_active_order) else myActiveOrders)

                        val hiddenMemberInfo = accountDetail.hiddenUserInfo
                        // An empty or null value shows the field with the "show" description, and
                        // the button sends true. Any other value shows a placeholder, and the
                        // button sends false.
                        if (hiddenMemberInfo.isNullOrEmpty()) {
                            //show input:
                            binding.hiddenMemberInfo.tfHiddenMemberInfo.visible()
                            binding.hiddenMemberInfo.tfHiddenMemberInfo.setDropDownButtonVisibility(false)
                            binding.hiddenMemberInfo.tfHiddenMemberInfo.isEnabled = false
                            binding.hiddenMemberInfo.tvHiddenMemberTitle.visible()
                            binding.hiddenMemberInfo.tvHiddenMemberInfo.gone()
                            binding.inactiveHiddenMemberBadge.gone()
                            binding.activeHiddenMemberBadge.visible()
                            binding.hiddenMemberInfo.tvHiddenMemberDescription.text = getString(R.string.show_id_description)

                            binding.hiddenMemberInfo.btnShow.setLeftIconResource(R.drawable.ic_32_arrow_up_blue)
                            binding.hiddenMemberInfo.tvHiddenMemberInfo.text = hiddenMemberInfo
                            binding.hiddenMemberInfo.tfHiddenMemberInfo.setText(hiddenMemberInfo)

                            binding.hiddenMemberInfo.btnShow.setSafeOnClickListener {
                                viewModel.handleAction(Action.ShowHiddenMemberInfo(true))
                            }
                        } else {
                            //show id:
                            binding.hiddenMemberInfo.tfHiddenMemberInfo.gone()
                            binding.hiddenMemberInfo.tvHiddenMemberTitle.gone()
                            binding.hiddenMemberInfo.tvHiddenMemberInfo.visible()
                            binding.inactiveHiddenMemberBadge.visible()
                            binding.activeHiddenMemberBadge.gone()
                            binding.hiddenMemberInfo.tvHiddenMemberDescription.text = getString(R.string.hide_id_description)

                            binding.hiddenMemberInfo.btnShow.setLeftIconResource(R.drawable.ic_32_arrow_down_blue)
                            binding.hiddenMemberInfo.tvHiddenMemberInfo.text = getString(R.string.hiddenIdPlaceholder)
                            binding.hiddenMemberInfo.btnShow.setSafeOnClickListener {
                                viewModel.handleAction(Action.ShowHiddenMemberInfo(false))
                            }
                        }

                        val birthday = accountDetail.birthday
                        val splittedBirthday = birthday.split("-")
                        // The birthday is expected as year-month-day, so "1990-05-21" is shown as
                        // "21.05.1990". It must have at least three "-"-separated parts, or the
                        // indexing throws.
                        val formattedBirthday = "${splittedBirthday[2]}.${splittedBirthday[1]}.${splittedBirthday[0]}"
                        binding.etBirthday.text = formattedBirthday
                        // Both fields keep the unformatted value. The accept button sees no
                        // birthday change until the picker stores a new value in birthday.
                        this@MyPersonalInfoFragment.birthday = birthday
                        this@MyPersonalInfoFragment.initialBirthday = birthday
                        val gender = accountDetail.gender
                        // Any gender other than "male", including null, selects the woman option.
                        if (gender == "male") {
                            binding.radioGroup.selectedItem = binding.radioGroup.findViewById(R.id.man_input)
                        } else {
                            binding.radioGroup.selectedItem = binding.radioGroup.findViewById(R.id.woman_input)
                        }

                        val version = state.version
                        binding.etVersion.setText("v${version}")


                        // The baseline values are taken only from a fetched state. Later emissions
                        // re-render the fields but leave the baseline alone, so user edits still
                        // count as changes.
                        if (state.isFetched) {
                            this@MyPersonalInfoFragment.initialName = name
                            this@MyPersonalInfoFragment.initialSurname = account.surname
                            this@MyPersonalInfoFragment.initialEmail = account.email
                            this@MyPersonalInfoFragment.initialGender = gender

                            viewModel.handleAction(Action.SeenMyPersonalInfo)
                        }
                    }

                    updateAcceptButton()

                }
            }

            binding.etBirthday.setSafeOnClickListener {
                val model = viewModel.state.value
                // This stops a second picker from opening while one is already shown. Selecting a
                // date sends CloseDatePicker through onBirthdaySelected.
                if (model.openedPicker.not()) {
                    viewModel.handleAction(Action.OpenDatePicker)
                    requireContext().launchDatePicker(
                        title = getString(R.string.birthday_label_in_my_personal_info),
                        selectedValue = null,
                        secondDateLimitType = AccessibilityLimits.CURRENT_DATE,
                        monthYearOnly = false
                    ) { dateText, _, _, _ ->
                        onBirthdaySelected(dateText)
                    }
                }
            }
            // The keyboard is hidden first. The stored birthday and the current radio choice are
            // then sent with the update.
            binding.btnAccept.setSafeOnClickListener {
                hideKeyboardOnEditText()
                viewModel.handleAction(
                    Action.UpdateProfileClick(
                        birthday = birthday,
                        gender = getGender()
                    )
                )
            }
            binding.tvDeleteAccount.setSafeOnClickListener {
                viewModel.handleAction(Action.DeleteAccount)
            }

            // The flag is cleared before the dialog is shown, so binding the screen again does not
            // show the delete dialog a second time.
            if (viewModel.state.value.dialogShown) {
                viewModel.state.value.dialogShown = false
                showDeleteAccountDialog()
            }
        } else {

            binding.nested.gone()
            binding.btnAccept.gone()
            binding.clAnonymous.visible()

            binding.btnSignIn.setSafeOnClickListener {
                viewModel.handleAction(Action.GoToWelcome)
            }
        }
        Util.launchWhenResumed(this) {
            viewModel.effect.collect {
                // A null result is ignored, so only effects that have not yet been handled are
                // acted on.
                when (val effect = it.getContentIfNotHandled()) {
                    null -> {}
                    is Effect.CloseScreen -> findNavController().navigateUp()
                    is ACError -> errorDialog(
                        effect.description,
                        effect.header ?: getString(R.string.error)
                    )
                    is Effect.ShowToast -> showToast(effect.message)
                    is Effect.SuccessMessage -> showToast(effect.successMessage)
                    is Effect.OtpSent -> {}
                }
            }
        }
    }

    fun updateAcceptButton() {

        val buttonStatus = when {
            // This is SECONDARY when nothing differs from the baseline. The birthday is left out
            // of the check while initialBirthday is still null.
            initialName.equals(binding.etName.getText()) && initialSurname.equals(binding.etSurname.getText())
                    && initialEmail.equals(binding.etEmail.getText()) && initialGender == getGender() && (initialBirthday == null || birthday == initialBirthday) -> {
                ButtonType.SECONDARY
            }
            // PRIMARY needs a name and surname of at least two characters each and a valid email.
            // For example, "Al" passes and "A" does not.
            binding.etName.getText().length > 1 && binding.etSurname.getText().length > 1 && binding.etEmail.getText().isValidEmail() -> {
                ButtonType.PRIMARY
            }
            else -> {
                ButtonType.SECONDARY
            }
        }

        binding.btnAccept.setType(buttonStatus)
    }

    fun getGender(): String? {
        // With nothing selected this returns null. Any selected item whose text is not the "man"
        // string maps to "female".
        return if (binding.radioGroup.selectedItem != null) {
            if (binding.radioGroup.selectedItem?.getText() == getString(R.string.man)) {
                "male"
            } else "female"
        } else null
    }

    fun showDeleteAccountDialog() {
        showPopup(
            iconRes = R.drawable.ic_80_question,
            title = getString(R.string.delete_account_title),
            description = getString(R.string.delete_account_desc),
            footer = getString(R.string.delete_account_dialog_footer_message),
            footerSecondaryText = getString(R.string.delete_account_dialog_footer_clickable_text),
            primaryButtonText = getString(R.string.yes_i_am_sure),
            secondaryButtonText = getString(R.string.give_up_capital),
            primaryButtonAction = { viewModel.handleAction(Action.DeletAccountClick) },
            footerSecondaryButtonAction = { viewModel.handleAction(Action.Agreement)},

            )
    }
}
