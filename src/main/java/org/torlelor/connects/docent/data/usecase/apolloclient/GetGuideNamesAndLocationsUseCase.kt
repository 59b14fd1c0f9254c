/*
 * Loads the guide names and locations query data on the IO dispatcher through execute, so each new
 * call cancels a request still running on this instance.
 */
package org.torlelor.connects.docent.data.usecase.apolloclient

import javax.inject.Inject
import org.torlelor.connects.docent.GetGuideNamesAndLocationsQuery
import org.torlelor.connects.docent.data.repository.ApolloClientRepository
import org.torlelor.connects.docent.data.usecase.BaseIOUseCase

class GetGuideNamesAndLocationsUseCase @Inject constructor(private val repository: ApolloClientRepository) :
    BaseIOUseCase<GetGuideNamesAndLocationsQuery.Data>() {
    /**
     * Needs no arguments, and the result is null when the repository returns null.
     */
    suspend fun getAllAssetsData() = execute {
        repository.getGuideNamesAndLocations()
    }
}
