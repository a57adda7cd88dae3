package com.calrivik.android.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Basic activity of the app's screens.
 */
abstract class BaseActivity : AppCompatActivity()
