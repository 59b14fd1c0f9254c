/*
 * Holds Apollo's ObjectType for the schema type Locale, built from its name.
 */
package org.torlelor.connects.docent.type

import com.apollographql.apollo3.api.ObjectType

public class Locale {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Locale").build()
  }
}
