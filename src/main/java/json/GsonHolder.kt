package json

import com.google.gson.Gson

/** The app's one Gson instance. */
object GsonHolder {
    @get:JvmName("gsonValue")
    val gson: Gson by lazy { Gson() }

    @JvmStatic
    fun getGson(): Gson = gson
}
