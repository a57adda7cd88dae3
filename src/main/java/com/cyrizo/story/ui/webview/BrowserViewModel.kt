/*
 * Holds browser page state as LiveData for the layout and the activity, and records toolbar taps
 * as pageClickType codes.
 */
package com.cyrizo.story.ui.webview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyrizo.story.ui.webview.BrowserActivity.PageClickType
import com.cyrizo.story.ui.webview.BrowserActivity.PageStatus

class BrowserViewModel : ViewModel() {
    val pageStatus = MutableLiveData<Int>()
    val pageTitle = MutableLiveData<String>()
    val canGoBack = MutableLiveData<Boolean>()
    val progress = MutableLiveData<Int>()
    val pageClickType = MutableLiveData<Int>()

    /**
     * Sets starting values; pageTitle and progress stay null until the first WebChromeClient
     * callback.
     */
    init {
        pageStatus.value = PageStatus.INITIAL
        canGoBack.value = false
        pageClickType.value = PageClickType.INITIAL
    }

    fun onBack() {
        pageClickType.value = PageClickType.BACK
    }

    fun onRefresh() {
        pageClickType.value = PageClickType.REFRESH
    }

    fun onClose() {
        pageClickType.value = PageClickType.CLOSE
    }

}
