/*
 * Response model wrapping a data object that holds a list of GenericItemModel products. getData
 * and getProducts return null until those fields are filled.
 */
package com.quavinor.models;

import com.quavinor.base.BaseResponse;

import java.util.List;

public class PastMedicinesModel extends BaseResponse<PastMedicinesModel> {
    public PastMedicinesData getData() {
        return data;
    }

    private PastMedicinesData data;

    public class PastMedicinesData {
        List<GenericItemModel> products;

        public List<GenericItemModel> getProducts() {
            return products;
        }
    }
}
