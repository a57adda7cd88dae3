// Stand-in for the unserved Compose swipe box library (com.elvaza.compose.swipebox.SwipeDirection).
package com.elvaza.compose.swipebox

/** Which way the row may be swiped to uncover its action contents. */
enum class SwipeDirection { StartToEnd, EndToStart, Both }
