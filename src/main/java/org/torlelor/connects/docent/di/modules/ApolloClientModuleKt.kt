package org.torlelor.connects.docent.di.modules

/**
 * Every ApolloClient that ApolloClientModule provides sends its queries here, unless the
 * SERVER_URL_SETTING of the SETTINGS_NAME shared preferences names another server.
 */
internal const val BASE_PROD_URL = "https://cms.museum-guide.example/graphql"

private const val BASE_STAGING_URL = "https://cms-stg.museum-guide.example/graphql"

const val SETTINGS_NAME = "docent_settings"

const val SERVER_URL_SETTING = "apollo_server_url"
