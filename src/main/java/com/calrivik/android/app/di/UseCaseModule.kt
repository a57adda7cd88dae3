/*
 * Builds each domain use case by hand from the repositories bound in RepositoryModule, so that
 * injection sites can ask for the use case interface. Each @Provides method takes its dependencies
 * as parameters, which Dagger resolves from the singleton graph, and then calls the
 * implementation's constructor directly. All fifteen providers are @Singleton, so Dagger calls
 * each one at most once per component and caches the result. Every provider except the
 * subscriptions one takes RioRepository, and because that binding is scoped, they all wrap the
 * same repository instance.
 */
package com.calrivik.android.app.di

import com.calrivik.android.common.provider.StringProvider
import com.calrivik.android.domain.repository.PersonaRepository
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.usecase.clearselectedaddress.ClearSelectedAddressUseCase
import com.calrivik.android.domain.usecase.clearselectedaddress.ClearSelectedAddressUseCaseImpl
import com.calrivik.android.domain.usecase.findaddress.FindAddressUseCase
import com.calrivik.android.domain.usecase.findaddress.FindAddressUseCaseImpl
import com.calrivik.android.domain.usecase.getaddresses.GetAddressesUseCase
import com.calrivik.android.domain.usecase.getaddresses.GetAddressesUseCaseImpl
import com.calrivik.android.domain.usecase.getcoupons.GetCouponsUseCase
import com.calrivik.android.domain.usecase.getcoupons.GetCouponsUseCaseImpl
import com.calrivik.android.domain.usecase.getfavoriteproductswithcart.GetFavoriteProductsWithCartUseCase
import com.calrivik.android.domain.usecase.getfavoriteproductswithcart.GetFavoriteProductsWithCartUseCaseImpl
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCase
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCaseImpl
import com.calrivik.android.domain.usecase.islastaddress.IsLastAddressUseCase
import com.calrivik.android.domain.usecase.islastaddress.IsLastAddressUseCaseImpl
import com.calrivik.android.domain.usecase.removeaddress.RemoveAddressUseCase
import com.calrivik.android.domain.usecase.removeaddress.RemoveAddressUseCaseImpl
import com.calrivik.android.domain.usecase.reversegeocode.ReverseGeoCodeUseCase
import com.calrivik.android.domain.usecase.reversegeocode.ReverseGeoCodeUseCaseImpl
import com.calrivik.android.domain.usecase.saveselectedaddress.SaveSelectedAddressUseCase
import com.calrivik.android.domain.usecase.saveselectedaddress.SaveSelectedAddressUseCaseImpl
import com.calrivik.android.domain.usecase.sendvalidationemail.SendValidationEmailUseCase
import com.calrivik.android.domain.usecase.sendvalidationemail.SendValidationEmailUseCaseImpl
import com.calrivik.android.domain.usecase.setcontractpermissions.SetContractPermissionsUseCase
import com.calrivik.android.domain.usecase.setcontractpermissions.SetContractPermissionsUseCaseImpl
import com.calrivik.android.domain.usecase.subscriptionmanage.SubscriptionsManageUseCase
import com.calrivik.android.domain.usecase.subscriptionmanage.SubscriptionsManageUseCaseImpl
import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCase
import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl
import com.calrivik.android.domain.usecase.upsertaddress.UpsertAddressUseCase
import com.calrivik.android.domain.usecase.upsertaddress.UpsertAddressUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * This is an object rather than an abstract class because these methods have bodies. Dagger calls
 * them on the single object instance without needing to construct the module.
 */
@Module
@InstallIn(SingletonComponent::class)
object UseCaseModule {

    @Provides
    @Singleton
    fun providesGetCouponsUseCase(
        rioRepository: RioRepository
    ): GetCouponsUseCase {
        return GetCouponsUseCaseImpl(rioRepository)
    }

    @Provides
    @Singleton
    fun providesGetUserFavoritesUseCase(
        rioRepository: RioRepository
    ): GetUserFavoritesUseCase {
        // Dagger resolves the RioRepository argument through the scoped binding, so it is the same
        // object passed to the coupons provider above.
        return GetUserFavoritesUseCaseImpl(rioRepository)
    }

    @Provides
    @Singleton
    fun providesGetAddressesUseCase(
        rioRepository: RioRepository
    ): GetAddressesUseCase {
        return GetAddressesUseCaseImpl(rioRepository)
    }

    @Provides
    @Singleton
    fun providesReverseGeoCodeUseCase(
        rioRepository: RioRepository
    ): ReverseGeoCodeUseCase {
        return ReverseGeoCodeUseCaseImpl(rioRepository)
    }

    /**
     * This is the only provider with two dependencies. StringProvider must also be available in
     * the singleton component, or Dagger reports a missing binding at compile time. The arguments
     * are passed positionally, so their order must match the constructor's.
     */
    @Provides
    @Singleton
    fun providesUpdateItemsUseCase(
        rioRepository: RioRepository,
        stringProvider: StringProvider
    ): UpdateItemsUseCase {
        return UpdateItemsUseCaseImpl(rioRepository, stringProvider)
    }

    @Provides
    @Singleton
    fun providesFindAddressUseCase(
        rioRepository: RioRepository
    ): FindAddressUseCase {
        return FindAddressUseCaseImpl(rioRepository)
    }

    @Provides
    @Singleton
    fun providesSaveSelectedAddressUseCase(
        rioRepository: RioRepository
    ): SaveSelectedAddressUseCase {
        // SaveSelectedAddressUseCase and ClearSelectedAddressUseCase below are separate
        // singletons, but both wrap the same RioRepository object.
        return SaveSelectedAddressUseCaseImpl(rioRepository)
    }

    @Provides
    @Singleton
    fun providesClearSelectedAddressUseCase(
        rioRepository: RioRepository
    ): ClearSelectedAddressUseCase {
        return ClearSelectedAddressUseCaseImpl(rioRepository)
    }

    @Provides
    @Singleton
    fun providesSetContractPermissionsUseCase(
        rioRepository: RioRepository
    ): SetContractPermissionsUseCase {
        return SetContractPermissionsUseCaseImpl(rioRepository)
    }

    @Provides
    @Singleton
    fun providesSendValidationEmailUseCase(
        rioRepository: RioRepository
    ): SendValidationEmailUseCase {
        return SendValidationEmailUseCaseImpl(rioRepository)
    }

    /**
     * The method name says Favorites, while the provided type is
     * GetFavoriteProductsWithCartUseCase. Dagger keys on the return type, so the method name does
     * not affect injection.
     */
    @Provides
    @Singleton
    fun providesGetFavoritesProductsWithCartUseCase(
        rioRepository: RioRepository
    ): GetFavoriteProductsWithCartUseCase {
        return GetFavoriteProductsWithCartUseCaseImpl(rioRepository)
    }

    @Provides
    @Singleton
    fun providesRemoveAddressUseCase(
        rioRepository: RioRepository
    ): RemoveAddressUseCase {
        return RemoveAddressUseCaseImpl(rioRepository)
    }

    @Provides
    @Singleton
    fun providesUpsertAddressUseCase(
        rioRepository: RioRepository
    ): UpsertAddressUseCase {
        return UpsertAddressUseCaseImpl(rioRepository)
    }

    /**
     * This is the one provider that does not use RioRepository. It receives the PersonaRepository
     * singleton bound in RepositoryModule.
     */
    @Provides
    @Singleton
    fun providesSubscriptionsManageUseCase(
        personaRepository: PersonaRepository
    ): SubscriptionsManageUseCase {
        return SubscriptionsManageUseCaseImpl(personaRepository)
    }

    /**
     * The result is cached for the whole component, so no new instance is created per screen. If
     * the implementation keeps any state, that state lasts as long as the application.
     */
    @Provides
    @Singleton
    fun providesIsLastAddressUseCase(
        rioRepository: RioRepository
    ): IsLastAddressUseCase {
        return IsLastAddressUseCaseImpl(rioRepository)
    }
}
