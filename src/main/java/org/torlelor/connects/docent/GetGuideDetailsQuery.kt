/*
 * Describes one GraphQL query that fetches a single museum's details by its code, and how its
 * request is built and its response is read. The runtime takes the operation identity from the
 * companion constants and writes museumCode as the only variable through the variables adapter.
 * The response is parsed by the response adapter into Data, a tree of nested data classes whose
 * fields follow the selection set in OPERATION_DOCUMENT. rootField describes that same selection
 * tree, so the classes, the document and the selections have to stay in step.
 */
package org.torlelor.connects.docent

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import org.torlelor.connects.docent.adapter.GetGuideDetailsQuery_ResponseAdapter
import org.torlelor.connects.docent.adapter.GetGuideDetailsQuery_VariablesAdapter
import org.torlelor.connects.docent.selections.GetGuideDetailsQuerySelections

/**
 * Because this is a data class, two queries with the same museumCode compare equal and have the
 * same hash code.
 */
data class GetGuideDetailsQuery(
  val museumCode: String,
) : Query<GetGuideDetailsQuery.Data> {
  /**
   * id, document and name come only from constants, so every instance reports the same operation,
   * whatever museumCode holds.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter reads museumCode from this instance and writes it under the $museumCode
   * variable that the document declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetGuideDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() turns the field-by-field Data adapter into one for the whole object; parsing then
   * descends through the nested types below.
   */
  override fun adapter(): Adapter<Data> = GetGuideDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed by the schema's Query type. Its selections must mirror
   * OPERATION_DOCUMENT field for field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = org.torlelor.connects.docent.type.Query.type
  ).selections(GetGuideDetailsQuerySelections.__root).build()

  /**
   * museum is nullable, so callers must handle a response that carries no museum object.
   */
  data class Data(
    val museum: Museum?,
  ) : Query.Data

  /**
   * locations and museumLanguages never hold null entries, like the lists inside Location and Day.
   */
  data class Museum(
    val code: String,
    val fullName: String,
    val description: String?,
    val images: Images,
    val locations: List<Location>,
    val museumLanguages: List<MuseumLanguage>,
    val defaultLanguage: DefaultLanguage,
    val museumBestLanguageMatch: MuseumBestLanguageMatch,
    val id: Int,
    val displayName: String,
    val exteriorMap: ExteriorMap?,
    val hideFloorSelector: Boolean,
    val latitude: Double?,
    val longitude: Double?,
    val networkName: String?,
    val splashLogoBackgroundColor: String?,
    val splashLogoBackgroundType: String,
    val visibilityType: String,
  )

  /**
   * Each image slot is nullable on its own, so any one of them can be missing while the others are
   * present.
   */
  data class Images(
    val exploreHero: ExploreHero?,
    val exploreIcon: ExploreIcon?,
    val museumLogo: MuseumLogo?,
    val splashBackground: SplashBackground?,
  )

  data class ExploreHero(
    val url: String?,
    val altText: String?,
    val id: Int,
    val size: Double?,
  )

  data class ExploreIcon(
    val id: Int,
    val size: Double?,
    val url: String?,
  )

  data class MuseumLogo(
    val id: Int,
    val size: Double?,
    val sourceUrl: String?,
    val url: String?,
  )

  data class SplashBackground(
    val id: Int,
    val size: Double?,
    val url: String?,
  )

  data class Location(
    val name: String?,
    val fullAddress: String,
    val days: List<Day>,
    val city: String?,
    val country: String?,
    val countryShortName: String?,
    val id: Int,
    val postalCode: String?,
    val shortAddress: String,
    val state: String?,
    val uuid: String,
  )

  /**
   * open24Hours is a separate flag from the hours list, so a day's hours list may be empty.
   */
  data class Day(
    val name: String,
    val open24Hours: Boolean,
    val hours: List<Hour>,
  )

  data class Hour(
    val startTime: String?,
    val endTime: String?,
  )

  data class MuseumLanguage(
    val isGoogleTranslate: Boolean,
    val locale: Locale,
  )

  /**
   * Locale and Locale1 hold the same fields but in different orders. Each order matches its own
   * selection in the document: locale under museumLanguages, and locale under
   * museumBestLanguageMatch.
   */
  data class Locale(
    val id: Int,
    val code: String,
    val languageCode: String,
    val regionCode: String,
    val name: String,
    val englishName: String,
    val isRtl: Boolean,
  )

  /**
   * There is no id here, because the document's defaultLanguage selection does not request one.
   */
  data class DefaultLanguage(
    val code: String,
    val languageCode: String,
    val regionCode: String,
    val name: String,
    val englishName: String,
    val isRtl: Boolean,
  )

  data class MuseumBestLanguageMatch(
    val isGoogleTranslate: Boolean,
    val locale: Locale1,
  )

  data class Locale1(
    val code: String,
    val languageCode: String,
    val regionCode: String,
    val name: String,
    val englishName: String,
    val isRtl: Boolean,
    val id: Int,
  )

  data class ExteriorMap(
    val id: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "1f6337634836d1fa4e8462b7f10374036bcafd69c03d7b998c0b09fd63b1177d"

    // ${'$'} produces a literal dollar sign so Kotlin does not read $museumCode as interpolation.
    // String! makes the variable required, matching the non-null property.
    val OPERATION_DOCUMENT: String
      get() = "query GetGuideDetails(${'$'}museumCode: String!) { museum(museumCode: ${'$'}museumCode) { code fullName description images { exploreHero { url altText id size url } exploreIcon { id size url } museumLogo { id size sourceUrl url } splashBackground { id size url } } locations { name fullAddress days { name open24Hours hours { startTime endTime } } city country countryShortName id postalCode shortAddress state uuid } museumLanguages { isGoogleTranslate locale { id code languageCode regionCode name englishName isRtl } } defaultLanguage { code languageCode regionCode name englishName isRtl } museumBestLanguageMatch { isGoogleTranslate locale { code languageCode regionCode name englishName isRtl id } } id displayName exteriorMap { id } hideFloorSelector latitude longitude networkName splashLogoBackgroundColor splashLogoBackgroundType visibilityType } }"

    const val OPERATION_NAME: String = "GetGuideDetails"
  }
}
