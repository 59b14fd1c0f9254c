/*
 * Holds one item's media assets as an Apollo GraphQL fragment result, grouped into audio, video
 * and image lists, where every nested URL and size may be null.
 */
package org.torlelor.connects.docent.fragment

import com.apollographql.apollo3.api.Fragment

data class ItemAssetFields(
    val id: Int,
    val audios: List<Audio>,
    val videos: List<Video>,
    val images: List<Image>,
) : Fragment.Data {
    /**
     * Each image has three renditions, and each URL is paired with its own nullable size.
     */
    data class Image(
        val id: Int,
        val full: String?,
        val hero: String?,
        val thumbnail: String?,
        val fullSize: Double?,
        val heroSize: Double?,
        val thumbnailSize: Double?,
    )

    data class Audio(
        val id: Int,
        val url: String?,
        val size: Double?,
    )

    /**
     * A video can have a poster image and a subtitles entry, and either one may be absent.
     */
    data class Video(
        val id: Int,
        val url: String?,
        val size: Double?,
        val posterImage: PosterImage?,
        val videoSubtitles: VideoSubtitles?,
    )

    data class PosterImage(
        val id: Int,
        val full: String?,
    )

    data class VideoSubtitles(
        val id: Int,
        val url: String?,
    )

}
