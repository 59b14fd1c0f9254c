package org.torlelor.connects.docent.data.repository

import com.apollographql.apollo3.api.ApolloResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.torlelor.connects.docent.GetGuideDetailsQuery
import org.torlelor.connects.docent.GetGuideNamesAndLocationsQuery
import org.torlelor.connects.docent.data.datasource.ApolloClientRemoteDataSource

/**
 * Implementation of an interface which connects the remote data source for the ApolloClient to
 * the objects which need it, using a Flow to provide the asynchronous underlying requests.
 */
class ApolloAsFlowRepositoryImpl
@Inject
constructor(
    private val apolloClientRemoteDataSource: ApolloClientRemoteDataSource): ApolloAsFlowRepository {
    // Delegates straight to the data source. Unlike ApolloClientRepositoryImpl, responses are
    // neither examined nor logged for GraphQL errors here, so each collected ApolloResponse still
    // holds them.
    override suspend fun getGuideDetailsAsFlow(museumCode:String):
            Flow<ApolloResponse<GetGuideDetailsQuery.Data>> {
        return apolloClientRemoteDataSource.getGuideDetailsAsFlow(museumCode)
    }

    override suspend fun getGuideNamesAndLocationsAsFlow(): Flow<ApolloResponse<GetGuideNamesAndLocationsQuery.Data>> {
        return apolloClientRemoteDataSource.getGuideNamesAndLocationsAsFlow()
    }
}
