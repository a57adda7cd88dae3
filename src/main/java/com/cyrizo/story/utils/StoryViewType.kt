/*
 * Story shapes; CIRCLE makes loadImageUrl crop images to a circle.
 */
package com.cyrizo.story.utils

enum class StoryViewType {
    CIRCLE,RADIUS,RECTANGLE
}
