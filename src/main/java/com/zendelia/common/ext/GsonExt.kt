/*
 * Converts values to and from JSON with one shared Gson whose Map<String?, Any?> reading goes
 * through a custom adapter; toMap writes a value to JSON and reads it back as that map type.
 */
package com.zendelia.common.ext

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type

/**
 * Reads any JSON value recursively: objects become insertion-ordered LinkedTreeMaps and arrays
 * become lists, while writing is left to a plain Gson's Object adapter.
 */
private val objectAdapter: TypeAdapter<Any> = object : TypeAdapter<Any>() {
    private val delegateAdapter = Gson().getAdapter(Any::class.java)

    override fun write(out: JsonWriter, value: Any?) {
        delegateAdapter.write(out, value)
    }

    override fun read(reader: JsonReader): Any? = when (reader.peek()) {
        JsonToken.BEGIN_ARRAY -> {
            val list = mutableListOf<Any?>()
            reader.beginArray()
            while (reader.hasNext()) {
                list.add(read(reader))
            }
            reader.endArray()
            list
        }

        JsonToken.BEGIN_OBJECT -> {
            val map = LinkedTreeMap<String, Any?>()
            reader.beginObject()
            while (reader.hasNext()) {
                map[reader.nextName()] = read(reader)
            }
            reader.endObject()
            map
        }

        // Numbers are read as text, so {"n": 3} gives the map entry n = "3".
        JsonToken.STRING,
        JsonToken.NUMBER -> reader.nextString()

        JsonToken.BOOLEAN -> reader.nextBoolean()
        JsonToken.NULL -> {
            reader.nextNull()
            null
        }

        else -> throw IllegalStateException()
    }
}
private val gson = GsonBuilder()
        .registerTypeAdapter(mapType, objectAdapter)
        .create()

fun Any.toJsonString(): String = gson.toJson(this)

fun <T> String.fromJsonString(type: Type): T = gson.fromJson(this, type)

fun Any.toMap(): Map<*, *> {
    // The round trip through JSON text turns beans into nested maps and lists, and every number in
    // the result becomes a String.
    return gson.fromJson(gson.toJson(this), mapType)
}

fun getGson() = gson

// 转换HashMap的TypeToken格式
val mapType: Type
    get() = object : TypeToken<Map<String?, Any?>?>() {}.type

// core: the JSON text of a value, under the names callers use
fun Any.toJson(): String = gson.toJson(this)

@JvmName("toJsonOf")
fun toJson(value: Any?): String = gson.toJson(value)
