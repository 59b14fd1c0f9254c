/*
 * Loads the guide details query data for one museum code on the IO dispatcher through execute,
 * which first cancels any request still running on this instance.
 */
package org.torlelor.connects.docent.data.usecase.apolloclient

import javax.inject.Inject
import org.torlelor.connects.docent.GetGuideDetailsQuery
import org.torlelor.connects.docent.data.repository.ApolloClientRepository
import org.torlelor.connects.docent.data.usecase.BaseIOUseCase

class GetGuideDetailsUseCase @Inject constructor(private val repository: ApolloClientRepository) :
    BaseIOUseCase<GetGuideDetailsQuery.Data>() {
    /**
     * The result is nullable and is null when the repository returns null.
     */
    suspend fun getGuideDetails(museumCode: String) = execute {
        repository.getGuideDetails(museumCode)
    }
}
