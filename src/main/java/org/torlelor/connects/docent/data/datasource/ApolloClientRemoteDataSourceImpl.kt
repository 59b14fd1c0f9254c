/*
 * Implements the remote data source on top of an injected ApolloClient. The one-shot methods build
 * a query and pass its call to catchApolloExceptions, which executes the call and turns an
 * ApolloException into a returned value. The AsFlow methods hand back the call's flow with no
 * error handling of their own.
 */
package org.torlelor.connects.docent.data.datasource

import android.util.Log
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.flow.Flow
import org.torlelor.connects.docent.GetGuideDetailsQuery
import org.torlelor.connects.docent.GetGuideNamesAndLocationsQuery
import org.torlelor.connects.docent.model.ApolloResponseWithCaughtError
import javax.inject.Inject

class ApolloClientRemoteDataSourceImpl @Inject constructor(
    private val apolloClient: ApolloClient
) : ApolloClientRemoteDataSource {

    private suspend fun <T : Query.Data> catchApolloExceptions(
        call: ApolloCall<T>,
        methodName: String
    ): ApolloResponseWithCaughtError<T> {
        // Both fields start null. When this method returns normally, exactly one of them has been
        // set: response on success, or error after an ApolloException. Exceptions of other types
        // are not caught and propagate to the caller.
        val result = ApolloResponseWithCaughtError<T>(null, null)
        try {
            val response = call.execute()
            result.response = response
        } catch (e: ApolloException) {
            // methodName is used only here, as the fallback log text when the exception has no
            // message.
            Log.e("ApolloClient", e.message ?: "unknown ApolloException from $methodName")
            result.error = e
        }
        return result
    }

    override suspend fun getGuideDetails(museumCode: String): ApolloResponseWithCaughtError<GetGuideDetailsQuery.Data> {
        val query = GetGuideDetailsQuery(museumCode)
        return catchApolloExceptions(apolloClient.query(query), "getGuideDetails")
    }

    override suspend fun getGuideNamesAndLocations():
            ApolloResponseWithCaughtError<GetGuideNamesAndLocationsQuery.Data> {
        val query = GetGuideNamesAndLocationsQuery()
        return catchApolloExceptions(apolloClient.query(query), "getGuideNamesAndLocations")
    }

    override suspend fun getGuideDetailsAsFlow(museumCode: String): Flow<ApolloResponse<GetGuideDetailsQuery.Data>> {
        val query = GetGuideDetailsQuery(museumCode)
        return apolloClient.query(query).toFlow()
    }

    override suspend fun getGuideNamesAndLocationsAsFlow():
            Flow<ApolloResponse<GetGuideNamesAndLocationsQuery.Data>> {
        val query = GetGuideNamesAndLocationsQuery()
        return apolloClient.query(query).toFlow()
    }

}
