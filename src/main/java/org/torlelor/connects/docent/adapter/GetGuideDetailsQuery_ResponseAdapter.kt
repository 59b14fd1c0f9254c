/*
 * Converts the JSON response of GetGuideDetailsQuery to and from its Kotlin model classes, using
 * Apollo's Adapter interface. Data is the root adapter: it reads the single "museum" key and hands
 * it to Museum, which passes nested objects and lists to the other adapters through the obj(),
 * list() and nullable() wrappers. Every fromJson follows one pattern: keep each field in a
 * nullable local, assign it when selectName reports that key's index, then build the model after
 * the loop breaks, using !! on fields whose model type is non-null. Every toJson writes each field
 * name and then its value, in the same order as that adapter's RESPONSE_NAMES. The adapters keep
 * no mutable state beyond their fixed name lists, so each singleton can serve any number of calls.
 */
package org.torlelor.connects.docent.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import org.torlelor.connects.docent.GetGuideDetailsQuery

/**
 * Groups one singleton adapter per model class of the query. Each nested adapter is reached
 * through obj(), which handles the surrounding braces of its JSON object, so the fromJson and
 * toJson bodies here only deal with the fields inside.
 */
public object GetGuideDetailsQuery_ResponseAdapter {
  /**
   * Root adapter for the whole response payload. It holds exactly one field, and that field may be
   * null.
   */
  public object Data : Adapter<GetGuideDetailsQuery.Data> {
    /**
     * The index of each name in this list is the number selectName returns and the when branch
     * matches. Reordering the list without renumbering the branches would store values in the
     * wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("museum")

    /**
     * Builds Data from the reader's current object. If "museum" is absent or explicitly null,
     * _museum stays null and Data(museum = null) is returned without error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGuideDetailsQuery.Data {
      var _museum: GetGuideDetailsQuery.Museum? = null
      // Keys may arrive in any order, because each pass matches by name rather than position. The
      // loop ends at the first selectName result that is not a listed index, and that result goes
      // to the else branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Museum is wrapped in nullable() here, so a JSON null is accepted. Inside Museum, every
          // required field is still enforced with !!.
          0 -> _museum = Museum.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // There is no !! on this field, so a payload with no museum key and one with "museum": null
      // both produce the same Data value.
      return GetGuideDetailsQuery.Data(
          museum = _museum
      )
    }

    /**
     * Writes only the museum field, so the output object has exactly one key. A null museum is
     * written as an explicit JSON null through the nullable() wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetGuideDetailsQuery.Data
    ) {
      // The field name must be written before its value. The writer expects name and value to
      // alternate inside an object, and toJson for the value emits no name of its own.
      writer.name("museum")
      Museum.obj().nullable().toJson(writer, customScalarAdapters, value.museum)
    }
  }

  /**
   * Adapter for the museum object. It has eighteen fields, mixing required scalars, optional
   * scalars, a required Images object, two required lists and an optional ExteriorMap.
   */
  public object Museum : Adapter<GetGuideDetailsQuery.Museum> {
    /**
     * The branch numbers in fromJson depend on the positions in this list. For example, "latitude"
     * sits at position 12, so branch 12 reads it with NullableDoubleAdapter. Inserting a name in
     * the middle shifts every later index.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "code", "fullName", "description", "images", "locations", "museumLanguages", "defaultLanguage", "museumBestLanguageMatch", "id", "displayName", "exteriorMap", "hideFloorSelector", "latitude", "longitude", "networkName", "splashLogoBackgroundColor", "splashLogoBackgroundType", "visibilityType"
    )

    /**
     * Fills eighteen locals from the museum object and then builds the model. Any required key
     * that is missing makes its !! throw NullPointerException, so no partial Museum is ever
     * returned.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGuideDetailsQuery.Museum {
      // All locals start as null. For required fields, null after the loop means the key never
      // appeared. For optional fields, it means the key was absent or null.
      var _code: String? = null
      var _fullName: String? = null
      var _description: String? = null
      var _images: GetGuideDetailsQuery.Images? = null
      var _locations: List<GetGuideDetailsQuery.Location>? = null
      var _museumLanguages: List<GetGuideDetailsQuery.MuseumLanguage>? = null
      var _defaultLanguage: GetGuideDetailsQuery.DefaultLanguage? = null
      var _museumBestLanguageMatch: GetGuideDetailsQuery.MuseumBestLanguageMatch? = null
      var _id: Int? = null
      var _displayName: String? = null
      var _exteriorMap: GetGuideDetailsQuery.ExteriorMap? = null
      var _hideFloorSelector: Boolean? = null
      var _latitude: Double? = null
      var _longitude: Double? = null
      var _networkName: String? = null
      var _splashLogoBackgroundColor: String? = null
      var _splashLogoBackgroundType: String? = null
      var _visibilityType: String? = null
      // If a key appears twice, the later value overwrites the earlier one, because each match
      // simply reassigns the local.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is used for required strings and NullableStringAdapter for optional
          // ones. That choice must match the non-null or nullable type of the model field in the
          // constructor below.
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _fullName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Images is read without nullable(), so the museum must carry an images object. Each of
          // that object's four entries may still be null.
          3 -> _images = Images.obj().fromJson(reader, customScalarAdapters)
          // list() of obj() reads a JSON array and decodes each element with Location. An empty
          // array gives an empty list, which passes the !! check below.
          4 -> _locations = Location.obj().list().fromJson(reader,
              customScalarAdapters)
          5 -> _museumLanguages = MuseumLanguage.obj().list().fromJson(reader,
              customScalarAdapters)
          6 -> _defaultLanguage = DefaultLanguage.obj().fromJson(reader,
              customScalarAdapters)
          7 -> _museumBestLanguageMatch = MuseumBestLanguageMatch.obj().fromJson(reader,
              customScalarAdapters)
          8 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          // exteriorMap is the only nested object in Museum wrapped in nullable(). A JSON null
          // therefore becomes a null field instead of a read failure.
          10 -> _exteriorMap =
              ExteriorMap.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> _hideFloorSelector = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // latitude and longitude are both optional, so a museum may carry one, both or neither.
          // Each is read on its own.
          12 -> _latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          13 -> _longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          14 -> _networkName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _splashLogoBackgroundColor = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          16 -> _splashLogoBackgroundType = StringAdapter.fromJson(reader,
              customScalarAdapters)
          17 -> _visibilityType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the model using the named-argument form, so the constructor's parameter order is
      // irrelevant. The fields without !! here are description, exteriorMap, latitude, longitude,
      // networkName and splashLogoBackgroundColor.
      return GetGuideDetailsQuery.Museum(
          code = _code!!,
          fullName = _fullName!!,
          description = _description,
          images = _images!!,
          locations = _locations!!,
          museumLanguages = _museumLanguages!!,
          defaultLanguage = _defaultLanguage!!,
          museumBestLanguageMatch = _museumBestLanguageMatch!!,
          id = _id!!,
          displayName = _displayName!!,
          exteriorMap = _exteriorMap,
          hideFloorSelector = _hideFloorSelector!!,
          latitude = _latitude,
          longitude = _longitude,
          networkName = _networkName,
          splashLogoBackgroundColor = _splashLogoBackgroundColor,
          splashLogoBackgroundType = _splashLogoBackgroundType!!,
          visibilityType = _visibilityType!!
      )
    }

    /**
     * Writes all eighteen fields in RESPONSE_NAMES order, including nulls. Reading an object that
     * lacked an optional key and then writing it back therefore produces that key with a null
     * value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetGuideDetailsQuery.Museum
    ) {
      // Each name and adapter pair mirrors the branch for the same key in fromJson. Changing the
      // adapter on only one side would make the read and write sides disagree about nullability.
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("fullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.fullName)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("images")
      // The nested objects and lists use the same wrapper chain as in fromJson, so their element
      // adapters write their own fields in their own order.
      Images.obj().toJson(writer, customScalarAdapters, value.images)

      writer.name("locations")
      Location.obj().list().toJson(writer, customScalarAdapters,
          value.locations)

      writer.name("museumLanguages")
      MuseumLanguage.obj().list().toJson(writer, customScalarAdapters,
          value.museumLanguages)

      writer.name("defaultLanguage")
      DefaultLanguage.obj().toJson(writer, customScalarAdapters, value.defaultLanguage)

      writer.name("museumBestLanguageMatch")
      MuseumBestLanguageMatch.obj().toJson(writer, customScalarAdapters,
          value.museumBestLanguageMatch)

      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      // Writes null for a missing exterior map through the nullable() wrapper. Without that
      // wrapper, a null value could not be passed here.
      writer.name("exteriorMap")
      ExteriorMap.obj().nullable().toJson(writer, customScalarAdapters,
          value.exteriorMap)

      writer.name("hideFloorSelector")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hideFloorSelector)

      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)

      writer.name("networkName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.networkName)

      writer.name("splashLogoBackgroundColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.splashLogoBackgroundColor)

      writer.name("splashLogoBackgroundType")
      StringAdapter.toJson(writer, customScalarAdapters, value.splashLogoBackgroundType)

      writer.name("visibilityType")
      StringAdapter.toJson(writer, customScalarAdapters, value.visibilityType)
    }
  }

  /**
   * Adapter for the images object. It groups four optional image entries, each with its own
   * adapter.
   */
  public object Images : Adapter<GetGuideDetailsQuery.Images> {
    /**
     * Index 0 to 3 in this list selects the image entry in fromJson. "splashBackground" is index
     * 3.
     */
    public val RESPONSE_NAMES: List<String> = listOf("exploreHero", "exploreIcon", "museumLogo", "splashBackground")

    /**
     * None of the four fields uses !!. An object with no keys at all, such as {}, yields Images
     * with every entry null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGuideDetailsQuery.Images {
      var _exploreHero: GetGuideDetailsQuery.ExploreHero? = null
      var _exploreIcon: GetGuideDetailsQuery.ExploreIcon? = null
      var _museumLogo: GetGuideDetailsQuery.MuseumLogo? = null
      var _splashBackground: GetGuideDetailsQuery.SplashBackground? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each image entry is wrapped in nullable(), so a JSON null is stored directly. Only a
          // present entry is passed to its own adapter, which then requires that entry's id.
          0 -> _exploreHero =
              ExploreHero.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _exploreIcon =
              ExploreIcon.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _museumLogo =
              MuseumLogo.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _splashBackground =
              SplashBackground.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All four values pass through as they are, so absent and null entries are not told apart in
      // the result.
      return GetGuideDetailsQuery.Images(
          exploreHero = _exploreHero,
          exploreIcon = _exploreIcon,
          museumLogo = _museumLogo,
          splashBackground = _splashBackground
      )
    }

    /**
     * Writes the four entries in list order, emitting null for any entry that is absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetGuideDetailsQuery.Images
    ) {
      writer.name("exploreHero")
      ExploreHero.obj().nullable().toJson(writer, customScalarAdapters,
          value.exploreHero)

      writer.name("exploreIcon")
      ExploreIcon.obj().nullable().toJson(writer, customScalarAdapters,
          value.exploreIcon)

      writer.name("museumLogo")
      MuseumLogo.obj().nullable().toJson(writer, customScalarAdapters,
          value.museumLogo)

      writer.name("splashBackground")
      SplashBackground.obj().nullable().toJson(writer, customScalarAdapters,
          value.splashBackground)
    }
  }

  /**
   * Adapter for the exploreHero image. id is required, while url, altText and size are optional.
   */
  public object ExploreHero : Adapter<GetGuideDetailsQuery.ExploreHero> {
    public val RESPONSE_NAMES: List<String> = listOf("url", "altText", "id", "size")

    /**
     * Example: {"id":5,"url":null} gives ExploreHero(url = null, altText = null, id = 5, size =
     * null). A payload without "id" throws at the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGuideDetailsQuery.ExploreHero {
      var _url: String? = null
      var _altText: String? = null
      var _id: Int? = null
      var _size: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter reads id as a required integer, while size goes through
          // NullableDoubleAdapter and so may be a JSON null.
          2 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _size = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is the only field checked with !!. The other three may stay null.
      return GetGuideDetailsQuery.ExploreHero(
          url = _url,
          altText = _altText,
          id = _id!!,
          size = _size
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetGuideDetailsQuery.ExploreHero
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("altText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)

      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("size")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.size)
    }
  }

  /**
   * Adapter for the exploreIcon image. It has the same three fields as SplashBackground, in the
   * same order: id, size, url.
   */
  public object ExploreIcon : Adapter<GetGuideDetailsQuery.ExploreIcon> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "size", "url")

    /**
     * Example: {"url":"u","id":3} still works despite the order, giving id = 3, url = "u" and size
     * = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGuideDetailsQuery.ExploreIcon {
      var _id: Int? = null
      var _size: Double? = null
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _size = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The constructor fails only when id was never seen.
      return GetGuideDetailsQuery.ExploreIcon(
          id = _id!!,
          size = _size,
          url = _url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetGuideDetailsQuery.ExploreIcon
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("size")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Adapter for the museumLogo image. It has the same fields as ExploreIcon plus an optional
   * sourceUrl at index 2.
   */
  public object MuseumLogo : Adapter<GetGuideDetailsQuery.MuseumLogo> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "size", "sourceUrl", "url")

    /**
     * sourceUrl and url are stored in separate locals, so one can be null while the other is set.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGuideDetailsQuery.MuseumLogo {
      var _id: Int? = null
      var _size: Double? = null
      var _sourceUrl: String? = null
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _size = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // sourceUrl is read with the nullable string adapter, the same as url.
          2 -> _sourceUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetGuideDetailsQuery.MuseumLogo(
          id = _id!!,
          size = _size,
          sourceUrl = _sourceUrl,
          url = _url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetGuideDetailsQuery.MuseumLogo
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("size")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("sourceUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sourceUrl)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Adapter for the splashBackground image. Its body matches ExploreIcon field for field but
   * produces a distinct model type.
   */
  public object SplashBackground : Adapter<GetGuideDetailsQuery.SplashBackground> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "size", "url")

    /**
     * Applies the required-id check. size and url may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGuideDetailsQuery.SplashBackground {
      var _id: Int? = null
      var _size: Double? = null
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _size = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetGuideDetailsQuery.SplashBackground(
          id = _id!!,
          size = _size,
          url = _url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetGuideDetailsQuery.SplashBackground
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("size")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Adapter for one element of the museum's locations list. Its required fields are fullAddress,
   * days, id, shortAddress and uuid.
   */
  public object Location : Adapter<GetGuideDetailsQuery.Location> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "name", "fullAddress", "days", "city", "country", "countryShortName", "id", "postalCode", "shortAddress", "state", "uuid"
    )

    /**
     * The rest of the address parts, from name to state, are optional strings. A location may
     * therefore have a fullAddress but no city or country.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGuideDetailsQuery.Location {
      var _name: String? = null
      var _fullAddress: String? = null
      var _days: List<GetGuideDetailsQuery.Day>? = null
      var _city: String? = null
      var _country: String? = null
      var _countryShortName: String? = null
      var _id: Int? = null
      var _postalCode: String? = null
      var _shortAddress: String? = null
      var _state: String? = null
      var _uuid: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _fullAddress = StringAdapter.fromJson(reader, customScalarAdapters)
          // days is a required array, and each element is decoded by Day. An empty array is
          // allowed and yields no days.
          2 -> _days = Day.obj().list().fromJson(reader, customScalarAdapters)
          3 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _countryShortName = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _postalCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _shortAddress = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _uuid = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Five !! checks guard the required fields. If any one of them is missing, the whole
      // location fails, and so does the museum that contains it.
      return GetGuideDetailsQuery.Location(
          name = _name,
          fullAddress = _fullAddress!!,
          days = _days!!,
          city = _city,
          country = _country,
          countryShortName = _countryShortName,
          id = _id!!,
          postalCode = _postalCode,
          shortAddress = _shortAddress!!,
          state = _state,
          uuid = _uuid!!
      )
    }

    /**
     * Writes the eleven fields in RESPONSE_NAMES order. days is written as an array, with each
     * element going through Day.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetGuideDetailsQuery.Location
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("fullAddress")
      StringAdapter.toJson(writer, customScalarAdapters, value.fullAddress)

      writer.name("days")
      Day.obj().list().toJson(writer, customScalarAdapters, value.days)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)

      writer.name("countryShortName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryShortName)

      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("postalCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postalCode)

      writer.name("shortAddress")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortAddress)

      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("uuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    }
  }

  /**
   * Adapter for one day inside a location. All three fields are required.
   */
  public object Day : Adapter<GetGuideDetailsQuery.Day> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "open24Hours", "hours")

    /**
     * Example: {"name":"Mon","open24Hours":false,"hours":[]} gives a Day with an empty hours list.
     * Leaving out "hours" throws at the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGuideDetailsQuery.Day {
      var _name: String? = null
      var _open24Hours: Boolean? = null
      var _hours: List<GetGuideDetailsQuery.Hour>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _open24Hours = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // hours is an array decoded element by element with Hour. The list itself must be
          // present, even when it is empty.
          2 -> _hours = Hour.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three values go through !!, so a day with any of its keys missing cannot be built.
      return GetGuideDetailsQuery.Day(
          name = _name!!,
          open24Hours = _open24Hours!!,
          hours = _hours!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetGuideDetailsQuery.Day
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("open24Hours")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.open24Hours)

      writer.name("hours")
      Hour.obj().list().toJson(writer, customScalarAdapters, value.hours)
    }
  }

  /**
   * Adapter for one time range within a day. Both ends are optional strings, kept exactly as
   * received.
   */
  public object Hour : Adapter<GetGuideDetailsQuery.Hour> {
    public val RESPONSE_NAMES: List<String> = listOf("startTime", "endTime")

    /**
     * No parsing or validation of the time text happens here. Any string value, or null, is stored
     * unchanged.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGuideDetailsQuery.Hour {
      var _startTime: String? = null
      var _endTime: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // With no !! checks, an empty object {} yields Hour(startTime = null, endTime = null).
      return GetGuideDetailsQuery.Hour(
          startTime = _startTime,
          endTime = _endTime
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetGuideDetailsQuery.Hour
    ) {
      writer.name("startTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startTime)

      writer.name("endTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endTime)
    }
  }

  /**
   * Adapter for one entry of museumLanguages. It pairs a required boolean with a required Locale
   * object.
   */
  public object MuseumLanguage : Adapter<GetGuideDetailsQuery.MuseumLanguage> {
    public val RESPONSE_NAMES: List<String> = listOf("isGoogleTranslate", "locale")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGuideDetailsQuery.MuseumLanguage {
      var _isGoogleTranslate: Boolean? = null
      var _locale: GetGuideDetailsQuery.Locale? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isGoogleTranslate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The locale entry is decoded by Locale, not Locale1. Locale lists id first, while
          // Locale1 lists it last.
          1 -> _locale = Locale.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a missing isGoogleTranslate or locale throws here.
      return GetGuideDetailsQuery.MuseumLanguage(
          isGoogleTranslate = _isGoogleTranslate!!,
          locale = _locale!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetGuideDetailsQuery.MuseumLanguage
    ) {
      writer.name("isGoogleTranslate")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isGoogleTranslate)

      writer.name("locale")
      Locale.obj().toJson(writer, customScalarAdapters, value.locale)
    }
  }

  /**
   * Adapter for the locale used by MuseumLanguage. It has seven required fields, with id at index
   * 0.
   */
  public object Locale : Adapter<GetGuideDetailsQuery.Locale> {
    /**
     * Has the same names as Locale1 but in a different order. The two adapters' branch numbers are
     * therefore not interchangeable.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "code", "languageCode", "regionCode", "name", "englishName", "isRtl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGuideDetailsQuery.Locale {
      var _id: Int? = null
      var _code: String? = null
      var _languageCode: String? = null
      var _regionCode: String? = null
      var _name: String? = null
      var _englishName: String? = null
      var _isRtl: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _languageCode = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _regionCode = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _isRtl = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All seven values go through !!. A locale lacking isRtl, for example, fails with
      // NullPointerException.
      return GetGuideDetailsQuery.Locale(
          id = _id!!,
          code = _code!!,
          languageCode = _languageCode!!,
          regionCode = _regionCode!!,
          name = _name!!,
          englishName = _englishName!!,
          isRtl = _isRtl!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetGuideDetailsQuery.Locale
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("languageCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.languageCode)

      writer.name("regionCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.regionCode)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)

      writer.name("isRtl")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRtl)
    }
  }

  /**
   * Adapter for the museum's defaultLanguage. It has the same six fields as Locale but no id.
   */
  public object DefaultLanguage : Adapter<GetGuideDetailsQuery.DefaultLanguage> {
    /**
     * "isRtl" sits at index 5 here but at index 6 in Locale, because Locale has id at index 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("code", "languageCode", "regionCode", "name", "englishName", "isRtl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGuideDetailsQuery.DefaultLanguage {
      var _code: String? = null
      var _languageCode: String? = null
      var _regionCode: String? = null
      var _name: String? = null
      var _englishName: String? = null
      var _isRtl: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _languageCode = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _regionCode = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isRtl = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six fields are required. Since an id is never read, a payload that contains "id" still
      // decodes into this model, which has no id field.
      return GetGuideDetailsQuery.DefaultLanguage(
          code = _code!!,
          languageCode = _languageCode!!,
          regionCode = _regionCode!!,
          name = _name!!,
          englishName = _englishName!!,
          isRtl = _isRtl!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetGuideDetailsQuery.DefaultLanguage
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("languageCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.languageCode)

      writer.name("regionCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.regionCode)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)

      writer.name("isRtl")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRtl)
    }
  }

  /**
   * Adapter for museumBestLanguageMatch. It has the same two fields as MuseumLanguage, but its
   * locale goes through Locale1.
   */
  public object MuseumBestLanguageMatch : Adapter<GetGuideDetailsQuery.MuseumBestLanguageMatch> {
    public val RESPONSE_NAMES: List<String> = listOf("isGoogleTranslate", "locale")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGuideDetailsQuery.MuseumBestLanguageMatch {
      var _isGoogleTranslate: Boolean? = null
      var _locale: GetGuideDetailsQuery.Locale1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isGoogleTranslate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Locale1 is used here, and it requires an id in the last position of its name list.
          1 -> _locale = Locale1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetGuideDetailsQuery.MuseumBestLanguageMatch(
          isGoogleTranslate = _isGoogleTranslate!!,
          locale = _locale!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetGuideDetailsQuery.MuseumBestLanguageMatch
    ) {
      writer.name("isGoogleTranslate")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isGoogleTranslate)

      writer.name("locale")
      Locale1.obj().toJson(writer, customScalarAdapters, value.locale)
    }
  }

  /**
   * Adapter for the locale inside museumBestLanguageMatch. It has seven required fields, with id
   * at index 6.
   */
  public object Locale1 : Adapter<GetGuideDetailsQuery.Locale1> {
    /**
     * Branch 6 in fromJson reads id. Moving "id" within this list would require renumbering that
     * branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("code", "languageCode", "regionCode", "name", "englishName", "isRtl", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGuideDetailsQuery.Locale1 {
      var _code: String? = null
      var _languageCode: String? = null
      var _regionCode: String? = null
      var _name: String? = null
      var _englishName: String? = null
      var _isRtl: Boolean? = null
      var _id: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _languageCode = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _regionCode = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isRtl = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All seven values go through !!, matching the required fields of Locale.
      return GetGuideDetailsQuery.Locale1(
          code = _code!!,
          languageCode = _languageCode!!,
          regionCode = _regionCode!!,
          name = _name!!,
          englishName = _englishName!!,
          isRtl = _isRtl!!,
          id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetGuideDetailsQuery.Locale1
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("languageCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.languageCode)

      writer.name("regionCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.regionCode)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)

      writer.name("isRtl")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRtl)

      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Adapter for the optional exterior map object, which carries only an id.
   */
  public object ExteriorMap : Adapter<GetGuideDetailsQuery.ExteriorMap> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * The reader only gets here for a non-null exteriorMap, because the nullable() wrapper in
     * Museum handles JSON null first.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGuideDetailsQuery.ExteriorMap {
      var _id: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object without "id", such as {}, throws at this !!. A null exteriorMap, by contrast, is
      // accepted.
      return GetGuideDetailsQuery.ExteriorMap(
          id = _id!!
      )
    }

    /**
     * Writes a one-key object. The caller's nullable() wrapper writes a plain null when there is
     * no map.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetGuideDetailsQuery.ExteriorMap
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
