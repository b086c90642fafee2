/*
 * submitBooking hands the filled request to the DCRepository instance and returns its LiveData
 * unchanged; the view model keeps no state, so the caller learns the outcome only by observing
 * that LiveData.
 */
package com.quavinor.doctorprogram.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.quavinor.doctorprogram.model.DoctorConsultationPostRequest;
import com.quavinor.models.CombinedModel;

/**
 * Books the doctor consultation through DCRepository.
 */
public class DoctorConsultationViewModel extends ViewModel {

    public LiveData<CombinedModel> submitBooking(DoctorConsultationPostRequest request) {
        return DCRepository.getInstance().bookAppointment(request);
    }
}
