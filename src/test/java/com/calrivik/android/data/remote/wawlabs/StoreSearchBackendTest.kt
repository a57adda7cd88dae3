package com.calrivik.android.data.remote.wawlabs

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.repository.RioCalls
import com.calrivik.android.domain.repository.wawlabs.kapida.WawlabsKapidaRepository
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The store-delivery search builds whole URLs instead of paths below its service's base URL; like every
 * service of NetworkModule it asks the server that the backend.url setting names: the search for a word
 * gives the catalogue's products whose name holds it. (The variant with the store's location filter can't be
 * answered here: the JDK HTTP server the stub runs on refuses the unencoded '^' of its query.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class StoreSearchBackendTest {
    @Test
    fun theStoreSearchAsksTheServerThatBackendUrlNames() {
        StartApp.launch()
        StartApp.runFor(3)
        val search = RioCalls.component().wawlabsKapidaRepositoryProvider.get() as WawlabsKapidaRepository
        val found = RioCalls.await(search.fullSearch("süt", "1", "20", "true", "1", true)) as Resource.Success
        assertEquals(listOf("Süt 1 L"), found.data?.res?.first()?.page_content?.map { it.title })
    }
}
