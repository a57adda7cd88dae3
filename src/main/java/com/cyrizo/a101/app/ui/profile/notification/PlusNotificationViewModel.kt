package com.cyrizo.a101.app.ui.profile.notification

import androidx.lifecycle.viewModelScope
import com.cyrizo.a101.app.base.arch.ShowAlert
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.domain.usecase.notification.GetNotificationsUseCase
import com.cyrizo.a101.app.domain.usecase.notification.SetNotificationOpenedUseCaseUse
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class PlusNotificationViewModel @Inject constructor(
    private val getNotificationsUseCase: GetNotificationsUseCase,
    private val setNotificationOpenedUseCaseUse: SetNotificationOpenedUseCaseUse
) : BaseViewModel<NotificationViewState>() {

    init {
        viewModelScope.launch {
            getNotificationsUseCase().loadFlow(
                compositeDisposable = compositeDisposable,
                onEach = {
                    reduce(it)
                },
                errorToMessage = {
                    reduce(ShowAlert(it.message))
                }
            )
        }
    }

    override fun createInitialState(): NotificationViewState {
        return NotificationViewState()
    }

    fun onNotificationClicked(id: String, type: String?) {
        viewModelScope.launch {
            setNotificationOpenedUseCaseUse.invoke(id = id, type = type).loadFlow(
                compositeDisposable = compositeDisposable,
                onEach = {
                    reduce(it)
                },
                errorToMessage = {
                    reduce(ShowAlert(it.message))
                }
            )
        }
    }
}
