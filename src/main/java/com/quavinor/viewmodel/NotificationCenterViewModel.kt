package com.quavinor.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quavinor.database.room.AppDatabase
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.helper.web.WebHelper
import com.quavinor.models.CombinedModel
import com.quavinor.models.UserNotificationModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call

class NotificationCenterViewModel(application: Application) : AndroidViewModel(application) {

	fun getUsersNotifications(): LiveData<CombinedModel<Any?>> {
		val notificationDataLiveData = MediatorLiveData<CombinedModel<Any?>>()
		val response = MutableLiveData<UserNotificationModel?>()
		val errorResponse = MutableLiveData<PeErrorModel?>()

		val callback: PeRetrofitCallback<UserNotificationModel?> = PeRetrofitCallback(getApplication(), object : PeRetrofitCallback.PeListener<UserNotificationModel?> {
				override fun onResponse(call: Call<UserNotificationModel?>?, t: UserNotificationModel?) {
					response.value = t
				}

				override fun onFailure(call: Call<UserNotificationModel?>?, t: PeErrorModel?) {
					errorResponse.value = t
				}

				override fun onResponseHeaders(headers: Map<String, List<String>>) {
				}
			})
		notificationDataLiveData.addSource(response) { result: UserNotificationModel? ->
			val combinedModel = CombinedModel<Any?>()
			combinedModel.response = result
			notificationDataLiveData.value = combinedModel
		}
		notificationDataLiveData.addSource(errorResponse) { result: PeErrorModel? ->
			val combinedModel = CombinedModel<Any?>()
			combinedModel.errorModel = result
			notificationDataLiveData.value = combinedModel
		}

		PeRetrofitService.getPeApiService().getNotifications(WebHelper.RequestUrl.REQ_USER_NOTIFICATION_CENTRE)
			.enqueue(callback)
		return notificationDataLiveData
	}

	fun getUsersNotificationsUnreadCount(): LiveData<Int> {
		val notificationCountLiveData = MediatorLiveData<Int>()

		viewModelScope.launch {
			withContext(Dispatchers.IO) {
				val unreadCount: Int =AppDatabase.getDatabase().notificationDao().countUnReadNotifications()
				withContext(Dispatchers.Main) {
					notificationCountLiveData.value = unreadCount
				}
			}
		}
		return notificationCountLiveData
	}
}
