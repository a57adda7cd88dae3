/*
 * Holds the editable personal info form state and the account requests behind it. The text
 * listeners store name, surname and email in ObservableFields, then recompute isValid and, through
 * checkIfDataChanged, isButtonEnabled against the original* values. getAccount collects the
 * repository flow, copies the user matching values into Session, and posts accountResponse.
 * putAccount runs saveAccount. Nothing in this class sets the original* fields, and until each of
 * them is non-empty the button stays disabled.
 */
package com.cyrizo.a101.app.ui.profile.personalinfo

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.model.AccountResponse
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.data.repository.AccountRepository
import com.cyrizo.a101.app.utils.SingleLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PersonalInfoViewModel @Inject constructor(internal val accountRepository: AccountRepository): BaseViewModel<PersonalInfoUIState>() {

    /**
     * Posted by getAccount on success, with the response body.
     */
    var accountResponse = MutableLiveData<AccountResponse>()

    var name = ObservableField<String>()
    var surname = ObservableField<String>()
    var email = ObservableField<String>()
    var gender = ObservableField<String>()
    /**
     * Posted by AccountSuccessCollector when a save succeeds.
     */
    var accountSuccess = SingleLiveData<AccountResponse>()
    var isValid = SingleLiveData<Boolean>()

    var originalName: String? = null
    var originalSurname: String? = null
    var originalEmail: String? = null
    var originalGender: String? = null
    var originalBirthDate: String? = null

    var birthDate = ObservableField<String>()

    /**
     * Starts false, so the button stays disabled until an edit differs from the originals.
     */
    var isButtonEnabled = MutableLiveData(false)

    /**
     * Each listener stores the text first, because checkFields and checkIfDataChanged both read
     * the fields it has just set.
     */
    var listenerName: ((String) -> Unit) = {
        name.set(it)
        checkFields()
        checkIfDataChanged()
    }
    var listenerSurname: ((String) -> Unit) = {
        surname.set(it)
        checkFields()
        checkIfDataChanged()
    }
    var listenerMail: ((String) -> Unit) = {
        email.set(it)
        checkFields()
        checkIfDataChanged()
    }

    companion object{
        /**
         * With minLen 1, each name needs at least two characters: "A" fails and "Al" passes.
         */
        private const val minLen = 1

    }

    // Name and surname must both be longer than minLen characters
    private fun checkFields() {
        // The !! operators run only after isNullOrEmpty is false, because || short-circuits.
        if (name.get().isNullOrEmpty() || name.get()?.length!! <= minLen || surname.get().isNullOrEmpty() || surname.get()?.length!! <= minLen) {
            isValid.postValue(false)
        } else {
            isValid.postValue(true)
        }
    }

     fun checkIfDataChanged() {
        // If any original is null or empty, the button is disabled whatever the user has edited.
        if (originalName.isNullOrEmpty() || originalSurname.isNullOrEmpty() || originalEmail.isNullOrEmpty() || originalGender.isNullOrEmpty() || originalBirthDate.isNullOrEmpty()) {
            isButtonEnabled.postValue(false)
            return
        }
        // Compares with equals, so changing gender from FEMALE to MALE enables the button, and
        // changing it back disables it again.
        isButtonEnabled.postValue(name.get() != originalName || surname.get() != originalSurname || email.get() != originalEmail || gender.get() != originalGender || birthDate.get() != originalBirthDate)
    }

    fun getAccount() {
        viewModelScope.launch {
            accountRepository.getAccount()
                .collect {
                    when (it) {
                        is State.Loading -> {
                            toggleFragmentLoading(true)
                        }

                        is State.Success -> {
                            Session.current.userMatchingPopupDisplayDate =
                                (it.data.body()?.payload?.userMatchingPopupDisplayDate)
                            // If the payload is missing, toString on the null value stores the
                            // string "null".
                            Session.current.approveUserMatchingPermission =
                                (it.data.body()?.payload?.approveUserMatchingPermission).toString()
                            toggleFragmentLoading(false)
                            accountResponse.postValue(it.data.body())
                        }

                        is State.Fail -> {
                            it.baseResponse.friendlyMessage?.let { msg -> fragmentErrorOrFail(msg) }
                        }

                        is State.Error -> {
                            // goBack = true here, as the other request collectors pass for a
                            // throwable; the save path in AccountSuccessCollector passes only the
                            // throwable.
                            fragmentErrorOrFail(it.throwable, true)
                        }

                        is State.IdentityError -> {
                            logOut(true)
                        }
                    }
                }
        }
    }


    fun putAccount() {
        // viewModelScope cancels the save when the ViewModel is cleared.
        viewModelScope.launch { saveAccount() }
    }

    override fun createInitialState(): PersonalInfoUIState =
        PersonalInfoUIState()
}
