/*
 * Hilt-provided view model that holds three navigation flags as LiveData, each starting as false.
 */
package com.calrivik.android.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NavigationToComposeViewModel @Inject constructor() : ViewModel() {
    /**
     * Each flag is a separate MutableLiveData, so observers react to each one on its own.
     */
    val navigateToOnline = MutableLiveData(false)
    val navigateToA101 = MutableLiveData(false)
    val navigateToA101Hadi = MutableLiveData(false)
}
