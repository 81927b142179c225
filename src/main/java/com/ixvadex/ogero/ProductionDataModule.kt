/*
 * Supplies the data-layer bindings for the production setup. It maps each repository interface to
 * one concrete implementation and includes DataModule and ApiModule, so their bindings come along
 * with it.
 */
package com.ixvadex.ogero

import com.ixvadex.ogero.data.DataModule
import com.ixvadex.ogero.data.api.ApiModule
import com.ixvadex.ogero.data.repository.ApiDataRepository
import com.ixvadex.ogero.data.repository.ApiServicesRepository
import com.ixvadex.ogero.data.repository.ApiSupportRepository
import com.ixvadex.ogero.data.repository.ApiUserRepository
import com.ixvadex.ogero.data.repository.PrefSessionRepository
import com.ixvadex.ogero.data.repository.domain.DataRepository
import com.ixvadex.ogero.data.repository.domain.ServicesRepository
import com.ixvadex.ogero.data.repository.domain.SessionRepository
import com.ixvadex.ogero.data.repository.domain.SupportRepository
import com.ixvadex.ogero.data.repository.domain.UserRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module(includes = [DataModule::class, ApiModule::class])
abstract class ProductionDataModule {

    /**
     * Binds makes the interface an alias for the implementation, which Dagger must be able to
     * build elsewhere. Singleton caches one instance per component, and it requires the including
     * component to carry the same scope.
     */
    @Binds
    @Singleton
    abstract fun provideUserRepository(apiUserRepository: ApiUserRepository): UserRepository

    @Binds
    @Singleton
    abstract fun provideServicesRepository(apiServicesRepository: ApiServicesRepository): ServicesRepository

    @Binds
    @Singleton
    abstract fun provideSupportRepository(apiSupportRepository: ApiSupportRepository): SupportRepository

    @Binds
    @Singleton
    abstract fun provideDataRepository(apiDataRepository: ApiDataRepository): DataRepository

    @Binds
    @Singleton
    abstract fun provideSessionRepository(prefSessionRepository: PrefSessionRepository): SessionRepository
}
