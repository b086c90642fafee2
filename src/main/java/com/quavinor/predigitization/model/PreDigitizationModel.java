/*
 * Response shape for the pre-digitization request: BaseResponse fields plus a data object carrying
 * a status, a message, the patients and the medicine notes. The activity treats status 0 as a
 * message-only result and otherwise renders the two lists.
 */
package com.quavinor.predigitization.model;

import com.quavinor.base.BaseResponse;
import com.quavinor.models.MedOrderPatientDetails;
import com.quavinor.models.MedicineObjectModel;

import java.util.List;

public class PreDigitizationModel extends BaseResponse<PreDigitizationModel>
{

	private PreDigitizeData data;

	public PreDigitizeData getData()
	{
		return data;
	}

	public class PreDigitizeData
	{
		private int status;
		private String message;
		private List<MedOrderPatientDetails> patients;
		private List<MedicineObjectModel> medicineNotes;

		public List<MedicineObjectModel> getMedicineNotes()
		{
			return medicineNotes;
		}

		public String getMessage()
		{
			return message;
		}

		public List<MedOrderPatientDetails> getPatients()
		{
			return patients;
		}

		public int getStatus()
		{
			return status;
		}
	}
}
