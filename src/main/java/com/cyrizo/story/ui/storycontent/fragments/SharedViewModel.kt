/*
 * Exposes two LiveData values for observers; storyContentButtonClick wraps true in a
 * SingleLiveDataEvent and sets it on storyNavigate.
 */
package com.cyrizo.story.ui.storycontent.fragments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyrizo.story.utils.SingleLiveDataEvent

class SharedViewModel : ViewModel() {

    val storyNavigate = MutableLiveData<SingleLiveDataEvent<Boolean>>()
    val storyLoaded = MutableLiveData<Boolean>()

    fun storyContentButtonClick() {
        // Assigning value calls setValue, which must run on the main thread.
        storyNavigate.value = SingleLiveDataEvent(true)
    }

}
