/*
 * Converts an item's nested asset data between JSON and the ItemAssetFields model in both
 * directions, with one adapter object per model class. Reading starts at the top-level adapter. It
 * hands each element of the audios, videos and images arrays to the Audio, Video and Image
 * adapters, and Video in turn hands its nested objects to PosterImage and VideoSubtitles. Each
 * adapter reads and writes only the fields inside an object, so the braces around a nested object
 * come from the obj() wrapper it is called through. No adapter keeps state between calls; each
 * one's only data is its fixed RESPONSE_NAMES list.
 */
package org.torlelor.connects.docent.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds the six adapters side by side, which lets them refer to each other by short names such as
 * Audio.obj() instead of fully qualified ones.
 */
public object ItemAssetFieldsImpl_ResponseAdapter {
  public object ItemAssetFields : Adapter<org.torlelor.connects.docent.fragment.ItemAssetFields> {
    /**
     * Positions in this list are the numbers that the when branches of fromJson test for. Adding,
     * removing or reordering a name therefore needs the matching branch renumbered and the field
     * handled in toJson as well.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "audios",
      "videos",
      "images",
    )

    /**
     * Fills one local per field as keys arrive, in whatever order the JSON gives them, and builds
     * the model only after the loop ends. A key that appears twice keeps its last value.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        org.torlelor.connects.docent.fragment.ItemAssetFields {
      var _id: Int? = null
      var _audios: List<org.torlelor.connects.docent.fragment.ItemAssetFields.Audio>? = null
      var _videos: List<org.torlelor.connects.docent.fragment.ItemAssetFields.Video>? = null
      var _images: List<org.torlelor.connects.docent.fragment.ItemAssetFields.Image>? = null
      while (true) {
        // selectName gives the position of the next matched key in RESPONSE_NAMES, and any result
        // outside 0 to 3 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _audios = Audio.obj().list().fromJson(reader, customScalarAdapters)
          2 -> _videos = Video.obj().list().fromJson(reader, customScalarAdapters)
          3 -> _images = Image.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required. If id or any of the three arrays was not read, the !! throws
      // a NullPointerException instead of building a partial model, so an item with no assets
      // still needs empty arrays such as "audios": [].
      return org.torlelor.connects.docent.fragment.ItemAssetFields(
          id = _id!!,
          audios = _audios!!,
          videos = _videos!!,
          images = _images!!
        )
    }

    /**
     * Writes the four fields in the same order as RESPONSE_NAMES and leaves the enclosing braces
     * to the caller.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: org.torlelor.connects.docent.fragment.ItemAssetFields,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("audios")
      // list() writes a JSON array, and obj() wraps each element's fields in its own braces, so
      // every Audio becomes one object inside the array.
      Audio.obj().list().toJson(writer, customScalarAdapters, value.audios)
      writer.name("videos")
      Video.obj().list().toJson(writer, customScalarAdapters, value.videos)
      writer.name("images")
      Image.obj().list().toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * Reads and writes one element of the audios array. Only id is required; url and size may be
   * absent or null.
   */
  public object Audio : Adapter<org.torlelor.connects.docent.fragment.ItemAssetFields.Audio> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "url",
      "size",
    )

    /**
     * Tracing {"size": 2.5, "id": 7}: selectName returns 2 and then 0, so _size becomes 2.5 and
     * _id becomes 7. The next call ends the loop with _url still null, giving Audio(id = 7, url =
     * null, size = 2.5).
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        org.torlelor.connects.docent.fragment.ItemAssetFields.Audio {
      var _id: Int? = null
      var _url: String? = null
      var _size: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _size = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing key and an explicit JSON null both leave url and size null, so after reading the
      // two cases cannot be told apart. A missing id throws here.
      return org.torlelor.connects.docent.fragment.ItemAssetFields.Audio(
          id = _id!!,
          url = _url,
          size = _size
        )
    }

    /**
     * A null url or size is written out as JSON null rather than left out, so every key appears in
     * the output.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: org.torlelor.connects.docent.fragment.ItemAssetFields.Audio,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.size)
    }
  }

  /**
   * Reads and writes one element of the videos array. Besides the scalar fields it carries two
   * nested objects that may be null.
   */
  public object Video : Adapter<org.torlelor.connects.docent.fragment.ItemAssetFields.Video> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "url",
      "size",
      "posterImage",
      "videoSubtitles",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        org.torlelor.connects.docent.fragment.ItemAssetFields.Video {
      var _id: Int? = null
      var _url: String? = null
      var _size: Double? = null
      var _posterImage: org.torlelor.connects.docent.fragment.ItemAssetFields.PosterImage? = null
      var _videoSubtitles: org.torlelor.connects.docent.fragment.ItemAssetFields.VideoSubtitles? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _size = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // nullable() returns null for a JSON null without calling PosterImage; otherwise obj()
          // opens and closes the nested object around PosterImage.fromJson.
          3 -> _posterImage = PosterImage.obj().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _videoSubtitles = VideoSubtitles.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only id must have been read, so a video without a poster image or subtitles is built with
      // those fields null.
      return org.torlelor.connects.docent.fragment.ItemAssetFields.Video(
          id = _id!!,
          url = _url,
          size = _size,
          posterImage = _posterImage,
          videoSubtitles = _videoSubtitles
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: org.torlelor.connects.docent.fragment.ItemAssetFields.Video,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("posterImage")
      // A null posterImage is written as JSON null; otherwise its id and full fields are written
      // inside their own braces.
      PosterImage.obj().nullable().toJson(writer, customScalarAdapters,
          value.posterImage)
      writer.name("videoSubtitles")
      VideoSubtitles.obj().nullable().toJson(writer, customScalarAdapters,
          value.videoSubtitles)
    }
  }

  /**
   * Adapter for the object nested under posterImage, used only through Video and wrapped there in
   * obj() and nullable().
   */
  public object PosterImage : Adapter<org.torlelor.connects.docent.fragment.ItemAssetFields.PosterImage> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "full",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        org.torlelor.connects.docent.fragment.ItemAssetFields.PosterImage {
      var _id: Int? = null
      var _full: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _full = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if the poster object had no id, even though the video around it may lack a poster
      // entirely.
      return org.torlelor.connects.docent.fragment.ItemAssetFields.PosterImage(
          id = _id!!,
          full = _full
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: org.torlelor.connects.docent.fragment.ItemAssetFields.PosterImage,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("full")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.full)
    }
  }

  /**
   * Adapter for the object nested under videoSubtitles. It has the same shape as PosterImage, with
   * a url field in place of full.
   */
  public object VideoSubtitles : Adapter<org.torlelor.connects.docent.fragment.ItemAssetFields.VideoSubtitles> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "url",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        org.torlelor.connects.docent.fragment.ItemAssetFields.VideoSubtitles {
      var _id: Int? = null
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return org.torlelor.connects.docent.fragment.ItemAssetFields.VideoSubtitles(
          id = _id!!,
          url = _url
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: org.torlelor.connects.docent.fragment.ItemAssetFields.VideoSubtitles,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads and writes one element of the images array: three nullable string fields, paired by name
   * with three nullable number fields.
   */
  public object Image : Adapter<org.torlelor.connects.docent.fragment.ItemAssetFields.Image> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "full",
      "hero",
      "thumbnail",
      "fullSize",
      "heroSize",
      "thumbnailSize",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        org.torlelor.connects.docent.fragment.ItemAssetFields.Image {
      var _id: Int? = null
      var _full: String? = null
      var _hero: String? = null
      var _thumbnail: String? = null
      var _fullSize: Double? = null
      var _heroSize: Double? = null
      var _thumbnailSize: Double? = null
      while (true) {
        // Branch numbers 0 to 6 follow RESPONSE_NAMES, so hero is index 2 and heroSize index 5.
        // Swapping two names in the list would swap which field receives each value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _full = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hero = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _thumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _fullSize = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _heroSize = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _thumbnailSize = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only id is checked, and any of the six other fields left unread becomes null in the model.
      return org.torlelor.connects.docent.fragment.ItemAssetFields.Image(
          id = _id!!,
          full = _full,
          hero = _hero,
          thumbnail = _thumbnail,
          fullSize = _fullSize,
          heroSize = _heroSize,
          thumbnailSize = _thumbnailSize
        )
    }

    /**
     * Writes all seven fields in RESPONSE_NAMES order, with null values written as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: org.torlelor.connects.docent.fragment.ItemAssetFields.Image,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("full")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.full)
      writer.name("hero")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hero)
      writer.name("thumbnail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
      writer.name("fullSize")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.fullSize)
      writer.name("heroSize")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.heroSize)
      writer.name("thumbnailSize")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.thumbnailSize)
    }
  }
}
