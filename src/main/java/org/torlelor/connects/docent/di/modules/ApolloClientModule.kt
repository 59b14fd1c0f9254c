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

@Module
class ApolloClientModule {

    /**
     * A singleton, so every injected client shares one normalized cache.
     */
    @Provides
    @Singleton
    fun provideApolloClient(@ApplicationContext context: Context): ApolloClient {
        val serverUrl = context.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE)
            .getString(SERVER_URL_SETTING, BASE_PROD_URL)!!
        val apolloClientBuilder =
            ApolloClient.Builder()
                .serverUrl(serverUrl = serverUrl)
                .enableAutoPersistedQueries(enableAutoPersistedQueries = true)

        // 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB) of in-memory records.
        val cache = MemoryCacheFactory(maxSizeBytes = 10 * 1024 * 1024)

        // Renaming this database makes the client start from an empty on-disk cache.
        val sqlNormalizedCacheFactory = SqlNormalizedCacheFactory(context.applicationContext, "docent_apollo")

        // Memory is read first, with SQL behind it, so records outlive process restarts.
        val cacheFactory = cache.chain(sqlNormalizedCacheFactory)

        return cacheFactory.let { apolloClientBuilder.normalizedCache(it) }
            .okHttpClient(OkHttpClient.Builder().build())
            .build()
    }
}
