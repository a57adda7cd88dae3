/*
 * Shows and edits the account's personal details. bindScreen wires LiveData observers and click
 * listeners, then asks the view model for the account. When accountResponse emits, setFields
 * copies the payload into the inputs, sets up the birth-date picker and snapshots the shown values
 * into the view model's original fields. The Next button calls putAccount only after
 * validateNameFields has copied name and surname into the view model, and gender is set by the
 * radio group listener. onDestroyView detaches the listeners and the binding.
 */
package com.cyrizo.a101.app.ui.profile.personalinfo

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.extensions.getFormattedDateString
import com.cyrizo.a101.app.extensions.getFormattedDateStringForService
import com.cyrizo.a101.app.extensions.isNull
import com.cyrizo.a101.app.extensions.resString
import com.cyrizo.a101.app.extensions.toUpperCaseEachWord
import com.cyrizo.a101.app.extensions.transformIntoDatePicker
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.utils.Constants
import com.cyrizo.a101.databinding.FragmentA101PlusPersonalInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi
import com.cyrizo.a101.app.extensions.firebaseScreenName

@ExperimentalCoroutinesApi
@AndroidEntryPoint
class A101PlusPersonalInfoFragment :
    Hilt_A101PlusPersonalInfoFragment<FragmentA101PlusPersonalInfoBinding>(R.layout.fragment_a101_plus_personal_info) {
    
    val personalInfoViewModel: PersonalInfoViewModel by viewModels()
    /**
     * Starts as the current time and is replaced by the parsed account birth date; setFields hands
     * it to the picker as its initial date.
     */
    var birthDate: Date = Date()
    override fun getBaseViewModel(): BaseViewModel<PersonalInfoUIState> = personalInfoViewModel

    override fun bindScreen() {
        super.bindScreen()

        dataBinding.viewModel = personalInfoViewModel

        // Each new account response refills the fields and snapshots the original values again.
        personalInfoViewModel.accountResponse.observe(viewLifecycleOwner) {
            setFields()
        }

        personalInfoViewModel.accountSuccess.observe(viewLifecycleOwner) {
            // A new PersonalInfoCallback is built for each emission with this fragment and 1, then
            // invoked with the emitted value.
            PersonalInfoCallback(this, 1)(it)
        }

        personalInfoViewModel.isValid.observe(viewLifecycleOwner) {
            // Only an invalid name or surname shows the field errors; a valid one does nothing.
            if (it == false) {
                validateNameFields()
            }
        }

        // Only the two gender buttons write to the view model; any other checked id, including -1
        // when the group is cleared, leaves gender unchanged.
        dataBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbMale -> {
                    personalInfoViewModel.gender.set(Constants.App.GENDER.MALE.value())
                }
                R.id.rbFemale -> {
                    personalInfoViewModel.gender.set(Constants.App.GENDER.FEMALE.value())
                }
            }
        }

        dataBinding.btnNext.setOnClickListener {
            // Validation also copies the name and surname text into the view model, so putAccount
            // sees the current input.
            if (validateNameFields()) {
                personalInfoViewModel.putAccount()
            }
        }

        personalInfoViewModel.getAccount()
        // Snapshots the fields as they stand at bind time; setFields snapshots again once the
        // account is loaded.
        saveOriginalValues()
    }

    /**
     * Copies the displayed values into the view model. Gender is null when neither button is
     * checked. The birth date is reparsed from the dd/MM/yyyy label into the service format, and
     * it is left untouched when the label is blank.
     */
    fun saveOriginalValues() {
        personalInfoViewModel.originalName = dataBinding.etName.text
        personalInfoViewModel.originalSurname = dataBinding.etSurname.text
        personalInfoViewModel.originalEmail = dataBinding.etEmail.text
        personalInfoViewModel.originalGender = if(dataBinding.rbMale.isChecked) Constants.App.GENDER.MALE.value() else if(dataBinding.rbFemale.isChecked) Constants.App.GENDER.FEMALE.value() else null
        val dateStr = dataBinding.tvDate.text.toString().trim()
        if (dateStr.isNotEmpty()) {
            val date = SimpleDateFormat("dd/MM/yyyy", Constants.App.LOCALE).parse(dateStr)
            personalInfoViewModel.originalBirthDate = date?.getFormattedDateStringForService
        }
    }

    internal fun setFields() {

        personalInfoViewModel.accountResponse.value?.payload?.let {
            if (!it.name.isNullOrEmpty()) {
                with(dataBinding.etName) {
                    text = it.name?.toUpperCaseEachWord()?.trim()
                }
            }

            if (!it.surname.isNullOrEmpty()) {
                with(dataBinding.etSurname) {
                    text = it.surname?.toUpperCaseEachWord()?.trim()
                }
            }

            if(!it.email.isNullOrEmpty()) {
                with(dataBinding.etEmail) {
                    text = it.email?.lowercase(Locale.getDefault())
                }

                with(dataBinding.tvMailTitle) {
                    visible()
                }
            }

            // When isNull holds for the email, the title switches to the optional-email text and
            // is shown.
            if(it.email.isNull()){
                with(dataBinding.tvMailTitle){
                    text = this@A101PlusPersonalInfoFragment.resources.getString(R.string.a101plus_txt_email_optional)
                    visible()
                }
            }

            if (!it.birthDate.isNullOrEmpty()) {
                // Example: "1990-05-14T00:00:00" parses to 14 May 1990, which is stored in
                // birthDate, passed to the view model in the service format and shown on tvDate.
                val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Constants.App.LOCALE).parse(it.birthDate)
                birthDate = date
                personalInfoViewModel.birthDate.set(date.getFormattedDateStringForService)
                dataBinding.tvDate.text = date.getFormattedDateString

                with(dataBinding.tvDateTitle){
                    visible()
                }
            }

            if(it.birthDate.isNull() ){
                with(dataBinding.tvDateTitle){
                    text = this@A101PlusPersonalInfoFragment.resources.getString(R.string.a101plus_txt_birthdate_optional)
                    visible()
                }
            }

            // Setting isChecked fires the radio group listener, so a loaded gender also reaches
            // the view model. Any other gender value leaves both buttons as they were.
            if (!it.gender.isNullOrEmpty()) {
                if(it.gender == Constants.App.GENDER.MALE.value()){
                    dataBinding.rbMale.isChecked = true
                }else if(it.gender == Constants.App.GENDER.FEMALE.value()){
                    dataBinding.rbFemale.isChecked = true
                }
            }
            
            if (!it.phoneNumber.isNullOrEmpty()) {
                // Formats the number as "0 XXX XXX XX XX"
                dataBinding.tvPhone.text = it.phoneNumber?.let {phNum ->
                    val replace = phNum.replace(" ", "")
                    // Spaces and dashes are stripped, then the digits are split 3-3-2-rest.
                    // Example: "532-123 45 67" becomes "5321234567" and is shown as "0 532 123 45
                    // 67".
                    val firstPart = replace.replace("-", "")
                    val secondPart = firstPart.substring(0,3)
                    val thirdPart = firstPart.substring(3,6)
                    val fourthPart = firstPart.substring(6,8)
                    val fifthPart = firstPart.substring(8)
                    "0 ${secondPart} ${thirdPart} ${fourthPart} ${fifthPart}"
                }

                with(dataBinding.tvPhoneTitle) {
                    visible()
                }
            }
        }
        // Latest selectable birth date is 13 years before today
        val instance = Calendar.getInstance()
        instance.add(Calendar.YEAR, -13)
        // The picker uses instance.time as its latest selectable date and opens on birthDate; the
        // trailing lambda does nothing.
        dataBinding.tvDate.transformIntoDatePicker(
            requireContext(),
            "dd/MM/yyyy",
            instance.time,
            birthDate,
            BirthDateListener(this)
        ) { }
        // Runs after the fields are filled, so the original values match the loaded account.
        saveOriginalValues()
    }
    
    internal fun goBack() {
        findNavController().popBackStack()
    }

    /**
     * Each part is valid only with more than one character, so "A" fails and "Al" passes; a null
     * text counts as length 0. A short name gets a forced error message, while a short surname
     * only clears the view model's surname.
     */
    fun validateNameFields(): Boolean {
        var isNameValidated = false
        var isSurnameValidated = false

        if ((dataBinding.etName.text?.length ?: 0) > 1) {
            personalInfoViewModel.name.set(dataBinding.etName.text)
            isNameValidated = true
        } else {
            dataBinding.etName.setForceError(this.resString(R.string.a101plus_register_complete_name_error))
            isNameValidated = false
        }

        if ((dataBinding.etSurname.text?.length ?: 0) > 1) {
            personalInfoViewModel.surname.set(dataBinding.etSurname.text)
            isSurnameValidated = true
        } else {
            personalInfoViewModel.surname.set(null)
            isSurnameValidated = false
        }

        return isNameValidated && isSurnameValidated
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Removes the listeners and unbinds so the binding no longer refers to this fragment after
        // its view is destroyed.
        dataBinding.radioGroup.setOnCheckedChangeListener(null)
        dataBinding.btnNext.setOnClickListener(null)
        dataBinding.unbind()
    }

    override fun onResume() {
        super.onResume()
        // Reports this screen name through firebaseInterface each time the fragment resumes.
        A101PlusPersonalInfoFragment::class.java.firebaseScreenName(firebaseInterface, "PLS_kisiselBilgilerim")

    }
}
