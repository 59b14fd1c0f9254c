/*
 * Gives Dagger one binding, so anything that asks for the data source interface receives the Impl
 * class, which Dagger must itself be able to construct.
 */
package org.torlelor.connects.docent.di.builders

import dagger.Binds
import dagger.Module

import org.torlelor.connects.docent.data.datasource.ApolloClientRemoteDataSource
import org.torlelor.connects.docent.data.datasource.ApolloClientRemoteDataSourceImpl

/**
 * Lets Dagger inject ApolloClientRemoteDataSource, backed by ApolloClientRemoteDataSourceImpl.
 */
@Module
abstract class DataSourceBuilder {
    @Binds
    abstract fun bindApolloClientRemoteDataSource(
        dataSource: ApolloClientRemoteDataSourceImpl
    ): ApolloClientRemoteDataSource
}
