/*
 * Requires implementers to expose only a read-only name string.
 */
package com.cyrizo.story.utils

interface ToolbarType {
    val name: String

}
