/*
 * Shows the dosage reminder screen. The activity sets its layout, toolbar title and window title,
 * and on creation places a ReminderFragment into the subContainer view.
 */
package com.quavinor.ui.activities

import android.os.Bundle

import com.quavinor.base.BaseActivity
import com.quavinor.ui.fragments.ReminderFragment
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityDosageReminderBinding

import java.util.HashMap

class DosageRemindersActivity : BaseActivity<ActivityDosageReminderBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_dosage_reminder

    override fun getToolbarTitle(): String = getString(R.string.p_dosage_reminder)

    public override fun getExtraParams(): HashMap<*, *>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.title_dosage_reminder)
        // This call runs whether or not savedInstanceState is null.
        addFragment(0, ReminderFragment(), R.id.subContainer, false)
    }
}
