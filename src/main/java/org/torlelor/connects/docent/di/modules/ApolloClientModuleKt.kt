package org.torlelor.connects.docent.di.modules

/**
 * Every ApolloClient that ApolloClientModule provides sends its queries here.
 */
internal const val BASE_PROD_URL = "https://cms.museum-guide.example/graphql"

private const val BASE_STAGING_URL = "https://cms-stg.museum-guide.example/graphql"
