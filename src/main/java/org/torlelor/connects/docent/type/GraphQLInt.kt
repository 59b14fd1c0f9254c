/*
 * Names the GraphQL scalar Int for Apollo and maps it to kotlin.Int.
 */
package org.torlelor.connects.docent.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLInt {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
