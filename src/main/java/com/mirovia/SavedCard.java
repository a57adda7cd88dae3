/*
 * Stores a saved card with a unique key and last-used time. Two SavedCards are equal only when
 * their uniqueKey values match and are non-null.
 */
package com.mirovia;

import java.util.Date;

public class SavedCard extends ViewBindingInflater {
    public String uniqueKey;
    public ApduCommand card;
    public Date lastUsed;
    private static final long serialVersionUID = 736740432469989941L;

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof SavedCard) {
            if (uniqueKey != null && uniqueKey.equals(((SavedCard) obj).uniqueKey)) {
                return true;
            }
        }
        return false;
    }
}
