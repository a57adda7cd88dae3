/*
 * Holds the seven navigation arguments of the Plus splash screen and converts them to and from a
 * Bundle or a SavedStateHandle under fixed snake_case keys. Writing stores every key, nulls
 * included. Reading falls back to each field's default when a key is absent, so a round trip
 * returns an equal object. Non-null fields reject a stored null with IllegalArgumentException,
 * while the nullable strings pass a null through.
 */
package com.cyrizo.a101.app.ui.splash

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class A101PlusSplashFragmentArgs(
  val deeplink: String? = null,
  val checksum: String? = null,
  val phoneNumber: String? = null,
  val otpCode: String? = null,
  val deviceId: String? = null,
  val appRouteEnvironment: Int = 1,
  val token: String = ""
) : NavArgs {
  /**
   * Every key is written even when its value is null, so fromBundle later finds the key and reads
   * null rather than applying a default. For the nullable fields both paths give null.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("deeplink", this.deeplink)
    result.putString("checksum", this.checksum)
    result.putString("phone_number", this.phoneNumber)
    result.putString("otp_code", this.otpCode)
    result.putString("device_id", this.deviceId)
    result.putInt("app_route_environment", this.appRouteEnvironment)
    result.putString("token", this.token)
    return result
  }

  /**
   * Mirrors toBundle key for key, so this form can be read back by fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("deeplink", this.deeplink)
    result.set("checksum", this.checksum)
    result.set("phone_number", this.phoneNumber)
    result.set("otp_code", this.otpCode)
    result.set("device_id", this.deviceId)
    result.set("app_route_environment", this.appRouteEnvironment)
    result.set("token", this.token)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): A101PlusSplashFragmentArgs {
      // Setting the class loader before any read lets the Bundle unparcel its contents with this
      // app's classes.
      bundle.setClassLoader(A101PlusSplashFragmentArgs::class.java.classLoader)
      val __deeplink : String?
      if (bundle.containsKey("deeplink")) {
        __deeplink = bundle.getString("deeplink")
      } else {
        __deeplink = null
      }
      val __checksum : String?
      if (bundle.containsKey("checksum")) {
        __checksum = bundle.getString("checksum")
      } else {
        __checksum = null
      }
      val __phoneNumber : String?
      if (bundle.containsKey("phone_number")) {
        __phoneNumber = bundle.getString("phone_number")
      } else {
        __phoneNumber = null
      }
      val __otpCode : String?
      if (bundle.containsKey("otp_code")) {
        __otpCode = bundle.getString("otp_code")
      } else {
        __otpCode = null
      }
      val __deviceId : String?
      if (bundle.containsKey("device_id")) {
        __deviceId = bundle.getString("device_id")
      } else {
        __deviceId = null
      }
      // Example: an empty Bundle yields 1 here, while a key holding a non-Int value makes getInt
      // return 0.
      val __appRouteEnvironment : Int
      if (bundle.containsKey("app_route_environment")) {
        __appRouteEnvironment = bundle.getInt("app_route_environment")
      } else {
        __appRouteEnvironment = 1
      }
      val __token : String
      // A present token key holding null throws, but an absent key gives the empty-string default.
      // A Bundle from toBundle always passes this check because token is non-null.
      if (bundle.containsKey("token")) {
        __token = bundle.getString("token") ?:
            throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
      } else {
        __token = ""
      }
      return A101PlusSplashFragmentArgs(__deeplink, __checksum, __phoneNumber, __otpCode, __deviceId,
          __appRouteEnvironment, __token)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): A101PlusSplashFragmentArgs {
      // Applies the same present-or-default logic as fromBundle, reading values through the
      // handle's get operator.
      val __deeplink : String?
      if (savedStateHandle.contains("deeplink")) {
        __deeplink = savedStateHandle["deeplink"]
      } else {
        __deeplink = null
      }
      val __checksum : String?
      if (savedStateHandle.contains("checksum")) {
        __checksum = savedStateHandle["checksum"]
      } else {
        __checksum = null
      }
      val __phoneNumber : String?
      if (savedStateHandle.contains("phone_number")) {
        __phoneNumber = savedStateHandle["phone_number"]
      } else {
        __phoneNumber = null
      }
      val __otpCode : String?
      if (savedStateHandle.contains("otp_code")) {
        __otpCode = savedStateHandle["otp_code"]
      } else {
        __otpCode = null
      }
      val __deviceId : String?
      if (savedStateHandle.contains("device_id")) {
        __deviceId = savedStateHandle["device_id"]
      } else {
        __deviceId = null
      }
      val __appRouteEnvironment : Int?
      if (savedStateHandle.contains("app_route_environment")) {
        // The handle is untyped, so a stored null has to be rejected explicitly here. The Bundle
        // path cannot meet this case because getInt never returns null.
        __appRouteEnvironment = savedStateHandle["app_route_environment"]
        if (__appRouteEnvironment == null) {
          throw IllegalArgumentException("Argument \"app_route_environment\" of type integer does not support null values")
        }
      } else {
        __appRouteEnvironment = 1
      }
      val __token : String?
      if (savedStateHandle.contains("token")) {
        __token = savedStateHandle["token"]
        if (__token == null) {
          throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value")
        }
      } else {
        __token = ""
      }
      return A101PlusSplashFragmentArgs(__deeplink, __checksum, __phoneNumber, __otpCode, __deviceId,
          __appRouteEnvironment, __token)
    }
  }
}
