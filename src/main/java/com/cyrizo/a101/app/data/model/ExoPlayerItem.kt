/*
 * Pairs an ExoPlayer with an integer position; both can be reassigned after construction.
 */
package com.cyrizo.a101.app.data.model

import androidx.media3.exoplayer.ExoPlayer

class ExoPlayerItem(
    var exoPlayer: ExoPlayer,
    var position: Int
)
