/*
 * Holds a museum's id and five optional images as read through an Apollo GraphQL fragment; each
 * image carries its GraphQL type name, id, a nullable URL and a nullable size.
 */
package org.torlelor.connects.docent.fragment

import com.apollographql.apollo3.api.Fragment

data class MuseumAssetFields(
  val id: Int,
  val images: Images
) : Fragment.Data {
  /**
   * Each slot is nullable, so any image may be absent and callers must check before use.
   */
  data class Images(
    val exploreHero: ExploreHero?,
    val exploreIcon: ExploreIcon?,
    val museumLogo: MuseumLogo?,
    val splashLogo: SplashLogo?,
    val splashBackground: SplashBackground?
  )

  data class ExploreHero(
    val __typename: String,
    val id: Int,
    val url: String?,
    val size: Double?
  )

  data class ExploreIcon(
    val __typename: String,
    val id: Int,
    val url: String?,
    val size: Double?
  )

  /**
   * Logos expose originalUrl rather than url, so code reading image links must pick the field by
   * type.
   */
  data class MuseumLogo(
    val __typename: String,
    val id: Int,
    val originalUrl: String?,
    val size: Double?
  )

  data class SplashLogo(
    val __typename: String,
    val id: Int,
    val originalUrl: String?,
    val size: Double?
  )

  data class SplashBackground(
    val __typename: String,
    val id: Int,
    val url: String?,
    val size: Double?
  )
}
