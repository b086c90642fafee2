/*
 * Shows one reminder education card as a page. instantiateWithArgs stores the card as a Parcelable
 * under "key:banner:obj" in the fragment's arguments. onCreateView reads it back into item and
 * binds it to the generated layout binding.
 */
package com.quavinor.reminders.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinor.base.BaseFragment;
import com.quavinor.reminders.model.ReminderEducationCards;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.FragmentReminderEducationItemBinding;

import java.util.HashMap;

public class ReminderEducationItemFragment extends BaseFragment {

    public ReminderEducationCards item;

    /**
     * Putting the card in the arguments Bundle, not a field, lets the platform restore it when the
     * fragment is recreated.
     */
    public static ReminderEducationItemFragment instantiateWithArgs(@NonNull ReminderEducationCards item) {
        ReminderEducationItemFragment itemFragment = new ReminderEducationItemFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("key:banner:obj", item);
        itemFragment.setArguments(bundle);

        return itemFragment;
    }

    /**
     * If there are no arguments, item keeps its current value, which is null on a fresh instance.
     */
    public final void initArguments() {
        Bundle args = getArguments();
        if (args != null) {
            item = args.getParcelable("key:banner:obj");
        }
    }

    @Override
    public int getResId() {
        return R.layout.fragment_reminder_education_item;
    }

    @Override
    public String getPageEventName() {
        return null;
    }

    @Override
    public HashMap getSource() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // viewDataBinding is read only after super.onCreateView has returned the view.
        FragmentReminderEducationItemBinding binding = (FragmentReminderEducationItemBinding) viewDataBinding;
        // Arguments are read again each time a view is created, so a recreated fragment binds the
        // same card.
        initArguments();
        binding.setCard(item);
        // Applies the card to the views now instead of on the next frame.
        binding.executePendingBindings();
        return view;
    }

}
