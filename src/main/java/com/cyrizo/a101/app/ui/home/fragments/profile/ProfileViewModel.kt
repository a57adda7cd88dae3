/*
 * Hilt view model for the profile screen. It copies the login flag into its state and starts
 * profile-image removal and upload as coroutines in viewModelScope. Each job is handed to a
 * separate task object that receives this view model.
 */
package com.cyrizo.a101.app.ui.home.fragments.profile

import androidx.lifecycle.viewModelScope
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.repository.AccountRepository
import com.cyrizo.a101.app.utils.SingleLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    var preferenceHelperImp: PreferenceHelperImp,
    val accountRepository: AccountRepository
) : BaseViewModel<ProfileUIState>() {

    var removeImage: SingleLiveData<Boolean> = SingleLiveData()

    override fun createInitialState(): ProfileUIState {
        return ProfileUIState()
    }

    /**
     * The login flag is read only once, when the view model is built, so later login changes do
     * not reach the state.
     */
    init {
        val userLoggedIn = preferenceHelperImp.isUserLoggedIn
        setState {
            copy(isUserLoggedIn = userLoggedIn)
        }
    }

    fun removeProfileImage() {
        viewModelScope.launch { RemoveProfileImageTask(this@ProfileViewModel)() }
    }

    fun uploadProfileImage(base64Image: String?) {
        viewModelScope.launch { UploadProfileImageAction(this@ProfileViewModel, base64Image).upload() }
    }

}
