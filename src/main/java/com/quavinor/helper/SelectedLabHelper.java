package com.quavinor.helper;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quavinor.diagnostics.model.DiagnosticsBaseModel;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel;

/**
 * Description : Holds the lab the user books diagnostic tests with. setSelectedLab keeps it for
 * this run of the app; setSelectedLabInPersistenceStorage also keeps it in the preferences.
 */
public class SelectedLabHelper {

    private static final String KEY_SELECTED_LAB = "selected_lab_model";

    private static SelectedLabHelper instance;
    private final Gson gson = new Gson();
    private DiagnosticsBaseModel selectedLab;

    private SelectedLabHelper() {
    }

    public static synchronized SelectedLabHelper getInstance() {
        if (instance == null) {
            instance = new SelectedLabHelper();
        }
        return instance;
    }

    /**
     * Returns null until a lab has been selected.
     */
    public DiagnosticsBaseModel getSelectedLab() {
        if (selectedLab == null) {
            String json = PreferenceHelper.getString(KEY_SELECTED_LAB);
            if (!TextUtils.isEmpty(json)) {
                selectedLab = gson.fromJson(json, DiagnosticsLabsModel.class);
            }
        }
        return selectedLab;
    }

    public void setSelectedLab(DiagnosticsBaseModel lab) {
        selectedLab = lab;
    }

    /**
     * A null lab clears the stored one too.
     */
    public void setSelectedLabInPersistenceStorage(DiagnosticsBaseModel lab) {
        selectedLab = lab;
        if (lab == null) {
            PreferenceHelper.removeKey(KEY_SELECTED_LAB);
        } else {
            PreferenceHelper.addString(KEY_SELECTED_LAB, gson.toJson(lab));
        }
    }

    /**
     * Returns -1 when no lab is selected.
     */
    public int getSelectedLabId() {
        DiagnosticsBaseModel lab = getSelectedLab();
        return lab == null ? -1 : lab.getItemId();
    }

    /**
     * Returns -1 when no lab is selected.
     */
    public int getSelectedLabMceId() {
        DiagnosticsBaseModel lab = getSelectedLab();
        return lab == null ? -1 : lab.getMceId();
    }
}
