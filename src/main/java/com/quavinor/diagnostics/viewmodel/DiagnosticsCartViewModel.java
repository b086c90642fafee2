package com.quavinor.diagnostics.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.quavinor.diagnostics.model.DiagnosticsBaseModel;
import com.quavinor.models.CombinedModel;

/**
 * The cart actions of a list screen, as LiveData of CombinedModel: the item added or removed, on
 * the server when the user is signed in and in the local cart otherwise.
 */
public class DiagnosticsCartViewModel extends DiagnosticCartViewModel {

    public DiagnosticsCartViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<CombinedModel> addToCart(DiagnosticsBaseModel model, int position) {
        return addItemToCart(model, position);
    }

    public LiveData<CombinedModel> removeFromCart(DiagnosticsBaseModel model, int position) {
        return deleteItemFromCart(model, position);
    }
}
