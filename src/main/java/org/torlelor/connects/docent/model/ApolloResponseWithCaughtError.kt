package org.torlelor.connects.docent.model

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloException

/**
 * The outcome of one query: the response, or the ApolloException that stopped it.
 */
class ApolloResponseWithCaughtError<T : Operation.Data>(
    var response: ApolloResponse<T>?,
    var error: ApolloException?
)
