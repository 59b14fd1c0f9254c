/*
 * Declares the remote operations for fetching guide details by museum code and the list of museum
 * names and locations. Each is offered both as a single result carrying any caught error and as a
 * Flow of responses.
 */
package org.torlelor.connects.docent.data.datasource

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import org.torlelor.connects.docent.GetGuideDetailsQuery
import org.torlelor.connects.docent.GetGuideNamesAndLocationsQuery
import org.torlelor.connects.docent.model.ApolloResponseWithCaughtError

interface ApolloClientRemoteDataSource {
    suspend fun getGuideDetails(museumCode: String): ApolloResponseWithCaughtError<GetGuideDetailsQuery.Data>

    suspend fun getGuideDetailsAsFlow(museumCode: String): Flow<ApolloResponse<GetGuideDetailsQuery.Data>>

    suspend fun getGuideNamesAndLocations(): ApolloResponseWithCaughtError<GetGuideNamesAndLocationsQuery.Data>

    suspend fun getGuideNamesAndLocationsAsFlow(): Flow<ApolloResponse<GetGuideNamesAndLocationsQuery.Data>>
}
