/*
 * Optional component that exposes a nullable token alongside analytics injection.
 */
package com.zaltevo.engage.core.component

interface IFirebaseComponent : IOptionalComponent{
    fun getToken(): String?
}
