/*
 * Turns a click on a social media view holder into a call to that holder's listener with the bound
 * SocialMedia item.
 */
package com.calrivik.android.ui.aboutus

import android.view.View

import com.calrivik.android.data.remote.model.output.SocialMedia

/**
 * Sosyal medya item tıklama listener sınıfı
 */
class SocialMediaClickListener(
    private val holder: SocialMediaAdapter.SocialMediaViewHolder,
    private val media: SocialMedia
) : (View) -> Unit {

    /**
     * The clicked view is ignored; the reported item is the one captured at construction.
     */
    override fun invoke(view: View) {
        holder.listener.onSocialMediaClicked(media)
    }
}
