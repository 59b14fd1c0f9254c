/*
 * Fetches one museum's guide details from the injected ApolloAsFlowRepository as a flow of Apollo
 * responses. It hands that flow, with the caller's callback, to the inherited executeFlow.
 */
package org.torlelor.connects.docent.data.usecase.apolloclient.asflow

import com.apollographql.apollo3.api.ApolloResponse

import javax.inject.Inject

import org.torlelor.connects.docent.GetGuideDetailsQuery
import org.torlelor.connects.docent.data.repository.ApolloAsFlowRepository
import org.torlelor.connects.docent.data.usecase.BaseIOUseCase

class GetGuideDetailsAsFlowUseCase
@Inject
constructor(private val repository: ApolloAsFlowRepository) :
    BaseIOUseCase<ApolloResponse<GetGuideDetailsQuery.Data>>() {
    suspend fun getGuideDetailsAsFlow(
        museumCode: String,
        handleResponse: (ApolloResponse<GetGuideDetailsQuery.Data>) -> Unit
    ) {
        val responses = repository.getGuideDetailsAsFlow(museumCode = museumCode)

        // handleResponse is passed by position after the named flow argument, so it fills
        // executeFlow's second parameter.
        executeFlow(flow = responses, handleResponse)
    }
}
