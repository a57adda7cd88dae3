/*
 * Marker event with no fields, made Serializable so it can travel in a Bundle.
 */
package com.cyrizo.a101.app.data.model

import java.io.Serializable

class SelectRecipesEvent : Serializable
