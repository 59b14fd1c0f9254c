@file:JvmName("ApolloClientRepositoryKt")

package org.torlelor.connects.docent.data.repository

/**
 * Log tag used by the repository when logging GraphQL errors.
 */
const val APOLLO_TAG = "ApolloClient"
