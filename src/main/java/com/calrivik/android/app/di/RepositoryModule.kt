/*
 * Tells Hilt which concrete class to supply whenever code in the application-wide singleton
 * component asks for one of these repository interfaces, or for ProductDetailVariantHelper. Each
 * abstract @Binds method maps one implementation type to one interface. Dagger generates the
 * wiring at compile time, so no method body ever runs. Every binding is also @Singleton, so all
 * injection sites share one instance of each implementation for the lifetime of the component. The
 * providers in UseCaseModule receive these same instances.
 */
package com.calrivik.android.app.di

import com.calrivik.android.data.repository.CategoryRepositoryImpl
import com.calrivik.android.data.repository.GetOnlineProductDetailImpl
import com.calrivik.android.data.repository.PersonaRepositoryImpl
import com.calrivik.android.data.repository.PromotionsRepositoryImpl
import com.calrivik.android.data.repository.RioRepositoryImpl
import com.calrivik.android.data.repository.StoryRepositoryImpl
import com.calrivik.android.data.repository.plus.hadi.HadiRepositoryImpl
import com.calrivik.android.data.repository.plus.qr.PlusQrRepositoryImpl
import com.calrivik.android.data.repository.wawlabs.kapida.WawLabsDashboardSearchRepositoryImpl
import com.calrivik.android.data.repository.wawlabs.kapida.WawlabsEventRepositoryImpl
import com.calrivik.android.data.repository.wawlabs.kapida.WawlabsKapidaRepositoryImpl
import com.calrivik.android.data.repository.wawlabs.online.BarcodeSearchRepositoryImpl
import com.calrivik.android.data.repository.wawlabs.online.OnlineCollectionRepositoryImpl
import com.calrivik.android.data.repository.wawlabs.online.OnlineFavoriteProductsRepositoryImpl
import com.calrivik.android.data.repository.wawlabs.online.OnlineSearchEventRepositoryImpl
import com.calrivik.android.data.repository.wawlabs.online.OnlineSearchRepositoryImpl
import com.calrivik.android.domain.repository.CategoryRepository
import com.calrivik.android.domain.repository.GetOnlineProductDetailRepository
import com.calrivik.android.domain.repository.PersonaRepository
import com.calrivik.android.domain.repository.PromotionsRepository
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.repository.StoryRepository
import com.calrivik.android.domain.repository.plus.hadi.HadiRepository
import com.calrivik.android.domain.repository.plus.qr.PlusQrRepository
import com.calrivik.android.domain.repository.wawlabs.kapida.WawLabsDashboardSearchRepository
import com.calrivik.android.domain.repository.wawlabs.kapida.WawlabsEventRepository
import com.calrivik.android.domain.repository.wawlabs.kapida.WawlabsKapidaRepository
import com.calrivik.android.domain.repository.wawlabs.online.BarcodeSearchRepository
import com.calrivik.android.domain.repository.wawlabs.online.OnlineCollectionRepository
import com.calrivik.android.domain.repository.wawlabs.online.OnlineFavoriteProductsRepository
import com.calrivik.android.domain.repository.wawlabs.online.OnlineSearchEventRepository
import com.calrivik.android.domain.repository.wawlabs.online.OnlineSearchRepository
import com.calrivik.android.ui.compose.online.common.ProductDetailVariantHelper
import com.calrivik.android.ui.compose.online.common.ProductDetailVariantHelperImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    /**
     * Dagger obtains RioRepositoryImpl from the graph and hands it out as RioRepository, so the
     * Impl needs an injectable constructor or a binding of its own. Most providers in
     * UseCaseModule depend on this binding, and removing it turns each of them into a
     * missing-binding error at compile time.
     */
    @Binds
    @Singleton
    abstract fun bindRioRepository(
        repositoryImpl: RioRepositoryImpl
    ): RioRepository

    /**
     * The subscriptions use case in UseCaseModule consumes PersonaRepository and receives this
     * same cached instance.
     */
    @Binds
    @Singleton
    abstract fun bindPersonaRepository(
        repositoryImpl: PersonaRepositoryImpl
    ): PersonaRepository

    /**
     * Callers depend only on the interface, so switching to a different implementation needs only
     * this parameter type changed.
     */
    @Binds
    @Singleton
    abstract fun bindWawlabsKapidaRepository(
        repositoryImpl: WawlabsKapidaRepositoryImpl
    ): WawlabsKapidaRepository

    @Binds
    @Singleton
    abstract fun bindCategoryRepository(
        repositoryImpl: CategoryRepositoryImpl
    ): CategoryRepository

    @Binds
    @Singleton
    abstract fun bindStoryRepository(
        repositoryImpl: StoryRepositoryImpl
    ): StoryRepository

    @Binds
    @Singleton
    abstract fun bindPromotionsRepository(
        repositoryImpl: PromotionsRepositoryImpl
    ): PromotionsRepository

    /**
     * Unlike the others here, the implementation name does not follow the interface name plus
     * Impl. Dagger goes by the parameter and return types, not by any naming pattern.
     */
    @Binds
    @Singleton
    abstract fun bindGetOnlineProductDetailRepository(
        repositoryImpl: GetOnlineProductDetailImpl
    ): GetOnlineProductDetailRepository

    @Binds
    @Singleton
    abstract fun bindOnlineCollectionRepository(
        repositoryImpl: OnlineCollectionRepositoryImpl
    ): OnlineCollectionRepository

    /**
     * The method name says Kapida, but the bound interface is WawlabsEventRepository. Dagger keys
     * bindings on the return type, so renaming the method has no effect on callers.
     */
    @Binds
    @Singleton
    abstract fun bindWawlabsKapidaEventRepository(
        repositoryImpl: WawlabsEventRepositoryImpl
    ): WawlabsEventRepository

    @Binds
    @Singleton
    abstract fun bindOnlineSearchEventRepository(
        repositoryImpl: OnlineSearchEventRepositoryImpl
    ): OnlineSearchEventRepository

    @Binds
    @Singleton
    abstract fun bindBarcodeSearchRepository(
        repositoryImpl: BarcodeSearchRepositoryImpl
    ): BarcodeSearchRepository

    /**
     * This binds OnlineSearchRepository, despite the method name. Binding the same interface a
     * second time anywhere in this component would cause a duplicate-binding error at compile
     * time.
     */
    @Binds
    @Singleton
    abstract fun bindWawlabsOnlineRepository(
        repositoryImpl: OnlineSearchRepositoryImpl
    ): OnlineSearchRepository

    @Binds
    @Singleton
    abstract fun bindOnlineFavoriteProductsRepository(
        repositoryImpl: OnlineFavoriteProductsRepositoryImpl
    ): OnlineFavoriteProductsRepository

    @Binds
    @Singleton
    abstract fun bindHadiRepository(
        repositoryImpl: HadiRepositoryImpl
    ): HadiRepository

    @Binds
    @Singleton
    abstract fun bindPlusQrRepository(
        repositoryImpl: PlusQrRepositoryImpl
    ): PlusQrRepository

    @Binds
    @Singleton
    abstract fun bindDashboardSearchRepository(
        repositoryImpl: WawLabsDashboardSearchRepositoryImpl
    ): WawLabsDashboardSearchRepository

    /**
     * ProductDetailVariantHelper comes from a UI package rather than the repository packages, yet
     * it gets the same singleton scope. Every screen that injects it therefore receives the same
     * object.
     */
    @Binds
    @Singleton
    abstract fun bindProductDetailVariant(
        repositoryImpl: ProductDetailVariantHelperImpl
    ): ProductDetailVariantHelper
}
