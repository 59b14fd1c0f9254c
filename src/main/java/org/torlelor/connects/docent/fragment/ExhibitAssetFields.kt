/*
 * Holds one exhibit's media as Apollo fragment data: an id with lists of audio, video and image
 * entries. Each video may also carry a poster image and subtitles.
 */
package org.torlelor.connects.docent.fragment

import com.apollographql.apollo3.api.Fragment

data class ExhibitAssetFields(
  val id: Int,
  val audios: List<Audio>,
  val videos: List<Video>,
  val images: List<Image>
) : Fragment.Data {
  data class Audio(
    val id: Int,
    val url: String?,
    val size: Double?
  )

  data class Video(
    val id: Int,
    val url: String?,
    val size: Double?,
    val posterImage: PosterImage?,
    val videoSubtitles: VideoSubtitles?
  )

  data class PosterImage(
    val id: Int,
    val full: String?
  )

  data class VideoSubtitles(
    val id: Int,
    val url: String?
  )

  /**
   * Each image has three renditions (full, hero, thumbnail), each with its own nullable URL and
   * matching size.
   */
  data class Image(
    val id: Int,
    val full: String?,
    val hero: String?,
    val thumbnail: String?,
    val fullSize: Double?,
    val heroSize: Double?,
    val thumbnailSize: Double?
  )
}
