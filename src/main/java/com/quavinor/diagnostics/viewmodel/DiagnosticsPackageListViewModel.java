package com.quavinor.diagnostics.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.quavinor.models.CombinedModel;

/**
 * The pages of the health-packages list and of the tests-and-profiles list. The url of the next
 * page comes through getNextPageUrl, empty after the last page.
 */
public class DiagnosticsPackageListViewModel extends DiagnosticsGenericItemViewModel {

    public DiagnosticsPackageListViewModel(@NonNull Application app) {
        super(app);
    }

    @SuppressWarnings("unchecked")
    public LiveData<CombinedModel> loadPackages(String url) {
        return getAffordablePackageData(url);
    }

    @SuppressWarnings("unchecked")
    public LiveData<CombinedModel> loadTestsAndProfiles(String url) {
        return getDiagnosticsTestData(url);
    }
}
