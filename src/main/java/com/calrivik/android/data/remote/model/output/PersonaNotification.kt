package com.calrivik.android.data.remote.model.output

import kotlinx.serialization.Serializable

@Serializable
class PersonaNotification
