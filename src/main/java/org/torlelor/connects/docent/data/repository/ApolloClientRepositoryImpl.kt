package org.torlelor.connects.docent.data.repository

import android.util.Log
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.toJson
import java.io.IOException
import javax.inject.Inject
import org.torlelor.connects.docent.GetGuideDetailsQuery
import org.torlelor.connects.docent.GetGuideNamesAndLocationsQuery
import org.torlelor.connects.docent.data.datasource.ApolloClientRemoteDataSource
import org.torlelor.connects.docent.model.ApolloResponseJsonAndErrorMessages
import org.torlelor.connects.docent.model.ApolloResponseWithCaughtError

/**
 * Implementation of the interface which connects the remote data source for the ApolloClient to
 * the objects which need it, using the default asynchronous behavior of ApolloClient.
 */
class ApolloClientRepositoryImpl
@Inject
constructor(
    private val apolloClientRemoteDataSource: ApolloClientRemoteDataSource
): ApolloClientRepository {
    /**
     * Check the query response for graphQL errors, log them if there are any, and return the
     * response unchanged.
     *
     * @param caller - String to include in the error message.  Use to construct a message to know
     * which query caused the error.
     */
    private fun <T: Operation.Data> examineResponseForErrors(
        responseWithCaught: ApolloResponseWithCaughtError<T>,
        caller: String
    ): ApolloResponseWithCaughtError<T> {
        // The IOException is thrown only to be caught just below. GraphQL errors are logged but
        // never propagate, and the response is always returned unchanged.
        try {
            // Comparing with true makes a null response count as having no errors.
            if (responseWithCaught.response?.hasErrors() == true) {
                throw IOException(responseWithCaught.response?.errors
                        ?.fold(caller.plus(": ")) {
                            acc: String, cur:com.apollographql.apollo3.api.Error -> "$acc, $cur" })
            }
        } catch (ie: IOException) {
            // Falls back to an empty log message when the exception has none.
            Log.e(APOLLO_TAG, ie.message ?: "")
        }
        return responseWithCaught
    }

    /**
     * Create a serializable response object holding the response data as JSON and the messages
     * of any caught exception and graphQL errors.
     * @param T - the type of the data object which should be in the data part of @param
     * responseWithCaught.
     * @param responseWithCaught - an ApolloResponse wrapped in a class which, in case of an error,
     * has a copy of the error.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class,
        NoSuchFieldException::class)
    private fun <T: Operation.Data>buildSerializableClassWithErrors(
        responseWithCaught: ApolloResponseWithCaughtError<T>?
        ): ApolloResponseJsonAndErrorMessages {
        // The JSON is null when the wrapper, the response or its data is missing, so the object
        // then carries only error messages.
        val serializableClass = ApolloResponseJsonAndErrorMessages(
            responseWithCaught?.response?.data?.toJson())
        // The caught exception's message goes in first, followed by each GraphQL error message in
        // response order.
        responseWithCaught?.error?.let {
            serializableClass.errors.add(
                it.message ?: "unknown ApolloException during query execution") }
        responseWithCaught?.response?.errors?.let {
            list ->
            serializableClass.errors.addAll(list.map { it.message })
        }
        return serializableClass
    }

    override suspend fun getGuideDetails(museumCode: String): GetGuideDetailsQuery.Data? {
        val result = examineResponseForErrors(
            apolloClientRemoteDataSource.getGuideDetails(museumCode),
         "getGuideDetails")
        return result.response?.data
    }

    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class,
        NoSuchFieldException::class)
    override suspend fun getGuideDetailsSerializable(museumCode: String):
            ApolloResponseJsonAndErrorMessages {
        // Errors are logged first and then also copied into the returned object.
        return buildSerializableClassWithErrors(
            examineResponseForErrors(
                apolloClientRemoteDataSource.getGuideDetails(museumCode),
                "getGuideDetails"))
    }

    override suspend fun getGuideNamesAndLocations():
            GetGuideNamesAndLocationsQuery.Data? {
        return examineResponseForErrors(
            apolloClientRemoteDataSource.getGuideNamesAndLocations(),
            "getGuideNamesAndLocations").response?.data
    }

    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class,
        NoSuchFieldException::class)
    override suspend fun getGuideNamesAndLocationsSerializable():
            ApolloResponseJsonAndErrorMessages {
        return buildSerializableClassWithErrors(
            examineResponseForErrors(
                apolloClientRemoteDataSource.getGuideNamesAndLocations(),
                "getGuideNamesAndLocations"))
    }
}
