/*
 * Stores app identifiers (channel, did, aid, idea id) and two flags in the MMKV store behind
 * KvStore. Missing string keys read back as empty strings. The location and main-key-pact flags
 * read as true until they are written. setMainKeyPact also stores an agreement timestamp, and
 * parseRegisterTime later compares a registration date against it. Call setMainKeyPact first, or
 * the comparison uses the built-in fallback time.
 */
package app.core

import app.storage.KvStore
import app.storage.StorageKeys

object AppInfoStore {
    private const val KEY_AID = "app_aid"
    private const val KEY_CHANNEL = "app_channel"
    private const val KEY_DID = "app_did"
    private const val KEY_IDEA_ID = "app_ideaid"

    fun getChannel(): String {
        // decodeString is typed as nullable, so the elvis keeps the result non-null for missing
        // keys.
        return KvStore.mmkv.decodeString(KEY_CHANNEL, "") ?: ""
    }

    fun getDid(): String {
        return KvStore.mmkv.decodeString(KEY_DID) ?: ""
    }

    fun getAid(): String {
        return KvStore.mmkv.decodeString(KEY_AID) ?: ""
    }

    fun getIdeaId(): String {
        return KvStore.mmkv.decodeString(KEY_IDEA_ID) ?: ""
    }

    fun setChannel(channel: String?) {
        KvStore.mmkv.encode(KEY_CHANNEL, channel)
    }

    fun setDid(did: String) {
        KvStore.mmkv.encode(KEY_DID, did)
    }

    fun setAid(aid: String) {
        KvStore.mmkv.encode(KEY_AID, aid)
    }

    fun setIdeaId(ideaid: String) {
        KvStore.mmkv.encode(KEY_IDEA_ID, ideaid)
    }

    /**
     * Nulls become empty strings, so all four keys are overwritten on every call, which clears any
     * earlier values.
     */
    fun setAppInfo(channel: String?, ideaids: String?, did: String?, aid: String?) {
        setChannel(channel ?: "")
        setIdeaId(ideaids ?: "")
        setDid(did ?: "")
        setAid(aid ?: "")
    }

    private const val MAIN_KEY_PACT = "MAIN_KEY_PACT"
    private const val REQUEST_LOCATION = "request_location"

    fun isRequestLocation(): Boolean {
        // This stays true until disableRequestLocation runs; nothing here sets it back to true.
        return KvStore.mmkv.decodeBool(REQUEST_LOCATION, true)
    }

    fun disableRequestLocation() {
        KvStore.mmkv.encode(REQUEST_LOCATION, false)
    }

    fun isMainKeyPact(): Boolean {
        return KvStore.mmkv.decodeBool(MAIN_KEY_PACT, true)
    }

    fun setMainKeyPact(pass: Boolean, time: Long?) {
        KvStore.mmkv.encode(MAIN_KEY_PACT, pass)
        // When the caller passes no time, the current wall-clock time in milliseconds is recorded
        // as the agreement time.
        val lastTime = time ?: System.currentTimeMillis()
        KvStore.putLong(StorageKeys.getLastAgreePrivacyTimeKey(), lastTime)
    }

    /**
     * Returns (registered after agreement, registration timestamp). Empty input or a parse
     * exception both give (false, null).
     */
    fun parseRegisterTime(registerDate: String?): Pair<Boolean, Long?> {
        if (registerDate.isNullOrEmpty()) {
            return Pair(false, null)
        }
        return try {
            val registerTimestamp = TimeFormatter.parseTime(let {
                registerDate
            }, "yyyy-MM-dd HH:mm:ss")
            // Falls back to a fixed date when no privacy agreement time is stored
            val lastAgreeTime = KvStore.getLong(StorageKeys.getLastAgreePrivacyTimeKey(), 0L).takeIf { time ->
                time != 0L
            } ?: TimeFormatter.parseTime(let {
                "2023-10-13 00:00:00"
            }, "yyyy-MM-dd HH:mm:ss")
            // The comparison is strict, so a registration at exactly the agreement timestamp
            // yields false.
            Pair(registerTimestamp > lastAgreeTime, registerTimestamp)
        } catch (e: Exception) {
            Pair(false, null)
        }
    }
}
