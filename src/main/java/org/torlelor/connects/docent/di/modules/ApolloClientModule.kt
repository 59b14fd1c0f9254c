/*
 * Builds the app's single ApolloClient. The server URL is read from private shared preferences and
 * falls back to the production endpoint. Responses go to a memory cache chained in front of an
 * SQLite normalized cache.
 */
package org.torlelor.connects.docent.di.modules

import android.content.Context

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.cache.normalized.sql.SqlNormalizedCacheFactory
import com.apollographql.apollo3.network.okHttpClient

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import okhttp3.OkHttpClient

/**
 * Every ApolloClient that ApolloClientModule provides sends its queries here, unless the
 * SERVER_URL_SETTING of the SETTINGS_NAME shared preferences names another server.
 */
internal const val BASE_PROD_URL = "https://cms.museum-guide.example/graphql"

private const val BASE_STAGING_URL = "https://cms-stg.museum-guide.example/graphql"

const val SETTINGS_NAME = "docent_settings"

const val SERVER_URL_SETTING = "apollo_server_url"

@Module
class ApolloClientModule {

    @Provides
    @Singleton
    fun provideApolloClient(@ApplicationContext context: Context): ApolloClient {
        // When the key is absent, getString returns BASE_PROD_URL, so the !! does not throw in
        // that case.
        val serverUrl = context.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE)
            .getString(SERVER_URL_SETTING, BASE_PROD_URL)!!
        val apolloClientBuilder =
            ApolloClient.Builder()
                .serverUrl(serverUrl = serverUrl)
                .enableAutoPersistedQueries(enableAutoPersistedQueries = true)

        // 10 * 1024 * 1024 is 10,485,760 bytes.
        val cache = MemoryCacheFactory(maxSizeBytes = 10 * 1024 * 1024)

        val sqlNormalizedCacheFactory = SqlNormalizedCacheFactory(context.applicationContext, "docent_apollo")

        // Reads check the memory cache first and then the SQL database named docent_apollo.
        val cacheFactory = cache.chain(sqlNormalizedCacheFactory)

        return apolloClientBuilder.normalizedCache(cacheFactory)
            .okHttpClient(OkHttpClient.Builder().build())
            .build()
    }
}
