/*
 * Gson-mapped request body carrying old and new phone numbers, carrier info and a device
 * identifier, each a string under its matching JSON key.
 */
package com.zaltevo.engage.core.network.registration;

import com.google.gson.annotations.SerializedName;

public final class PhoneNumberChangeRequest {
    @SerializedName("oldPhoneNumber")
    private String oldPhoneNumber;
    @SerializedName("newPhoneNumber")
    private String newPhoneNumber;
    @SerializedName("carrierInfo")
    private String carrierInfo;
    @SerializedName("deviceIdentifier")
    private String deviceIdentifier;
}
