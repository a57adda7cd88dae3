package com.zaltevo.engage.core.repo;

import android.content.Context;

/**
 * Every call takes a Context. setFlagA, setStringB, setStringD, setFlagB and setStringE have no
 * matching getter in this interface.
 */
public interface PreferencesRepository {

    String getStringA(Context context);
    void setStringA(Context context, String str);

    void setFlagA(Context context, boolean flag);

    void setStringB(Context context, String str);

    void setFlagB(Context context, boolean flag);

    String getStringC(Context context);
    void setStringC(Context context, String str);

    void setStringD(Context context, String str);

    boolean isFlagC(Context context);

    void clearPreferences(Context context);

    void setStringE(Context context, String str);

    String getStringF(Context context);

    boolean isFlagD(Context context);

    String getStringG(Context context);

    String getStringH(Context context);
}
