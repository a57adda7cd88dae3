/*
 * Holds three nullable recommendation code strings named web, mweb and app.
 */
package com.calrivik.android.data.remote.model.output

data class PersonaRecoCode(
    val web: String?,
    val mweb: String?,
    val app: String?,
) {
    override fun toString(): String = "PersonaRecoCode(web=$web, mweb=$mweb, app=$app)"
}
