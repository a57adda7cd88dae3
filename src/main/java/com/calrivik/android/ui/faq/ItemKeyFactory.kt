/*
 * Builds lazy-list keys from index and topic hash, so index 2 with a null topic gives "2-0".
 */
package com.calrivik.android.ui.faq

/**
 * The index prefix keeps keys distinct even when two topics are equal.
 */
public val topicItemKey: (Int, String?) -> String = { index: Int, topic ->
    "${index}-${topic?.hashCode() ?: 0}" }
