/*
 * Holds three boolean navigation flags for the home screen and converts them to and from a Bundle
 * or a SavedStateHandle under the same three keys. toBundle and toSavedStateHandle write every
 * flag. The two factory methods read the flags back and treat an absent key as false, so a caller
 * may omit any flag. Writer and reader must spell the keys identically, because a misspelled key
 * yields false with no error.
 */
package com.cyrizo.a101.app.ui.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class A101PlusHomeFragmentArgs(
    val isStartSurveyFragment: Boolean = false,
    val isNavigateCampaignFragment: Boolean = false,
    val isNavigateQrFragment: Boolean = false,
) : NavArgs {
    /**
     * Writes all three flags, including false ones, so a round trip through fromBundle returns an
     * equal object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isStartSurveyFragment", this.isStartSurveyFragment)
        result.putBoolean("isNavigateCampaignFragment", this.isNavigateCampaignFragment)
        result.putBoolean("isNavigateQrFragment", this.isNavigateQrFragment)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isStartSurveyFragment", this.isStartSurveyFragment)
        result.set("isNavigateCampaignFragment", this.isNavigateCampaignFragment)
        result.set("isNavigateQrFragment", this.isNavigateQrFragment)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): A101PlusHomeFragmentArgs {
            // The class loader is set before any read so the bundle can unmarshal its contents
            // with this app's classes.
            bundle.classLoader = A101PlusHomeFragmentArgs::class.java.classLoader
            val __isStartSurveyFragment : Boolean
            // getBoolean already returns false for a missing key, and the containsKey check states
            // that default explicitly.
            if (bundle.containsKey("isStartSurveyFragment")) {
                __isStartSurveyFragment = bundle.getBoolean("isStartSurveyFragment")
            } else {
                __isStartSurveyFragment = false
            }
            val __isNavigateCampaignFragment : Boolean
            if (bundle.containsKey("isNavigateCampaignFragment")) {
                __isNavigateCampaignFragment = bundle.getBoolean("isNavigateCampaignFragment")
            } else {
                __isNavigateCampaignFragment = false
            }
            val __isNavigateQrFragment : Boolean
            if (bundle.containsKey("isNavigateQrFragment")) {
                __isNavigateQrFragment = bundle.getBoolean("isNavigateQrFragment")
            } else {
                __isNavigateQrFragment = false
            }
            // Example: a bundle containing only isStartSurveyFragment=true produces (true, false,
            // false).
            return A101PlusHomeFragmentArgs(__isStartSurveyFragment, __isNavigateCampaignFragment, __isNavigateQrFragment)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                A101PlusHomeFragmentArgs {
            // A SavedStateHandle can hold null under a present key. In that case this method
            // throws IllegalArgumentException instead of reading the flag as false, which differs
            // from fromBundle.
            val __isStartSurveyFragment : Boolean?
            if (savedStateHandle.contains("isStartSurveyFragment")) {
                __isStartSurveyFragment = savedStateHandle["isStartSurveyFragment"]
                if (__isStartSurveyFragment == null) {
                    throw IllegalArgumentException("Argument \"isStartSurveyFragment\" of type boolean does not support null values")
                }
            } else {
                __isStartSurveyFragment = false
            }
            val __isNavigateCampaignFragment : Boolean?
            if (savedStateHandle.contains("isNavigateCampaignFragment")) {
                __isNavigateCampaignFragment = savedStateHandle["isNavigateCampaignFragment"]
                if (__isNavigateCampaignFragment == null) {
                    throw IllegalArgumentException("Argument \"isNavigateCampaignFragment\" of type boolean does not support null values")
                }
            } else {
                __isNavigateCampaignFragment = false
            }
            val __isNavigateQrFragment : Boolean?
            if (savedStateHandle.contains("isNavigateQrFragment")) {
                __isNavigateQrFragment = savedStateHandle["isNavigateQrFragment"]
                if (__isNavigateQrFragment == null) {
                    throw IllegalArgumentException("Argument \"isNavigateQrFragment\" of type boolean does not support null values")
                }
            } else {
                __isNavigateQrFragment = false
            }
            // Example: a handle holding only isNavigateQrFragment=true yields (false, false,
            // true).
            return A101PlusHomeFragmentArgs(__isStartSurveyFragment, __isNavigateCampaignFragment, __isNavigateQrFragment)
        }
    }
}
