/*
 * Decides whether the single locally stored floating-view entry may still be shown, and signals a
 * fallback when it may not. getFloatingViewDetails reads the entry on an IO coroutine and passes
 * it, with the remote feature object from Commons and the API model, to checkIfConditionSatisfied.
 * A failed check posts true to isFallBack. fallBack replaces the stored entry.
 * validatePincodeChange deletes the entry when a fetched file differs from it, and incrementCount
 * bumps its display counter. All database work runs in viewModelScope on Dispatchers.IO against
 * the same floatingViewDao table.
 */
package com.quavinor.floatingcustomview.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quavinor.database.room.AppDatabase
import com.quavinor.floatingcustomview.api_model.Data
import com.quavinor.floatingcustomview.api_model.VideoOnboardingApiModel
import com.quavinor.floatingcustomview.db.entity.FloatingEntity
import com.quavinor.floatingcustomview.repo.QuaviNorFloatingViewRepo
import com.quavinor.models.CombinedModel
import com.quavinor.utils.Commons
import com.quavinor.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public class QuaviNorFloatingViewModel(application: Application)
    : AndroidViewModel(application) {
    /**
     * Only ever posted true, never false, so observers react to a failed check and not to a
     * passing one.
     */
    val isFallBack = MutableLiveData<Boolean>()

    fun getFloatingViewDetails(
        videoOnboardingApiModel: VideoOnboardingApiModel?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            var entity = async {
                AppDatabase.getDatabase().floatingViewDao().getLocalData()
            }.await()
            // postValue is used because this runs on an IO thread, not the main thread.
            if (!checkIfConditionSatisfied(entity, videoOnboardingApiModel)) isFallBack?.postValue(
                true
            )
        }
    }

    // Replaces the stored entry with one built from the given data
    fun fallBack(data: Data?) {
        // Leaves the database untouched when the name, URL or type is null or is the literal text
        // "null".
        if (nullCheck(data)) return
        viewModelScope.launch(Dispatchers.IO) {
            // The delete is awaited before the insert starts, so the new entry is never removed by
            // it.
            async {
                AppDatabase.getDatabase().floatingViewDao().deleteAll()
            }.await()
            // Concatenating with "" turns a null segmentId into the text "null" rather than a null
            // field.
            val floatingEntity = FloatingEntity(
                0,
                data?.fileName,
                data?.fileUrl,
                data?.fileType,
                data?.backgroundColor,
                data?.maxTimesToDisplay,
                "" + data?.segmentId,
                0,
                null,
                System.currentTimeMillis(),
                "",
                0,
                data?.destinationDeeplink
            )
            async {
                AppDatabase.getDatabase().floatingViewDao().insert(floatingEntity)
            }.await()
        }
    }

    fun checkIfConditionSatisfied(
        entity: FloatingEntity?,
        model: VideoOnboardingApiModel?
    ): Boolean {
        // A missing feature object counts as a failed check, which leads to fallback.
        val featureObj = Commons.getVideoOnboardingFeature() ?: return false
        // Stores the configured repeat count on the local entry in the background
        viewModelScope.launch(Dispatchers.IO) {
            // This update is launched without being awaited, so the decision below does not wait
            // for the repeat count to be stored.
            async {
                if (featureObj.has("lottie_repeat_count")) {
                    entity?.lottie_repeat_count =
                        featureObj.getInt("lottie_repeat_count")
                    if (entity != null)
                        AppDatabase.getDatabase().floatingViewDao().update(entity)
                }
            }
        }
        // All three keys must be present, although only enabled and max_time_out_in_ms affect the
        // result.
        if (featureObj.has("enabled") && featureObj.has("max_time_out_in_ms") && featureObj.has(
                "lottie_repeat_count"
            )
        ) {
            if (featureObj.getInt("enabled") == 1) {
                if (entity != null && entity.file_name != null && entity.file_url != null && entity.file_type != null) {
                    // download_time must be non-null here. Example: download_time 1,000,000 and
                    // max_time_out_in_ms 60,000 pass only while the clock is below 1,060,000.
                    if (System.currentTimeMillis() < entity.download_time!! + featureObj.getInt(
                            "max_time_out_in_ms"
                        )
                    ) {
                        // With max_times_to_display 3, a display count of 2 returns true and a
                        // count of 3 falls through to the model comparison. A null count is read
                        // as 0.
                        if (entity.max_times_to_display != null && (entity.no_times_displayed ?: 0) < entity.max_times_to_display!!) {
                            return true
                        } else {
                            // Once the display limit is reached, the entry still passes if the API
                            // data names the same file, URL, type and maximum.
                            if (model?.data?.fileName == entity.file_name && model?.data?.fileUrl == entity.file_url &&
                                model?.data?.fileType == entity.file_type && model?.data?.maxTimesToDisplay ==
                                entity.max_times_to_display
                            ) {
                                return true
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    fun getVideoOnboardedData(): LiveData<CombinedModel<VideoOnboardingApiModel>>? {
        // Returns null when the repository instance is null.
        return QuaviNorFloatingViewRepo.getInstance()?.videoOnboardedData
    }

    fun loadFloatingLiveData(): LiveData<FloatingEntity>? {
        return AppDatabase.getDatabase().floatingViewDao().getFloatingLiveData()
    }

    fun nullCheck(data: Data?): Boolean {
        // The literal text "null" is treated the same as a missing value.
        return data?.fileName == null || data.fileUrl == null
                || data.fileType == null || data.fileName.equals(
            "null"
        ) || data.fileUrl.equals("null") || data.fileType.equals(
            "null"
        )
    }

    // Clears the local entry when the fetched file differs from the stored one
    fun validatePincodeChange(lifecycleOwner: LifecycleOwner) {
        viewModelScope.launch(Dispatchers.IO) {
            // The entry is read once, so every later emission is compared with this snapshot, not
            // with the current row.
            var entity = async {
                AppDatabase.getDatabase().floatingViewDao().getLocalData()
            }.await()
            // observe must be called on the main thread, hence the switch from IO.
            withContext(Dispatchers.Main) {
                getVideoOnboardedData()?.observe(lifecycleOwner) {
                    viewModelScope.launch(Dispatchers.IO) {
                        if ((it?.response as VideoOnboardingApiModel?)?.data != null) {
                            if (entity != null) {
                                // A difference in any one of name, URL or type is enough to clear
                                // the table.
                                if ((it.response as VideoOnboardingApiModel?)
                                        ?.data?.fileName != entity.file_name || (it.response as VideoOnboardingApiModel?)
                                        ?.data?.fileUrl != entity.file_url || (it.response as VideoOnboardingApiModel?)
                                        ?.data?.fileType != entity.file_type
                                ) {
                                    async {
                                        AppDatabase.getDatabase().floatingViewDao()
                                            .deleteAll()
                                    }.await()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun incrementCount() {
        viewModelScope.launch(Dispatchers.IO) {
            // Failures in the read or update are logged and not rethrown.
            try {
                val entity = async {
                    AppDatabase.getDatabase().floatingViewDao().getLocalData()
                }.await()
                entity?.let {
                    // A null count starts at 0, so the first display stores 1.
                    entity.no_times_displayed = (entity.no_times_displayed ?: 0) + 1
                    AppDatabase.getDatabase()
                            .floatingViewDao().update(entity)
                }
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
    }
}
