/*
 * Saves a given AbTesting map to preferences. A null map is skipped, so values already stored stay
 * untouched.
 */
package com.cyrizo.a101.app.integration

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import javax.inject.Inject

class AbTestingManagerImpl @Inject constructor(
    private val preferenceHelper: PreferenceHelperImp,
) : AbTestingManager {

    override fun setABTesting(abTesting: HashMap<String, String>?) {
        abTesting?.let {
            preferenceHelper.setAbTesting(it)
        }
    }


}
