/*
 * Maps the JSON element directly onto UrlsResponseObject with a new default Gson, so neither the
 * supplied context nor any adapters registered on the outer Gson take part.
 */
package ru.fenroria.news.lib.news.data.response.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import ru.fenroria.news.lib.news.data.response.UrlsResponseObject

class UrlsDeserializer : JsonDeserializer<UrlsResponseObject> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): UrlsResponseObject {
        return Gson().fromJson(json,UrlsResponseObject::class.java)
    }
}
