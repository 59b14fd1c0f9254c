package org.torlelor.connects.docent.model

import java.io.Serializable

/**
 * A query's data as JSON, with the messages of a caught exception and of GraphQL errors.
 */
class ApolloResponseJsonAndErrorMessages(val json: String?) : Serializable {
    val errors: MutableList<String> = ArrayList()
}
