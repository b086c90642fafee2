package com.quavinor.database.room.daos;

import androidx.room.Query;

import com.quavinor.models.PeNotification;

import java.util.List;

public interface NotificationDao extends BaseDao<PeNotification> {


    /**
     * @return Returns the latest 50 notifications.
     */
    @Query("SELECT * FROM notification ORDER BY id DESC LIMIT 50")
    List<PeNotification> getLatestNotifications();


    /**
     * @param type filter out the SQL results based on the type(deep_link) of the notification.
     * @return Returns the latest 30 Medical order notifications.
     */
    @Query("SELECT * FROM notification WHERE deeplink LIKE :type ORDER BY id DESC LIMIT 30")
    List<PeNotification> getLatestMedicalOrderNotifications(String type);


    /**
     * @return returns the total number of un read notifications.
     */
    @Query("SELECT COUNT(*) FROM notification WHERE has_seen = 0")
    int countUnReadNotifications();


    @Query("DELETE FROM notification")
    void deleteAllNotifications();


    @Query("UPDATE notification SET has_seen = :hasSeen WHERE deeplink =  :deepLinkURL")
    void updateHasSeenOfANotification(int hasSeen, String deepLinkURL);


    @Query("UPDATE notification SET has_seen = 1 WHERE has_seen = 0")
    void updateHasSeenOfAllNotifications();


    /**
     * @return Returns the latest 50 notifications, as getLatestNotifications does.
     */
    default List<PeNotification> getAllNotifications() {
        return getLatestNotifications();
    }


    /**
     * @param link a LIKE pattern for the notification's deep link.
     * @return Returns the latest 30 notifications whose deep link matches.
     */
    default List<PeNotification> getNotificationsByLink(String link) {
        return getLatestMedicalOrderNotifications(link);
    }
}
