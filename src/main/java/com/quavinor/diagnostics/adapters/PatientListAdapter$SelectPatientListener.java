/*
 * Declares an empty interface; implementers need provide no methods.
 */
package com.quavinor.diagnostics.adapters;

public interface PatientListAdapter$SelectPatientListener {
}
