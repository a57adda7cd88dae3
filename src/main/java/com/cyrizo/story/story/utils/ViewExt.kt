/*
 * Builds ExoPlayer media sources from a URL and adds shorthand helpers for view visibility.
 */
package com.cyrizo.story.story.utils

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource

fun Context.getMediaSource(url: String): MediaSource {
    // Util.getUserAgent combines the app's name with the given tag and platform details.
    val userAgent = Util.getUserAgent(this, "audio-player")
    // A URL containing ".m3u8" anywhere, query string included, is treated as HLS and gets an
    // explicit M3U8 MIME type; every other URL plays as a progressive stream.
    val mediaItem = if (url.contains(".m3u8")) {
        MediaItem.Builder()
            .setUri(Uri.parse(url))
            .setMimeType(MimeTypes.APPLICATION_M3U8)
            .build()
    } else MediaItem.fromUri(url)
    // Both kinds of source fetch over HTTP through this one factory, so each request carries the
    // same user agent.
    val mDefaultHttpDataSourceFactory = DefaultHttpDataSource.Factory().apply {
        setUserAgent(userAgent)
    }
    return if (url.contains(".m3u8")) {
        val hlsMediaSource = HlsMediaSource.Factory(mDefaultHttpDataSourceFactory)
            .createMediaSource(mediaItem)
        hlsMediaSource
    } else {
        val progressiveMediaSource = ProgressiveMediaSource.Factory(mDefaultHttpDataSourceFactory)
            .createMediaSource(mediaItem)
        progressiveMediaSource
    }

}

fun View.hide() {
    // GONE removes the view from layout, so its space collapses too.
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}
