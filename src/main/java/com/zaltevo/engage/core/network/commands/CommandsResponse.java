/*
 * Gson-mapped response exposing the commands JSON array as a String array, returned as the field
 * itself.
 */
package com.zaltevo.engage.core.network.commands;

import com.google.gson.annotations.SerializedName;

public final class CommandsResponse {

    @SerializedName("commands")
    private String[] commands;

    public final String[] getCommands() {
        return commands;
    }
}
