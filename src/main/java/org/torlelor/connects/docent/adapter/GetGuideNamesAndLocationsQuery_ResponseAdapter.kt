/*
 * Converts the JSON response of GetGuideNamesAndLocationsQuery to and from its generated Kotlin
 * classes, with one adapter object per response type. Data reads the museums list through Museum,
 * which reads Images (and through it ExploreIcon) and a Location list, so parsing walks the JSON
 * tree top-down. Each fromJson matches field names by index against its RESPONSE_NAMES list, and
 * each toJson writes the same fields in that list's order.
 */
@file:Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantNullableReturnType",
  "LiftReturnOrAssignment",
)

package org.torlelor.connects.docent.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import org.torlelor.connects.docent.GetGuideNamesAndLocationsQuery

object GetGuideNamesAndLocationsQuery_ResponseAdapter {
  object Data : Adapter<GetGuideNamesAndLocationsQuery.Data> {
    /**
     * The when branches in fromJson use the positions in this list as indices, so reordering the
     * list without renumbering those branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "museums"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGuideNamesAndLocationsQuery.Data {
      var _museums: List<GetGuideNamesAndLocationsQuery.Museum>? = null
      while (true) {
        // The loop continues while selectName returns a listed index and ends on any other result.
        // fromJson never opens or closes the object itself, so the reader must already be
        // positioned inside it.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The whole list may be JSON null, giving museums = null. The element adapter is not
          // wrapped in nullable.
          0 -> _museums = Museum.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the museums field never appears, _museums stays null, so a missing field and an
      // explicit null both yield museums = null.
      return GetGuideNamesAndLocationsQuery.Data(
        museums = _museums
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGuideNamesAndLocationsQuery.Data) {
      // The name is written even when value.museums is null; the nullable adapter handles the
      // value.
      writer.name("museums")
      Museum.obj().list().nullable().toJson(writer, customScalarAdapters, value.museums)
    }
  }

  object Images : Adapter<GetGuideNamesAndLocationsQuery.Images> {
    val RESPONSE_NAMES: List<String> = listOf(
      "exploreIcon"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGuideNamesAndLocationsQuery.Images {
      var _exploreIcon: GetGuideNamesAndLocationsQuery.ExploreIcon? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key and a JSON null both leave _exploreIcon null, so Images(exploreIcon =
          // null) is a valid result.
          0 -> _exploreIcon = ExploreIcon.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetGuideNamesAndLocationsQuery.Images(
        exploreIcon = _exploreIcon
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGuideNamesAndLocationsQuery.Images) {
      writer.name("exploreIcon")
      ExploreIcon.obj().nullable().toJson(writer, customScalarAdapters, value.exploreIcon)
    }
  }

  object ExploreIcon : Adapter<GetGuideNamesAndLocationsQuery.ExploreIcon> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGuideNamesAndLocationsQuery.ExploreIcon {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetGuideNamesAndLocationsQuery.ExploreIcon(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGuideNamesAndLocationsQuery.ExploreIcon) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Museum : Adapter<GetGuideNamesAndLocationsQuery.Museum> {
    /**
     * Indices 0 to 4 map to code, displayName, images, locations and keywords in the when below.
     * Only keywords may be absent from the input.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "displayName",
      "images",
      "locations",
      "keywords"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGuideNamesAndLocationsQuery.Museum {
      var _code: String? = null
      var _displayName: String? = null
      var _images: GetGuideNamesAndLocationsQuery.Images? = null
      var _locations: List<GetGuideNamesAndLocationsQuery.Location>? = null
      var _keywords: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _images = Images.obj().fromJson(reader, customScalarAdapters)
          3 -> _locations = Location.obj().list().fromJson(reader, customScalarAdapters)
          // Only the list is wrapped in nullable, so {"keywords": null} gives keywords = null,
          // while each listed string must itself be non-null.
          4 -> _keywords = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The four required fields use !!, so a response that lacks code, displayName, images or
      // locations throws NullPointerException here. Example:
      // {"code":"A","displayName":"B","images":{},"locations":[]} yields a Museum with an empty
      // locations list, exploreIcon = null and keywords = null.
      return GetGuideNamesAndLocationsQuery.Museum(
        code = _code!!,
        displayName = _displayName!!,
        images = _images!!,
        locations = _locations!!,
        keywords = _keywords
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGuideNamesAndLocationsQuery.Museum) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("images")
      Images.obj().toJson(writer, customScalarAdapters, value.images)

      writer.name("locations")
      Location.obj().list().toJson(writer, customScalarAdapters, value.locations)

      writer.name("keywords")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.keywords)
    }
  }

  object Location : Adapter<GetGuideNamesAndLocationsQuery.Location> {
    val RESPONSE_NAMES: List<String> = listOf(
      "shortAddress"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGuideNamesAndLocationsQuery.Location {
      var _shortAddress: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _shortAddress = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // shortAddress is required, so a Location without it throws NullPointerException at this !!,
      // and the exception propagates out of the enclosing Museum's fromJson.
      return GetGuideNamesAndLocationsQuery.Location(
        shortAddress = _shortAddress!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGuideNamesAndLocationsQuery.Location) {
      writer.name("shortAddress")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortAddress)
    }
  }
}
