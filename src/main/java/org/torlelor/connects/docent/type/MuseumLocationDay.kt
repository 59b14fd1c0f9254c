/*
 * Holds Apollo's ObjectType for the schema type MuseumLocationDay, built from its name.
 */
package org.torlelor.connects.docent.type

import com.apollographql.apollo3.api.ObjectType

public class MuseumLocationDay {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "MuseumLocationDay").build()
  }
}
