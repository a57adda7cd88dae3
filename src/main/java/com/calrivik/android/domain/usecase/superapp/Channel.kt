/*
 * Lists the four channel kinds a ChannelItem can carry.
 */
package com.calrivik.android.domain.usecase.superapp

enum class Channel {
    ECOM, SLOT, INSTANT, HADI
}
