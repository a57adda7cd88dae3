/*
 * Contract for handing over a string-to-string AbTesting map, which defaults to null.
 */
package com.cyrizo.a101.app.integration

interface AbTestingManager {
    fun setABTesting(abTesting: HashMap<String, String>? = null)
}
