/*
 * Declares the Dagger graph of the data layer, which hands out the four guide use cases and the
 * Apollo repository, all built from ApolloClientModule and the two builder modules. The factory
 * binds the application context as an instance, so modules can inject it under
 * @ApplicationContext. MainApplication calls create once in onCreate, and the graph is
 * singleton-scoped.
 */
package org.torlelor.connects.docent.di.components

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import org.torlelor.connects.docent.data.repository.ApolloClientRepository
import org.torlelor.connects.docent.data.usecase.apolloclient.GetGuideDetailsUseCase
import org.torlelor.connects.docent.data.usecase.apolloclient.GetGuideNamesAndLocationsUseCase
import org.torlelor.connects.docent.data.usecase.apolloclient.asflow.GetGuideDetailsAsFlowUseCase
import org.torlelor.connects.docent.data.usecase.apolloclient.asflow.GetGuideNamesAndLocationsAsFlowUseCase
import org.torlelor.connects.docent.di.builders.DataSourceBuilder
import org.torlelor.connects.docent.di.builders.RepositoryBuilder
import org.torlelor.connects.docent.di.modules.ApolloClientModule

/**
 * The app's object graph, created once by MainApplication.
 */
@Singleton
@Component(modules = [ApolloClientModule::class, DataSourceBuilder::class, RepositoryBuilder::class])
interface AppComponent {
    fun getGuideNamesAndLocationsUseCase(): GetGuideNamesAndLocationsUseCase

    fun getGuideDetailsUseCase(): GetGuideDetailsUseCase

    fun getGuideNamesAndLocationsAsFlowUseCase(): GetGuideNamesAndLocationsAsFlowUseCase

    fun getGuideDetailsAsFlowUseCase(): GetGuideDetailsAsFlowUseCase

    fun apolloClientRepository(): ApolloClientRepository

    /**
     * Calling create again, as DataLayerTest does, builds a separate graph and client, though
     * records in the SQLite cache on disk still reach it.
     */
    @Component.Factory
    interface Factory {
        fun create(@BindsInstance @ApplicationContext context: Context): AppComponent
    }
}
