package org.torlelor.connects.docent.data.repository

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import org.torlelor.connects.docent.GetGuideDetailsQuery
import org.torlelor.connects.docent.GetGuideNamesAndLocationsQuery

/**
 * Interface which connects the remote data source for the ApolloClient to
 * the objects which need it.
 */
interface ApolloAsFlowRepository {
    /**
     * Each emitted ApolloResponse may carry GraphQL errors alongside or instead of data, so
     * collectors need to check both.
     */
    suspend fun getGuideDetailsAsFlow(museumCode: String): Flow<ApolloResponse<GetGuideDetailsQuery.Data>>
    suspend fun getGuideNamesAndLocationsAsFlow(): Flow<ApolloResponse<GetGuideNamesAndLocationsQuery.Data>>
}
