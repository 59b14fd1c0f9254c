/*
 * Converts the ExhibitAssetFields fragment model and its nested asset types to and from JSON. Each
 * nested object has an Adapter whose fromJson asks the reader which RESPONSE_NAMES entry comes
 * next, stores the value in a local, and stops at the first result outside that list before it
 * builds the model. The top-level adapter reads and writes its three lists through the Audio,
 * Video and Image adapters, wrapped with obj().list(). Video in turn uses PosterImage and
 * VideoSubtitles, wrapped with obj().nullable(). Each toJson writes fields under the same names
 * and in the same order as its RESPONSE_NAMES.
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

public object ExhibitAssetFieldsImpl_ResponseAdapter {
  /**
   * Reads and writes the fragment's own fields. Unlike the nested adapters, it is not wrapped with
   * obj() here, so the caller positions the reader and writer inside the object.
   */
  public object ExhibitAssetFields : Adapter<org.torlelor.connects.docent.fragment.ExhibitAssetFields> {
    /**
     * The position of each name is the index that selectName returns, so it must match the branch
     * numbers in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "audios", "videos", "images")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        org.torlelor.connects.docent.fragment.ExhibitAssetFields {
      // Each local starts as null so that a field absent from the JSON can be detected by the !!
      // checks at the end.
      var id: Int? = null
      var audios: List<org.torlelor.connects.docent.fragment.ExhibitAssetFields.Audio>? = null
      var videos: List<org.torlelor.connects.docent.fragment.ExhibitAssetFields.Video>? = null
      var images: List<org.torlelor.connects.docent.fragment.ExhibitAssetFields.Image>? = null
      // The loop order follows the JSON, not RESPONSE_NAMES. If a name appears twice, the later
      // value replaces the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps the Audio adapter so that each list element is read as a JSON object, and
          // list() applies that to every element. An empty array yields an empty list, not null.
          1 -> audios = Audio.obj().list().fromJson(reader, customScalarAdapters)
          2 -> videos = Video.obj().list().fromJson(reader, customScalarAdapters)
          3 -> images = Image.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required, so if "id", "audios", "videos" or "images" never appeared,
      // the matching !! throws a NullPointerException instead of building a partial model.
      return org.torlelor.connects.docent.fragment.ExhibitAssetFields(id!!, audios!!, videos!!, images!!)
    }

    /**
     * Writes only names and values, in the fixed order id, audios, videos, images. It opens and
     * closes no object itself, so the caller must do that.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: org.torlelor.connects.docent.fragment.ExhibitAssetFields
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("audios")
      Audio.obj().list().toJson(writer, customScalarAdapters, value.audios)
      writer.name("videos")
      Video.obj().list().toJson(writer, customScalarAdapters, value.videos)
      writer.name("images")
      Image.obj().list().toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * Maps one audio entry. Only id is required, while url and size may be null or absent.
   */
  public object Audio : Adapter<org.torlelor.connects.docent.fragment.ExhibitAssetFields.Audio> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "url", "size")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        org.torlelor.connects.docent.fragment.ExhibitAssetFields.Audio {
      var id: Int? = null
      var url: String? = null
      var size: Double? = null
      // Example: for {"id": 3, "url": "a"}, selectName returns 0, then 1, then a value outside
      // 0..2 that ends the loop, so the result is Audio(3, "a", null).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter has no null handling, so a JSON null for id fails here rather than at the
          // !! below.
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A missing size and an explicit null size both leave this local null, so the model
          // cannot tell them apart.
          2 -> size = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // url and size pass through unchanged, including null, and only id is forced non-null.
      return org.torlelor.connects.docent.fragment.ExhibitAssetFields.Audio(id!!, url, size)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: org.torlelor.connects.docent.fragment.ExhibitAssetFields.Audio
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
   * Maps one video entry. It shares id, url and size with Audio and adds two optional nested
   * objects.
   */
  public object Video : Adapter<org.torlelor.connects.docent.fragment.ExhibitAssetFields.Video> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "url", "size", "posterImage",
        "videoSubtitles")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        org.torlelor.connects.docent.fragment.ExhibitAssetFields.Video {
      var id: Int? = null
      var url: String? = null
      var size: Double? = null
      var posterImage: org.torlelor.connects.docent.fragment.ExhibitAssetFields.PosterImage? = null
      var videoSubtitles: org.torlelor.connects.docent.fragment.ExhibitAssetFields.VideoSubtitles? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The nullable() wrapper goes outside obj(), so a JSON null gives a null posterImage,
          // and only a non-null value is parsed as a PosterImage object.
          3 -> posterImage = PosterImage.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> videoSubtitles = VideoSubtitles.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // posterImage and videoSubtitles stay null when their keys are absent, which fromJson
      // accepts without error.
      return org.torlelor.connects.docent.fragment.ExhibitAssetFields.Video(id!!, url, size,
          posterImage, videoSubtitles)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: org.torlelor.connects.docent.fragment.ExhibitAssetFields.Video
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("size")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("posterImage")
      // When posterImage is null, the nullable() wrapper writes a JSON null rather than skipping
      // the key. This keeps the output shape fixed.
      PosterImage.obj().nullable().toJson(writer, customScalarAdapters, value.posterImage)
      writer.name("videoSubtitles")
      VideoSubtitles.obj().nullable().toJson(writer, customScalarAdapters, value.videoSubtitles)
    }
  }

  /**
   * Used only through Video, via PosterImage.obj().nullable(). It reads a required id and an
   * optional full string.
   */
  public object PosterImage : Adapter<org.torlelor.connects.docent.fragment.ExhibitAssetFields.PosterImage> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "full")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        org.torlelor.connects.docent.fragment.ExhibitAssetFields.PosterImage {
      var id: Int? = null
      var full: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> full = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"full": "x"} with no id leaves id null, so the !! throws even though full was
      // read.
      return org.torlelor.connects.docent.fragment.ExhibitAssetFields.PosterImage(id!!, full)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: org.torlelor.connects.docent.fragment.ExhibitAssetFields.PosterImage
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("full")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.full)
    }
  }

  /**
   * Used only through Video for its optional subtitles object, with a required id and an optional
   * url.
   */
  public object VideoSubtitles : Adapter<org.torlelor.connects.docent.fragment.ExhibitAssetFields.VideoSubtitles> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        org.torlelor.connects.docent.fragment.ExhibitAssetFields.VideoSubtitles {
      var id: Int? = null
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"id": 5, "url": null} gives VideoSubtitles(5, null).
      return org.torlelor.connects.docent.fragment.ExhibitAssetFields.VideoSubtitles(id!!, url)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: org.torlelor.connects.docent.fragment.ExhibitAssetFields.VideoSubtitles
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Maps one image entry. id is required, and it has three optional strings followed by three
   * optional doubles.
   */
  public object Image : Adapter<org.torlelor.connects.docent.fragment.ExhibitAssetFields.Image> {
    /**
     * Indices 1 to 3 hold the string fields and 4 to 6 hold the double fields. The when branches
     * below depend on that split, so new names must be added in step with them.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "full", "hero", "thumbnail", "fullSize",
        "heroSize", "thumbnailSize")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        org.torlelor.connects.docent.fragment.ExhibitAssetFields.Image {
      var id: Int? = null
      var full: String? = null
      var hero: String? = null
      var thumbnail: String? = null
      var fullSize: Double? = null
      var heroSize: Double? = null
      var thumbnailSize: Double? = null
      // Fields may arrive in any order. For example, "thumbnailSize" first yields index 6 and is
      // stored before id is read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> full = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> hero = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> thumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> fullSize = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> heroSize = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> thumbnailSize = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The constructor takes its arguments by position, so reordering the locals or
      // RESPONSE_NAMES would move values into the wrong fields without any error.
      return org.torlelor.connects.docent.fragment.ExhibitAssetFields.Image(id!!, full, hero,
          thumbnail, fullSize, heroSize, thumbnailSize)
    }

    /**
     * Null optional fields are written as explicit JSON nulls, so every one of the seven keys
     * always appears in the output.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: org.torlelor.connects.docent.fragment.ExhibitAssetFields.Image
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
