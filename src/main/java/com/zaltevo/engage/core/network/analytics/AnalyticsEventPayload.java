/*
 * Gson-mapped payload holding one string under the JSON key additionalProperties.
 */
package com.zaltevo.engage.core.network.analytics;

import com.google.gson.annotations.SerializedName;

public final class AnalyticsEventPayload {

    @SerializedName("additionalProperties")
    private String additionalProperties;

}
