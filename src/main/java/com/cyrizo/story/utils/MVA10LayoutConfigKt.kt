/*
 * Holds the key under which a layout config is stored; the JvmName annotation keeps it reachable
 * from Java as MVA10LayoutConfigKt.
 */
@file:JvmName("MVA10LayoutConfigKt")

package com.cyrizo.story.utils

const val MVA10_LAYOUT_CONFIG_KEY = "mva10_layout_config_key"
