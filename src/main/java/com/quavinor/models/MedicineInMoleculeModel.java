package com.quavinor.models;

import com.quavinor.base.BaseResponse;

/**
 * Response of the medicines-with-this-molecule request; only the status and error are read.
 */
public class MedicineInMoleculeModel extends BaseResponse<MedicineInMoleculeModel> {

}
