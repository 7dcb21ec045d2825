/*
 * Wraps Gson adapters so that a failed read returns null instead of throwing. create fetches the
 * next adapter in Gson's chain for the type. The returned wrapper passes writes to it unchanged.
 * On any read error, it tries to move the reader past the remaining tokens with a recursive
 * skipper before giving null back to the caller.
 */
package com.elritra.common.callback

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class GsonTypeAdapterFactory : TypeAdapterFactory {
    override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T> {
        // getDelegateAdapter skips this factory, so the wrapper does not wrap itself. With a null
        // gson the delegate is null, so reads give null and writes do nothing.
        val adapter = gson?.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T) {
                adapter?.write(out, value)
            }

            override fun read(jr: JsonReader): T? {
                try {
                    return adapter?.read(jr)
                } catch (e: Throwable) {
                    // Every Throwable is caught here, not only JSON syntax errors, and the
                    // leftover tokens are skipped before falling through.
                    consumeAll(jr)
                }
                return null
            }

            // 跳过解析失败的剩余内容
            private fun consumeAll(jr: JsonReader) {
                // hasNext is false when the next token closes the enclosing array or object or the
                // document has ended, so nothing is consumed then.
                if (!jr.hasNext()) {
                    return
                }
                val token = jr.peek()
                when {
                    token.equals(JsonToken.STRING) -> {
                        jr.nextString()
                    }
                    token.equals(JsonToken.BEGIN_ARRAY) -> {
                        jr.beginArray()
                        // Each recursive call removes one element, so [1,"a"] takes two calls
                        // before hasNext is false and endArray runs.
                        while (jr.hasNext()) consumeAll(jr)
                        jr.endArray()
                    }
                    token.equals(JsonToken.BEGIN_OBJECT) -> {
                        jr.beginObject()
                        while (jr.hasNext()) consumeAll(jr)
                        jr.endObject()
                    }
                    token.equals(JsonToken.END_ARRAY) -> {
                        jr.endArray()
                    }
                    token.equals(JsonToken.END_OBJECT) -> {
                        jr.endObject()
                    }
                    // Numbers are read as strings, so any numeric form is consumed without
                    // conversion or range checks.
                    token.equals(JsonToken.NUMBER) -> {
                        jr.nextString()
                    }
                    token.equals(JsonToken.BOOLEAN) -> {
                        jr.nextBoolean()
                    }
                    // A property name is always followed by its value, so the value is skipped in
                    // the same call.
                    token.equals(JsonToken.NAME) -> {
                        jr.nextName()
                        consumeAll(jr)
                    }
                    token.equals(JsonToken.NULL) -> {
                        jr.nextNull()
                    }
                }
            }
        }
    }
}
