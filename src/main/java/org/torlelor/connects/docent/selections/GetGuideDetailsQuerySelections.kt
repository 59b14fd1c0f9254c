/*
 * Describes, as a tree of CompiledSelection lists, every field requested for one museum looked up
 * by the museumCode variable, with each leaf carrying its GraphQL type and nullability. Only
 * __root is public. It nests __museum, which in turn nests the image, location, language and map
 * lists, down to leaves such as __hours. Kotlin runs an object's property initializers top to
 * bottom, so each child list is declared above the parent that passes it to selections(). A type
 * is read inside out: X.type.notNull().list().notNull() means a non-null list of non-null X,
 * written [X!]! in GraphQL.
 */
package org.torlelor.connects.docent.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import org.torlelor.connects.docent.type.GraphQLBoolean
import org.torlelor.connects.docent.type.GraphQLFloat
import org.torlelor.connects.docent.type.GraphQLInt
import org.torlelor.connects.docent.type.GraphQLString
import org.torlelor.connects.docent.type.Locale
import org.torlelor.connects.docent.type.LocationDaysHours
import org.torlelor.connects.docent.type.Map
import org.torlelor.connects.docent.type.Museum
import org.torlelor.connects.docent.type.MuseumImage
import org.torlelor.connects.docent.type.MuseumImages
import org.torlelor.connects.docent.type.MuseumLocale
import org.torlelor.connects.docent.type.MuseumLocation
import org.torlelor.connects.docent.type.MuseumLocationDay

/**
 * Holds no mutable state: each list is built once, when the object is initialized, and is then
 * shared by every reader.
 */
public object GetGuideDetailsQuerySelections {
  /**
   * Fields of the MuseumImage under images.exploreHero. Only id is non-null (Int!); altText, size
   * and url are nullable, so the response may leave any of them null.
   */
  private val __exploreHero: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "altText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Fields of the explore icon: the required id, plus nullable size and url. There is no altText
   * here, unlike __exploreHero.
   */
  private val __exploreIcon: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Fields of the logo image. Of the image selections in this object, only this one also asks for
   * sourceUrl next to url.
   */
  private val __museumLogo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "sourceUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Fields of the splash background image. It has the same id, size and url set as __exploreIcon
   * but is kept as its own list.
   */
  private val __splashBackground: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The four image slots under museum.images. Each uses MuseumImage.type without notNull, so any
   * one image may be null, while images itself is declared MuseumImages! in __museum.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "exploreHero",
      type = MuseumImage.type
    ).selections(__exploreHero).build(),
    CompiledField.Builder(
      name = "exploreIcon",
      type = MuseumImage.type
    ).selections(__exploreIcon).build(),
    CompiledField.Builder(
      name = "museumLogo",
      type = MuseumImage.type
    ).selections(__museumLogo).build(),
    CompiledField.Builder(
      name = "splashBackground",
      type = MuseumImage.type
    ).selections(__splashBackground).build()
  )

  /**
   * One time range within a day. Both startTime and endTime are nullable strings.
   */
  private val __hours: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "endTime",
      type = GraphQLString.type
    ).build()
  )

  /**
   * One day of a location's schedule. name and open24Hours are required. hours is
   * [LocationDaysHours!]!, so a day with no ranges must come back as an empty list, and neither
   * the list nor any entry in it may be null.
   */
  private val __days: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "open24Hours",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hours",
      type = LocationDaysHours.type.notNull().list().notNull()
    ).selections(__hours).build()
  )

  /**
   * Fields of each location, nesting __days for its weekly schedule. fullAddress, shortAddress,
   * uuid, id and days are non-null. name, city, country, countryShortName, postalCode and state
   * are nullable.
   */
  private val __locations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "fullAddress",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "days",
      type = MuseumLocationDay.type.notNull().list().notNull()
    ).selections(__days).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "countryShortName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "postalCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "shortAddress",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "uuid",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Locale fields for each entry of museumLanguages: id first, then code, languageCode,
   * regionCode, name, englishName and isRtl. All of them are non-null.
   */
  private val __locale: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "languageCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "regionCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "englishName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isRtl",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * One supported language: an isGoogleTranslate flag paired with a required locale built from
   * __locale.
   */
  private val __museumLanguages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isGoogleTranslate",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "locale",
      type = Locale.type.notNull()
    ).selections(__locale).build()
  )

  /**
   * Locale fields for museum.defaultLanguage. They are the same as __locale without id, so the
   * default language carries no id in the response.
   */
  private val __defaultLanguage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "languageCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "regionCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "englishName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isRtl",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Locale fields for museumBestLanguageMatch. The field set matches __locale, but id comes last
   * instead of first.
   */
  private val __locale1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "languageCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "regionCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "englishName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isRtl",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * A single required MuseumLocale rather than a list. It has the same two-field shape as a
   * museumLanguages entry but nests __locale1.
   */
  private val __museumBestLanguageMatch: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isGoogleTranslate",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "locale",
      type = Locale.type.notNull()
    ).selections(__locale1).build()
  )

  /**
   * Only the map's id is requested. exteriorMap is typed Map without notNull in __museum, so a
   * museum may return null here instead of an object.
   */
  private val __exteriorMap: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Fields of the museum itself. description, exteriorMap, latitude, longitude, networkName and
   * splashLogoBackgroundColor are nullable. Every other field, including the images, locations and
   * language lists, is declared non-null.
   */
  private val __museum: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fullName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = MuseumImages.type.notNull()
    ).selections(__images).build(),
    CompiledField.Builder(
      name = "locations",
      type = MuseumLocation.type.notNull().list().notNull()
    ).selections(__locations).build(),
    CompiledField.Builder(
      name = "museumLanguages",
      type = MuseumLocale.type.notNull().list().notNull()
    ).selections(__museumLanguages).build(),
    CompiledField.Builder(
      name = "defaultLanguage",
      type = Locale.type.notNull()
    ).selections(__defaultLanguage).build(),
    CompiledField.Builder(
      name = "museumBestLanguageMatch",
      type = MuseumLocale.type.notNull()
    ).selections(__museumBestLanguageMatch).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "exteriorMap",
      type = Map.type
    ).selections(__exteriorMap).build(),
    CompiledField.Builder(
      name = "hideFloorSelector",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "networkName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "splashLogoBackgroundColor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "splashLogoBackgroundType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "visibilityType",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The public entry point. The museum field receives its museumCode argument from
   * CompiledVariable("museumCode"), so the value comes from the operation's variables at run time
   * rather than from this list. Museum.type has no notNull, so a null museum is a valid response.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "museum",
      type = Museum.type
    ).arguments(listOf(
      CompiledArgument.Builder("museumCode", CompiledVariable("museumCode")).build()
    )).selections(__museum).build()
  )
}
