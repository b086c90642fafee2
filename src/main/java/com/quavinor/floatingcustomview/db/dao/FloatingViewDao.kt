/*
 * Room DAO for FloatingEntity rows. Both read queries return only the newest row by created_at.
 * getFloatingLiveData wraps Room's LiveData in a MediatorLiveData whose DisplayLimitObserver
 * filters emissions. The first entity is forwarded only while under its display limit, and later
 * entities are re-checked only when file_url or downloaded_file_uri changes. A removed row clears
 * the output to null. Writes cover insert, full update, updating just the downloaded uri by id,
 * and deleting all rows.
 */
package com.quavinor.floatingcustomview.db.dao

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.quavinor.floatingcustomview.db.entity.FloatingEntity

@Dao
abstract class FloatingViewDao {

    @Query("SELECT * FROM FloatingEntity  ORDER BY created_at DESC LIMIT 1")
    abstract suspend fun getLocalData(): FloatingEntity?

    @Query("SELECT * FROM FloatingEntity  ORDER BY created_at DESC LIMIT 1")
    abstract fun loadFloatingLiveData(): LiveData<FloatingEntity>?

    // Forwards the latest entity only while it is below its display limit; unchanged file data is ignored.
    class DisplayLimitObserver(private val liveData: MediatorLiveData<Any?>) :
            Observer<FloatingEntity?> {
        // Last entity that passed the change check; each mediator gets its own observer, so this
        // state is per mediator.
        private var floatingEntity: FloatingEntity? = null
        override fun onChanged(entity: FloatingEntity?) {
            // On the first entity, start tracking it and emit only if its display count is
            // strictly below the limit. A null count counts as 0; a null limit never emits.
            if (floatingEntity == null && entity != null) {
                floatingEntity = entity
                if (entity.max_times_to_display != null && (entity.no_times_displayed ?: 0) < entity.max_times_to_display!!) {
                    liveData.postValue(entity)
                }
            } else if (floatingEntity != null && entity != null) {
                // A row whose no_times_displayed goes from 1 to 2 with the same urls posts
                // nothing, so the mediator keeps its older value.
                if (floatingEntity?.file_url != entity.file_url
                        ||
                        entity.downloaded_file_uri != floatingEntity?.downloaded_file_uri) {
                    floatingEntity = entity
                    if (entity.max_times_to_display != null && (entity.no_times_displayed ?: 0) < entity.max_times_to_display!!) {
                        liveData.postValue(entity)
                    } else {
                        liveData.postValue(null)
                    }
                }
            } else if (floatingEntity != null && entity == null) {
                // Resetting tracking makes the next non-null entity go through the first-entity
                // branch again.
                floatingEntity = entity
                liveData.postValue(null)
            } else {
                // Reached when nothing is tracked and null arrives, for example an empty table.
                liveData.postValue(null)
            }
        }
    }

    @Insert
    abstract suspend fun insert(floatingEntity: FloatingEntity)

    @Update
    abstract suspend fun update(floatingEntity: FloatingEntity)

    /**
     * Only downloaded_file_uri changes; a null id matches no row, because SQL equality with NULL
     * is never true.
     */
    @Query("UPDATE FloatingEntity SET downloaded_file_uri = :downloaded_file_uri WHERE id=:id")
    abstract suspend fun updateSingleData(downloaded_file_uri: String?, id: Long?): Unit

    /**
     * Each call builds a fresh mediator and observer, so display filtering starts over for every
     * caller.
     */
    fun getFloatingLiveData(): LiveData<FloatingEntity>? =
            loadFloatingLiveData()?.toMediatorLiveData()

    @Query("DELETE  FROM FloatingEntity")
    abstract fun deleteWithoutSuspend()

    @Query("DELETE  FROM FloatingEntity")
    abstract suspend fun deleteAll()

    fun <T> LiveData<FloatingEntity>.toMediatorLiveData(): MediatorLiveData<T> {
        val mediatorLiveData = MediatorLiveData<T>()
        // The cast lets one observer serve any T, but only FloatingEntity or null is ever posted,
        // whatever T is.
        val observer = DisplayLimitObserver(mediatorLiveData as MediatorLiveData<Any?>)
        mediatorLiveData.addSource(this, observer)
        return mediatorLiveData
    }
}
