package com.cyrizo.a101.app.ui.profile.notification

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.domain.usecase.notification.NotificationItem
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.ui.home.HomeViewModel
import com.cyrizo.a101.app.utils.DialogUtils
import com.cyrizo.a101.databinding.FragmentA101PlusNotificationBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class A101PlusNotificationFragment :
    Hilt_A101PlusNotificationFragment<FragmentA101PlusNotificationBinding>(R.layout.fragment_a101_plus_notification),
    OnNotificationClickListener {

    internal val viewModel: PlusNotificationViewModel by viewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()

    override fun getBaseViewModel(): BaseViewModel<NotificationViewState> = viewModel

    override fun bindScreen() {
        lifecycleScope.launch {
            observeLoading()
        }
        lifecycleScope.launch {
            observeWhenResumed()
        }
    }

    private suspend fun observeLoading() {
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.uiState.map { it.isLoading }
                .distinctUntilChanged()
                .collect { isLoading ->
                    // Refresh the unread badge once loading has finished
                    if (!isLoading) {
                        homeViewModel.checkUnReadNotificationsCount()
                    }
                }
        }
    }

    private suspend fun observeWhenResumed() {
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.uiState.map { it.notifications }
                .distinctUntilChanged()
                .collect {
                    setList(it)
                }
        }
    }

    internal fun setList(list: List<NotificationItem>) {
        if (list.isNotEmpty()) {
            val adapter = NotificationsAdapter(list, this)
            dataBinding.rvNotifications.adapter = adapter
            dataBinding.tvNotificationNotFound.gone()
        } else {
            dataBinding.tvNotificationNotFound.visible()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        homeViewModel.checkUnReadNotificationsCount()
    }

    override fun onNotificationClick(notification: NotificationItem?) {
        notification?.let {
            viewModel.onNotificationClicked(it.id, it.type)
            DialogUtils.notificationDetailDialog(requireContext(), notification) {
                dataBinding.rvNotifications.adapter?.notifyDataSetChanged()
            }
        }
    }
}
