/*
 * Maps a back stack entry to its id; ENTRY_ID is the one shared instance.
 */
package androidx.navigation.compose

import androidx.navigation.NavBackStackEntry

class A : Function1<NavBackStackEntry, Any?> {

    public final override fun invoke(entry: NavBackStackEntry): Any? {
        return entry.id
    }

    companion object {
        val ENTRY_ID: A = A()
    }
}
