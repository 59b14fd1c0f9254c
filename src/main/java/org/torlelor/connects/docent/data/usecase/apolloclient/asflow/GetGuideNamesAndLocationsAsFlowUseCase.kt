/*
 * Fetches guide names and locations from the injected ApolloAsFlowRepository as a flow of Apollo
 * responses. It passes that flow and the caller's callback to the inherited executeFlow.
 */
package org.torlelor.connects.docent.data.usecase.apolloclient.asflow

import com.apollographql.apollo3.api.ApolloResponse

import javax.inject.Inject

import org.torlelor.connects.docent.GetGuideNamesAndLocationsQuery
import org.torlelor.connects.docent.data.repository.ApolloAsFlowRepository
import org.torlelor.connects.docent.data.usecase.BaseIOUseCase

class GetGuideNamesAndLocationsAsFlowUseCase
@Inject
constructor(private val repository: ApolloAsFlowRepository) :
    BaseIOUseCase<ApolloResponse<GetGuideNamesAndLocationsQuery.Data>>() {
    suspend fun getGuideNamesAndLocationsAsFlow(
        handleResponse: (ApolloResponse<GetGuideNamesAndLocationsQuery.Data>) -> Unit
    ) {
        // The repository call takes no argument here, unlike the details use case, which needs a
        // museumCode.
        val responses = repository.getGuideNamesAndLocationsAsFlow()

        executeFlow(flow = responses, handleResponse)
    }
}
