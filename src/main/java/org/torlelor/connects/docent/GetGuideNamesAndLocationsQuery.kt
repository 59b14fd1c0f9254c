/*
 * Defines a GraphQL query, with no variables, that fetches every museum's code, display name,
 * explore icon URL, short addresses and keywords for the Apollo Kotlin runtime. The query object
 * supplies the operation text, its id and name, a root compiled field carrying the selection set,
 * and a response adapter. That adapter parses the JSON reply into the nested Data, Museum, Images,
 * ExploreIcon and Location classes. Because nothing varies between instances, equality goes by
 * class alone and variable serialization writes nothing.
 */
package org.torlelor.connects.docent

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import org.torlelor.connects.docent.adapter.GetGuideNamesAndLocationsQuery_ResponseAdapter
import org.torlelor.connects.docent.selections.GetGuideNamesAndLocationsQuerySelections

public class GetGuideNamesAndLocationsQuery : Query<GetGuideNamesAndLocationsQuery.Data> {
  /**
   * Any two instances describe the same request because the query has no variables, so equality
   * compares only the runtime class and hashCode follows the same rule.
   */
  public override fun equals(other: kotlin.Any?): Boolean = (other != null && other::class == this::class)

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * obj() wraps the Data adapter so it reads the reply as a JSON object rather than as a bare
   * value.
   */
  public override fun adapter(): Adapter<Data> = GetGuideNamesAndLocationsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data", typed as the schema's Query type, and carries the selection
   * tree that the adapter reads.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = org.torlelor.connects.docent.type.Query.type
      ).selections(GetGuideNamesAndLocationsQuerySelections.__root).build()

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the operation declares no variables, so no variable JSON is written.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
  }

  public companion object {
    public const val OPERATION_ID: String =
        "ea3b39435a024abb874bcd63a5e76a6f5cc8b939883c8de2216d574177ba71b0"

    public const val OPERATION_NAME: String = "GetGuideNamesAndLocations"

    public val OPERATION_DOCUMENT: String
      get() = "query GetGuideNamesAndLocations { museums { code displayName images { exploreIcon { url } } locations { shortAddress } keywords } }"
  }

  /**
   * museums is nullable, so a reply with a null list still parses and callers must handle null.
   */
  public data class Data(
    public val museums: List<Museum>?,
  ) : Query.Data

  /**
   * Nullability follows the selection: images and locations are always present, while keywords may
   * be null.
   */
  public data class Museum(
    public val code: String,
    public val displayName: String,
    public val images: Images,
    public val locations: List<Location>,
    public val keywords: List<String>?,
  )

  public data class Images(
    public val exploreIcon: ExploreIcon?,
  )

  /**
   * An icon object may exist with a null url, so callers check both levels.
   */
  public data class ExploreIcon(
    public val url: String?,
  )

  public data class Location(
    public val shortAddress: String,
  )
}
