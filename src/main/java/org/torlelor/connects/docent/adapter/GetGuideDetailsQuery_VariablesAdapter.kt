/*
 * Writes the variables of a GetGuideDetailsQuery as a JSON field: museumCode, written as a string
 * through Apollo's StringAdapter.
 */
package org.torlelor.connects.docent.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import org.torlelor.connects.docent.GetGuideDetailsQuery

public object GetGuideDetailsQuery_VariablesAdapter {
  public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetGuideDetailsQuery,
  ) {
    // The name goes first, so the value written next lands under museumCode.
    writer.name("museumCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.museumCode)
  }
}
