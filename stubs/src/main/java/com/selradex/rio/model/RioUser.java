// Stand-in for the Rio SDK's signed-in user (com.selradex.rio.model.RioUser), which no registry serves.
package com.selradex.rio.model;

/** The user that the current session belongs to: its id and whether it is an anonymous session. */
public final class RioUser {
    private final String uid;
    private final boolean anonymous;

    public RioUser(String uid, boolean anonymous) {
        this.uid = uid;
        this.anonymous = anonymous;
    }

    public String getUid() {
        return uid;
    }

    public boolean isAnonymous() {
        return anonymous;
    }
}
