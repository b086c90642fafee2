/*
 * Declares no fields; both Parcel paths are empty, so parcelling writes nothing and CREATOR
 * rebuilds a new empty instance.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A medicine of a refill; none of its fields is read yet.
 */
public class MedicinesModel implements Parcelable {

    public MedicinesModel() {
    }

    protected MedicinesModel(Parcel in) {
    }

    public static final Creator<MedicinesModel> CREATOR = new Creator<MedicinesModel>() {
        @Override
        public MedicinesModel createFromParcel(Parcel in) {
            return new MedicinesModel(in);
        }

        @Override
        public MedicinesModel[] newArray(int size) {
            return new MedicinesModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, which keeps it in step with the empty Parcel constructor; the two must
     * change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
