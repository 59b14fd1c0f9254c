package org.torlelor.connects.docent.data.repository

import java.io.IOException
import org.torlelor.connects.docent.GetGuideDetailsQuery
import org.torlelor.connects.docent.GetGuideNamesAndLocationsQuery
import org.torlelor.connects.docent.model.ApolloResponseJsonAndErrorMessages

/**
 * Log tag used by the repository when logging GraphQL errors.
 */
const val APOLLO_TAG = "ApolloClient"

/**
 * Interface which connects the remote data source for the ApolloClient to
 * the objects which need it, using the default asynchronous behavior of
 * ApolloClient.
 */
interface ApolloClientRepository {
    /**
     * Returns null when the response or its data is missing. GraphQL errors are only logged, never
     * thrown.
     */
    suspend fun getGuideDetails(museumCode: String): GetGuideDetailsQuery.Data?
    /**
     * Carries failures as messages in the returned object, beside the data as JSON.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class,
        NoSuchFieldException::class)
    suspend fun getGuideDetailsSerializable(museumCode: String):
            ApolloResponseJsonAndErrorMessages

    suspend fun getGuideNamesAndLocations(): GetGuideNamesAndLocationsQuery.Data?
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class,
        NoSuchFieldException::class)
    suspend fun getGuideNamesAndLocationsSerializable(): ApolloResponseJsonAndErrorMessages
}
