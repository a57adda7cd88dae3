/*
 * Holds the banner list so pages can look it up by index, and publishes the last clicked banner as
 * LiveData. Both clear and onCleared reset that value to null.
 */
package com.calrivik.android.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calrivik.android.data.remote.model.output.Banner
import javax.inject.Inject

class BannerContentVM @Inject constructor(
): ViewModel() {
    private var bannerList = listOf<Banner>()
    private val _clickedBanner = MutableLiveData<Banner?>()
    val getClickedBannerItem: LiveData<Banner?> = _clickedBanner

    fun setClickedBannerAction(item: Banner){
        _clickedBanner.value = item
    }
    fun setBannerList(items: List<Banner>) {
        bannerList = items
    }

    /**
     * An out-of-range position, or any lookup made before setBannerList, gives null rather than
     * throwing.
     */
    fun getBanner(position: Int): Banner? {
        return bannerList.getOrNull(position)
    }
    override fun onCleared() {
        super.onCleared()
         _clickedBanner.value = null
    }
    fun clear() {
        _clickedBanner.value = null
    }
}
