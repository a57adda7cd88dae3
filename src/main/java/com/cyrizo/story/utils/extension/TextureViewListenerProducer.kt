/*
 * Installs a TextureViewListener bound to this producer on the view, suspends until the channel
 * closes or is cancelled, then detaches the listener.
 */
package com.cyrizo.story.utils.extension

import android.view.TextureView
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend inline fun ProducerScope<Unit>.textureViewListenerProducer(textureView: TextureView) {
    val surfaceTextureListener = TextureViewListener(this)
    textureView.surfaceTextureListener = surfaceTextureListener

    awaitClose { textureView.surfaceTextureListener = null }
}
