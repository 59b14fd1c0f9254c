/*
 * Binds both Apollo repository interfaces to their Impl classes, so classes such as the AsFlow use
 * cases depend only on the interfaces.
 */
package org.torlelor.connects.docent.di.builders

import dagger.Binds
import dagger.Module

import org.torlelor.connects.docent.data.repository.ApolloAsFlowRepository
import org.torlelor.connects.docent.data.repository.ApolloAsFlowRepositoryImpl
import org.torlelor.connects.docent.data.repository.ApolloClientRepository
import org.torlelor.connects.docent.data.repository.ApolloClientRepositoryImpl

@Module
abstract class RepositoryBuilder {
    /**
     * Supplies the ApolloAsFlowRepository that the AsFlow use cases take in their constructors.
     */
    @Binds
    abstract fun bindApolloAsFlowRepository(
        repository: ApolloAsFlowRepositoryImpl
    ): ApolloAsFlowRepository

    /**
     * If this binding were removed, any class that injects ApolloClientRepository would fail at
     * compile time under Dagger.
     */
    @Binds
    abstract fun bindApolloClientRepository(
        repository: ApolloClientRepositoryImpl
    ): ApolloClientRepository
}
