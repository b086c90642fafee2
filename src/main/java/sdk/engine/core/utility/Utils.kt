package sdk.engine.core.utility

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import sdk.engine.core.database.DatabaseHelper
import sdk.engine.core.notification.models.NotificationModel

object Utils {

    /**
     * Payload dates are "yyyy-MM-dd HH:mm:ss" in UTC.
     */
    private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

    fun areNotificationsEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * Throws ParseException for text in another format.
     */
    fun parseDate(date: String): Date =
        SimpleDateFormat(DATE_FORMAT, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(date)!!

    fun getCurrentDate(): Date = Date()

    /**
     * The carousel images already stored for notifications with this reference id.
     */
    fun fetchCarouselList(context: Context, referenceId: String): ArrayList<NotificationModel.CarouselItem> {
        val stored = DatabaseHelper.getInstance(WeakReference(context)).getNotificationsByReferenceIds(referenceId)
        return ArrayList(stored.orEmpty().flatMap { it.notification.carouselItems.orEmpty() })
    }

    /**
     * The values joined with ","; DatabaseHelper splits them again.
     */
    fun joinValues(values: Collection<String>): String = values.joinToString(",")

    fun deleteFile(path: String): Boolean = File(path).delete()
}
