/*
 * Holds one push notification parsed from a JSON payload, plus media and carousel paths that are
 * set later on the device. fromPayload reads the payload and toJson writes the same keys back, so
 * a model turned into JSON and parsed again keeps its fields; parcelling relies on this round
 * trip. The notification id comes from the uuid's hash.
 */
package sdk.engine.core.notification.models

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONArray
import org.json.JSONObject

/**
 * One push notification as parsed from its payload. It is parcelled as its JSON, so a model
 * survives an intent unchanged.
 */
class NotificationModel(
    val uuid: String,
    val title: String?,
    val body: String?,
    val notificationType: String?,
    val deeplink: String?,
    val mediaUrl: String?,
    val publishDate: String?,
    val scheduledDate: String?,
    val expiryDate: String?,
    val referenceId: String?,
    val sourceType: Int,
) : Parcelable {

    /**
     * One image of a carousel; localPath is set once the image is stored on the device.
     */
    class CarouselItem(val imageUrl: String?, val deeplink: String?, var localPath: String?) {
        /**
         * The keys match fromJson, so an item survives a round trip. A null field is left out,
         * because org.json's put removes the key when the value is null.
         */
        fun toJson(): JSONObject = JSONObject().apply {
            put("imgUrl", imageUrl)
            put("deeplink", deeplink)
            put("localPath", localPath)
        }

        companion object {
            /**
             * optString gives "" for a missing key, and ifEmpty turns that into null, so an empty
             * string and an absent key read the same.
             */
            fun fromJson(json: JSONObject) = CarouselItem(
                json.optString("imgUrl").ifEmpty { null },
                json.optString("deeplink").ifEmpty { null },
                json.optString("localPath").ifEmpty { null },
            )
        }
    }

    /**
     * Positive, so it can serve as an alarm request code and a notification id.
     */
    val notificationId: Int
        get() = uuid.hashCode() and Int.MAX_VALUE

    /** Where the media of an image, GIF or audio notification is stored on the device. */
    var mediaPath: String? = null

    /**
     * Can be replaced only through updateCarouselList. That method copies the list, so later
     * changes to the caller's list do not reach the model.
     */
    var carouselItems: ArrayList<CarouselItem>? = null
        private set

    fun updateCarouselList(list: List<CarouselItem>?) {
        carouselItems = list?.let { ArrayList(it) }
    }

    /**
     * The keys are the ones fromPayload reads, and null fields are left out. Carousel is written
     * only when it is set.
     */
    fun toJson(): JSONObject = JSONObject().apply {
        put("trid", uuid)
        put("title", title)
        put("body", body)
        put("type", notificationType)
        put("deeplink", deeplink)
        put("mediaUrl", mediaUrl)
        put("publishedDate", publishDate)
        put("scheduledDate", scheduledDate)
        put("expiry", expiryDate)
        put("referenceId", referenceId)
        put("mediaPath", mediaPath)
        carouselItems?.let { items -> put("carousel", JSONArray(items.map { it.toJson() })) }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the JSON and sourceType go into the parcel. createFromParcel rebuilds the model
        // through fromPayload, so everything toJson writes, including mediaPath and the carousel,
        // comes back.
        dest.writeString(toJson().toString())
        dest.writeInt(sourceType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NotificationModel> {

        /**
         * Reads a payload, {"smtPayload": {...}} or the same keys at the top; null without "trid".
         */
        fun fromPayload(payload: String, sourceType: Int): NotificationModel? {
            // A payload that is not a JSON object returns null instead of throwing.
            val root = try {
                JSONObject(payload)
            } catch (e: Exception) {
                return null
            }
            // Fields are read from "smtPayload" when that object is present, otherwise from the
            // top level. Keys outside the chosen object are ignored.
            val json = root.optJSONObject("smtPayload") ?: root
            val uuid = json.optString("trid")
            // "trid" is the only required key; if it is missing or empty, the result is null.
            if (uuid.isEmpty()) return null
            // A missing key becomes "" and then null, so each optional field is either non-empty
            // text or null.
            fun text(key: String) = json.optString(key).ifEmpty { null }
            return NotificationModel(
                uuid = uuid,
                title = text("title"),
                body = text("body"),
                notificationType = text("type"),
                deeplink = text("deeplink"),
                mediaUrl = text("mediaUrl"),
                publishDate = text("publishedDate"),
                scheduledDate = text("scheduledDate"),
                expiryDate = text("expiry"),
                referenceId = text("referenceId"),
                sourceType = sourceType,
            ).apply {
                mediaPath = text("mediaPath")
                // Entries of the carousel array that are not objects are skipped.
                json.optJSONArray("carousel")?.let { array ->
                    updateCarouselList((0 until array.length()).mapNotNull { i ->
                        array.optJSONObject(i)?.let { CarouselItem.fromJson(it) }
                    })
                }
            }
        }

        override fun createFromParcel(source: Parcel): NotificationModel {
            // A null string falls back to "{}". It has no trid, so the line below throws.
            val json = source.readString() ?: "{}"
            val sourceType = source.readInt()
            // A Creator must return a model, so an unreadable parcel throws instead of returning
            // null.
            return fromPayload(json, sourceType) ?: throw IllegalArgumentException("bad notification parcel")
        }

        override fun newArray(size: Int): Array<NotificationModel?> = arrayOfNulls(size)
    }
}
