package com.calrivik.android.app.initializers

import android.app.Application
import javax.inject.Inject

class TimberInitializer
    @Inject
    constructor() : AppInitializer {
        override fun init(application: Application) {
        }
    }
