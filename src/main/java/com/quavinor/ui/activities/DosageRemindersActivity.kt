package com.quavinor.ui.activities

import android.os.Bundle

import com.quavinor.base.BaseActivity
import com.core.reminders.fragments.DosageRemindersFragment
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityDosageReminderBinding

import java.util.HashMap

class DosageRemindersActivity : BaseActivity<ActivityDosageReminderBinding>() {
    override val layoutId: Int
        get() = R.layout.activity_dosage_reminder

    override val toolbarTitle: String
        get() = getString(R.string.p_dosage_reminder)

    public override val extraParams: HashMap<String?, Any>?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.title_dosage_reminder)
        addFragment(0, DosageRemindersFragment(), R.id.subContainer, false)
    }
}
