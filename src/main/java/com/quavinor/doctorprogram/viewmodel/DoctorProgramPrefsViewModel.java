package com.quavinor.doctorprogram.viewmodel;

import androidx.lifecycle.LiveData;

import com.quavinor.models.CombinedModel;

/**
 * The doctor program's preferences, as the review screen asks for them.
 */
public class DoctorProgramPrefsViewModel extends DoctorProgramViewModel {

    public LiveData<CombinedModel> fetchPrefsByUrl(String url) {
        return request(url);
    }
}
