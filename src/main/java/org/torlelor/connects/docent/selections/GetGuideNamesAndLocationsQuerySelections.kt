/*
 * Lists the fields requested for all museums at once: code, displayName, the explore icon URL,
 * each location's short address and keywords. Unlike the details selections, the root museums
 * field takes no arguments, and each nested list is again declared above the list that uses it.
 */
package org.torlelor.connects.docent.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import org.torlelor.connects.docent.type.GraphQLString
import org.torlelor.connects.docent.type.Museum
import org.torlelor.connects.docent.type.MuseumImage
import org.torlelor.connects.docent.type.MuseumImages
import org.torlelor.connects.docent.type.MuseumLocation

public object GetGuideNamesAndLocationsQuerySelections {
  private val __exploreIcon: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Only exploreIcon is requested from images, and it is nullable, so a museum may come back
   * without an icon.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "exploreIcon",
      type = MuseumImage.type
    ).selections(__exploreIcon).build()
  )

  /**
   * Each location gives only its required shortAddress.
   */
  private val __locations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shortAddress",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * locations is [MuseumLocation!]!, so it is always present. keywords is [String!]: the list
   * itself may be null, but a present list holds no null strings.
   */
  private val __museums: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type.notNull()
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
      name = "keywords",
      type = GraphQLString.type.notNull().list()
    ).build()
  )

  /**
   * museums is [Museum!]: the whole list may be null, but every museum in a returned list is
   * non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "museums",
      type = Museum.type.notNull().list()
    ).selections(__museums).build()
  )
}
