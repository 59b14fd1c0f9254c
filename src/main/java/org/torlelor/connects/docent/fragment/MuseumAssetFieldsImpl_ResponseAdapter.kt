/*
 * Converts a museum asset record between JSON and Kotlin objects, in both directions. The
 * top-level adapter reads an integer id and a required images object, and hands that object to the
 * Images adapter. Images in turn delegates each of its five optional entries to one leaf adapter.
 * Each leaf reads a type name, an id, a link and a size. Every reader loops over field names in
 * whatever order they arrive, keeps the last value seen for each, and checks required fields only
 * after the loop ends; every writer emits fields in a fixed order.
 */
package org.torlelor.connects.docent.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups one stateless adapter object per level of the asset shape, so the adapters can refer to
 * one another by plain name.
 */
object MuseumAssetFieldsImpl_ResponseAdapter {
  /**
   * Handles the outer record but opens and closes no JSON object itself, so the caller must
   * already be positioned inside the object, or wrap this adapter with obj().
   */
  object MuseumAssetFields : Adapter<org.torlelor.connects.docent.fragment.MuseumAssetFields> {
    /**
     * The position of each name is the number matched by the when branches in fromJson, so
     * reordering this list without renumbering those branches would store values in the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "images",
    )

    /**
     * Returns a complete record, or fails when id or images never appeared with a value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): org.torlelor.connects.docent.fragment.MuseumAssetFields {
      // Starts as null so that after the loop a missing field can be told apart from one that was
      // read.
      var id: Int? = null
      var images: org.torlelor.connects.docent.fragment.MuseumAssetFields.Images? = null
      while (true) {
        // A duplicate key simply overwrites the earlier value; any result other than a listed
        // index leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens the nested JSON object before the Images adapter reads its fields and
          // closes it afterwards.
          1 -> images = Images.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"id": 7, "images": {"exploreHero": null}} gives id 7 and an Images whose
      // five entries are all null. If "id" is absent, id stays null and id!! throws a
      // NullPointerException.
      return org.torlelor.connects.docent.fragment.MuseumAssetFields(
        id = id!!,
        images = images!!
      )
    }

    /**
     * Writes only name and value pairs into an object the caller has already begun, always id
     * first and then images.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: org.torlelor.connects.docent.fragment.MuseumAssetFields) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("images")
      // The same obj() wrapping as on the read side, so the images object is written as a nested
      // JSON object.
      Images.obj().toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * Unlike the outer record, every entry here is optional, so a response that lacks any of them
   * still decodes.
   */
  object Images : Adapter<org.torlelor.connects.docent.fragment.MuseumAssetFields.Images> {
    /**
     * Indexes 0 to 4 map to the when branches in fromJson in this exact order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "exploreHero",
      "exploreIcon",
      "museumLogo",
      "splashLogo",
      "splashBackground",
    )

    /**
     * Returns an Images even from an empty object, because none of its fields is checked for
     * presence.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): org.torlelor.connects.docent.fragment.MuseumAssetFields.Images {
      var exploreHero: org.torlelor.connects.docent.fragment.MuseumAssetFields.ExploreHero? = null
      var exploreIcon: org.torlelor.connects.docent.fragment.MuseumAssetFields.ExploreIcon? = null
      var museumLogo: org.torlelor.connects.docent.fragment.MuseumAssetFields.MuseumLogo? = null
      var splashLogo: org.torlelor.connects.docent.fragment.MuseumAssetFields.SplashLogo? = null
      var splashBackground: org.torlelor.connects.docent.fragment.MuseumAssetFields.SplashBackground? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns an explicit JSON null into a Kotlin null without calling the leaf
          // adapter. obj() handles the braces when a value is present.
          0 -> exploreHero = ExploreHero.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> exploreIcon = ExploreIcon.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> museumLogo = MuseumLogo.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> splashLogo = SplashLogo.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> splashBackground = SplashBackground.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields that never appeared stay null here, just like fields sent as null, so the result
      // cannot tell the two cases apart.
      return org.torlelor.connects.docent.fragment.MuseumAssetFields.Images(
        exploreHero = exploreHero,
        exploreIcon = exploreIcon,
        museumLogo = museumLogo,
        splashLogo = splashLogo,
        splashBackground = splashBackground
      )
    }

    /**
     * A null entry is written as a JSON null rather than left out, so all five keys appear in the
     * output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: org.torlelor.connects.docent.fragment.MuseumAssetFields.Images) {
      writer.name("exploreHero")
      ExploreHero.obj().nullable().toJson(writer, customScalarAdapters, value.exploreHero)
      writer.name("exploreIcon")
      ExploreIcon.obj().nullable().toJson(writer, customScalarAdapters, value.exploreIcon)
      writer.name("museumLogo")
      MuseumLogo.obj().nullable().toJson(writer, customScalarAdapters, value.museumLogo)
      writer.name("splashLogo")
      SplashLogo.obj().nullable().toJson(writer, customScalarAdapters, value.splashLogo)
      writer.name("splashBackground")
      SplashBackground.obj().nullable().toJson(writer, customScalarAdapters, value.splashBackground)
    }
  }

  /**
   * Leaf adapter whose shape is shared by ExploreIcon and SplashBackground: required __typename
   * and id, optional url and size.
   */
  object ExploreHero : Adapter<org.torlelor.connects.docent.fragment.MuseumAssetFields.ExploreHero> {
    /**
     * Index 2 is "url" here, while the logo adapters use "originalUrl" in the same slot.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "url",
      "size",
    )

    /**
     * Requires __typename and id, but accepts a missing or null url or size.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): org.torlelor.connects.docent.fragment.MuseumAssetFields.ExploreHero {
      var __typename: String? = null
      var id: Int? = null
      var url: String? = null
      var size: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          // The nullable adapters return null for a JSON null, while StringAdapter and IntAdapter
          // above expect a non-null value.
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> size = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename or id makes the !! throw, so a partial image entry fails the whole
      // decode instead of producing a half-filled object.
      return org.torlelor.connects.docent.fragment.MuseumAssetFields.ExploreHero(
        __typename = __typename!!,
        id = id!!,
        url = url,
        size = size
      )
    }

    /**
     * Writes the four fields in list order, with null url or size values written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: org.torlelor.connects.docent.fragment.MuseumAssetFields.ExploreHero) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.size)
    }
  }

  /**
   * Mirrors ExploreHero field for field, including the "url" key and the same required and
   * optional split.
   */
  object ExploreIcon : Adapter<org.torlelor.connects.docent.fragment.MuseumAssetFields.ExploreIcon> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "url",
      "size",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): org.torlelor.connects.docent.fragment.MuseumAssetFields.ExploreIcon {
      var __typename: String? = null
      var id: Int? = null
      var url: String? = null
      var size: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> size = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return org.torlelor.connects.docent.fragment.MuseumAssetFields.ExploreIcon(
        __typename = __typename!!,
        id = id!!,
        url = url,
        size = size
      )
    }

    /**
     * Output order matches ExploreHero, so the two produce JSON that differs only in values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: org.torlelor.connects.docent.fragment.MuseumAssetFields.ExploreIcon) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.size)
    }
  }

  /**
   * Same structure as the leaf above, except that the link is read from and written to
   * "originalUrl" instead of "url".
   */
  object MuseumLogo : Adapter<org.torlelor.connects.docent.fragment.MuseumAssetFields.MuseumLogo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "originalUrl",
      "size",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): org.torlelor.connects.docent.fragment.MuseumAssetFields.MuseumLogo {
      var __typename: String? = null
      var id: Int? = null
      var originalUrl: String? = null
      var size: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          // A JSON number such as 1024 for size is read as the Double 1024.0.
          2 -> originalUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> size = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename and id are checked here, and originalUrl and size pass through even when null.
      return org.torlelor.connects.docent.fragment.MuseumAssetFields.MuseumLogo(
        __typename = __typename!!,
        id = id!!,
        originalUrl = originalUrl,
        size = size
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: org.torlelor.connects.docent.fragment.MuseumAssetFields.MuseumLogo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("originalUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)
      writer.name("size")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.size)
    }
  }

  /**
   * Identical to MuseumLogo, including the "originalUrl" key, so a change to one logo shape likely
   * needs the same change here.
   */
  object SplashLogo : Adapter<org.torlelor.connects.docent.fragment.MuseumAssetFields.SplashLogo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "originalUrl",
      "size",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): org.torlelor.connects.docent.fragment.MuseumAssetFields.SplashLogo {
      var __typename: String? = null
      var id: Int? = null
      var originalUrl: String? = null
      var size: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> originalUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> size = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws at the !! when __typename or id was not in the input.
      return org.torlelor.connects.docent.fragment.MuseumAssetFields.SplashLogo(
        __typename = __typename!!,
        id = id!!,
        originalUrl = originalUrl,
        size = size
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: org.torlelor.connects.docent.fragment.MuseumAssetFields.SplashLogo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("originalUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)
      writer.name("size")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.size)
    }
  }

  /**
   * Uses the "url" key like ExploreHero and ExploreIcon, not the "originalUrl" key of the logo
   * adapters.
   */
  object SplashBackground : Adapter<org.torlelor.connects.docent.fragment.MuseumAssetFields.SplashBackground> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "url",
      "size",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): org.torlelor.connects.docent.fragment.MuseumAssetFields.SplashBackground {
      var __typename: String? = null
      var id: Int? = null
      var url: String? = null
      var size: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> size = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields fail fast through !!, while optional fields keep whatever the loop left,
      // null included.
      return org.torlelor.connects.docent.fragment.MuseumAssetFields.SplashBackground(
        __typename = __typename!!,
        id = id!!,
        url = url,
        size = size
      )
    }

    /**
     * The last leaf writer, which follows the same fixed four-field order as the other leaves.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: org.torlelor.connects.docent.fragment.MuseumAssetFields.SplashBackground) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.size)
    }
  }
}
