/*
 * Checks that three fragment response adapters, for exhibit, item and museum assets, read their
 * JSON into objects and write the same text back. A single shared media block feeds both the
 * exhibit and the item case, so those two adapters see identical audios, videos and images. The
 * museum case uses its own nested images object, which carries __typename fields and null entries.
 * Comparing the written text with the input proves that field order and nulls survive a full round
 * trip.
 */
package org.torlelor.connects.docent

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.obj
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.torlelor.connects.docent.fragment.ExhibitAssetFieldsImpl_ResponseAdapter
import org.torlelor.connects.docent.fragment.ItemAssetFieldsImpl_ResponseAdapter
import org.torlelor.connects.docent.fragment.MuseumAssetFieldsImpl_ResponseAdapter

class AssetFragmentsTest {
    /** Reads [json] as one object with [adapter], and writes what it read back to JSON. */
    private fun <T> readAndWrite(adapter: Adapter<T>, json: String): Pair<T, String> {
        // obj() wraps the adapter so it reads a whole JSON object, braces included. Empty custom
        // scalar adapters are enough because none of these fields uses a custom scalar.
        val value = adapter.obj().fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)
        val written = Buffer()
        BufferedSinkJsonWriter(written).use { adapter.obj().toJson(it, CustomScalarAdapters.Empty, value) }
        return value to written.readUtf8()
    }

    /**
     * The media string already ends with the closing brace, so each case only needs to prepend "{"
     * and its own id field to make a complete object.
     */
    private val media = """"audios":[{"id":1,"url":"https://cdn.example/tour.mp3","size":1.5}],""" +
        """"videos":[{"id":2,"url":"https://cdn.example/ship.mp4","size":20.0,""" +
        """"posterImage":{"id":3,"full":"https://cdn.example/poster.jpg"},"videoSubtitles":null}],""" +
        """"images":[{"id":4,"full":"https://cdn.example/f.jpg","hero":"https://cdn.example/h.jpg","thumbnail":null,""" +
        """"fullSize":3.0,"heroSize":2.0,"thumbnailSize":null}]}"""

    @Test
    fun exhibitItemAndMuseumAssetAdaptersReadAndWriteTheirJson() {
        val exhibitJson = """{"id":7,$media"""
        val (exhibit, exhibitWritten) = readAndWrite(ExhibitAssetFieldsImpl_ResponseAdapter.ExhibitAssetFields, exhibitJson)
        assertEquals(7, exhibit.id)
        assertEquals("https://cdn.example/poster.jpg", exhibit.videos.single().posterImage!!.full)
        assertNull(exhibit.images.single().thumbnail)
        // Comparing the full text also checks that nulls such as videoSubtitles and thumbnail are
        // written back in their original place.
        assertEquals(exhibitJson, exhibitWritten)

        val itemJson = """{"id":8,$media"""
        val (item, itemWritten) = readAndWrite(ItemAssetFieldsImpl_ResponseAdapter.ItemAssetFields, itemJson)
        // Sizes are read as doubles, and a 0.0 delta demands the exact value.
        assertEquals(1.5, item.audios.single().size!!, 0.0)
        assertEquals(2.0, item.images.single().heroSize!!, 0.0)
        assertEquals(itemJson, itemWritten)

        val museumJson = """{"id":101,"images":{""" +
            """"exploreHero":{"__typename":"MuseumImage","id":1,"url":"https://cdn.example/hero.jpg","size":null},""" +
            """"exploreIcon":null,""" +
            """"museumLogo":{"__typename":"MuseumImage","id":2,"originalUrl":"https://cdn.example/logo.svg","size":4.0},""" +
            """"splashLogo":null,"splashBackground":null}}"""
        val (museum, museumWritten) = readAndWrite(MuseumAssetFieldsImpl_ResponseAdapter.MuseumAssetFields, museumJson)
        assertEquals("https://cdn.example/logo.svg", museum.images.museumLogo!!.originalUrl)
        assertNull(museum.images.exploreIcon)
        assertEquals(museumJson, museumWritten)
    }
}
