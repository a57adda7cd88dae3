package com.cyrizo.a101.app.ui.profile.notification

import androidx.lifecycle.viewModelScope
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.domain.usecase.notification.GetNotificationsUseCase
import com.cyrizo.a101.app.domain.usecase.notification.NotificationStatus
import com.cyrizo.a101.app.domain.usecase.notification.NotificationsState
import com.cyrizo.a101.app.domain.usecase.notification.SetNotificationOpenedState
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
            setState { copy(isLoading = true) }
            getNotificationsUseCase().collect {
                when (it) {
                    is NotificationsState.Success ->
                        setState { copy(isLoading = false, notifications = it.notifications.orEmpty()) }
                    is NotificationsState.Error -> {
                        setState { copy(isLoading = false) }
                        it.throwable?.let { throwable -> fragmentErrorOrFail(throwable) }
                    }
                }
            }
        }
    }

    override fun createInitialState(): NotificationViewState {
        return NotificationViewState()
    }

    fun onNotificationClicked(id: String, type: String?) {
        viewModelScope.launch {
            setNotificationOpenedUseCaseUse.invoke(id = id, type = type).collect {
                // Once the opening is reported, the notification is shown as read.
                if (it is SetNotificationOpenedState.Success) {
                    setState {
                        copy(notifications = notifications.map { item ->
                            if (item.id == id) item.copy(status = NotificationStatus.READ) else item
                        })
                    }
                }
            }
        }
    }
}
