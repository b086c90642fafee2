/*
 * Presents cancellation reasons as a single-choice list with an optional comment box, and hands
 * the choice back to a listener. A caller builds it with getInstance, which stores the reasons in
 * the arguments, may call isReminderCancellation to switch to the reminder wording, and sets a
 * CancelReasonSubmitListener. onCreateView reads the reasons and restores a reason already marked
 * checked, and onViewCreated wires the adapter, which reports taps to onCancelReasonClicked. Taps
 * update selectedPosition and listChosenCancelReason together, submitReason validates them and
 * calls the listener, and closing goes through the activity's back press.
 */
package com.quavinor.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavinor.adapters.CancelReasonsAdapter;
import com.quavinor.base.BaseFragment;
import com.quavinor.models.CancelReasons;
import com.quavinor.utils.Commons;
import com.quavinor.utils.LogUtils;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.FragmentCancelReasonsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CancelReasonsFragment extends BaseFragment implements CancelReasonsAdapter.CancelReasonListener {
    /**
     * Holds CancelReasons items read from the arguments; it stays null when no arguments were set,
     * and then no adapter is attached.
     */
    public List cancelReasonsList;
    /**
     * When non-empty, replaces the title and switches the submit button to the reminder wording;
     * it is not stored in the arguments.
     */
    public String reminderTitleText;
    /**
     * The reasons passed to the listener; the selection logic keeps one entry here, the one at
     * selectedPosition.
     */
    public final List listChosenCancelReason = new ArrayList<>();
    public CancelReasonSubmitListener cancelReasonSubmitListener;
    public CancelReasonsAdapter cancelReasonsAdapter;
    public FragmentCancelReasonsBinding fragmentCancelReasonsBinding;
    /**
     * Index of the checked reason in cancelReasonsList, or -1 while none has been chosen.
     */
    public int selectedPosition = -1;
    /**
     * Kept so that a later tap on the comment box can remove the listener added by an earlier tap.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

    @Override
    public int getResId() {
        return R.layout.fragment_cancel_reasons;
    }

    @Override
    public String getPageEventName() {
        return null;
    }

    @Override
    public HashMap getSource() {
        return null;
    }

    /**
     * Only stores the text; onCreateView and onViewCreated read it, so a call made after the view
     * exists does not change the texts already shown.
     */
    public void isReminderCancellation(String reminderText){
        this.reminderTitleText = reminderText;
    }

    public interface CancelReasonSubmitListener {
        void onCancelOrderClick(List selectedCancelReason, String selectedCancelReasonText);
    }

    /**
     * The cast requires an ArrayList; any other List type throws ClassCastException here.
     */
    public static CancelReasonsFragment getInstance(List cancelReasons) {
        CancelReasonsFragment cancelReasonsFragment = new CancelReasonsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("cancel_reasons", (ArrayList) cancelReasons);
        cancelReasonsFragment.setArguments(bundle);
        return cancelReasonsFragment;
    }

    public void setCancelReasonSubmitListener(CancelReasonSubmitListener cancelReasonSubmitListener) {
        this.cancelReasonSubmitListener = cancelReasonSubmitListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        fragmentCancelReasonsBinding = (FragmentCancelReasonsBinding) viewDataBinding;

        if (getArguments() != null) {
            cancelReasonsList = getArguments().getParcelableArrayList("cancel_reasons");
        }

        // Cleared before restoring, so a rebuilt view does not add the same reason a second time.
        listChosenCancelReason.clear();
        checkIfAnyReasonSelected();
        fragmentCancelReasonsBinding.tvCancelOrder.setText(!TextUtils.isEmpty(reminderTitleText)
                ? getString(R.string.turn_off_reminder)
                : getString(R.string.cancel_order));
        return view;
    }
        /**
         * Scans for the first reason already marked checked and restores the selection from it;
         * any later checked reason is ignored. With none checked, the submit button is not enabled
         * here.
         */
        public final void checkIfAnyReasonSelected() {
            if(cancelReasonsList != null) {
                for (int i = 0; i < cancelReasonsList.size(); i++) {

                    if (((CancelReasons) cancelReasonsList.get(i)).isChecked()) {
                        selectedPosition = i;
                        listChosenCancelReason.add((CancelReasons) cancelReasonsList.get(i));
                        enableBottomCta();
                        return;
                    }
                }
            }
        }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // Delays the dimmed backdrop by 400 ms; closeFragment sets it back to transparent
            // before leaving.
            new Handler().postDelayed(() -> fragmentCancelReasonsBinding.rlRootCancelReason.setBackgroundResource(R.color.semi_transparent), 400L);
        } catch (Exception e) {
            LogUtils.logError(e);
        }

        fragmentCancelReasonsBinding.tvCancellationTitle.setText(!TextUtils.isEmpty(reminderTitleText)
                ? reminderTitleText
                : getString(R.string.reasons_for_cancellation));

        fragmentCancelReasonsBinding.ivClose.setOnClickListener(this::closeFragment);
        // Tapping the backdrop around the sheet closes it, the same as the close icon.
        fragmentCancelReasonsBinding.rlRootCancelReason.setOnClickListener(this::closeFragment);

        fragmentCancelReasonsBinding.tvCancelOrder.setOnClickListener(this::submitReason);
        fragmentCancelReasonsBinding.etReasonText.clearFocus();

        // Without reasons no adapter is set, so no tap can reach onCancelReasonClicked.
        if(cancelReasonsList != null) {
            cancelReasonsAdapter = new CancelReasonsAdapter(cancelReasonsList, this);
            fragmentCancelReasonsBinding.rvCancelReasons.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            fragmentCancelReasonsBinding.rvCancelReasons.setAdapter(cancelReasonsAdapter);
            fragmentCancelReasonsBinding.rvCancelReasons.setNestedScrollingEnabled(false);
        }
        fragmentCancelReasonsBinding.etReasonText.setOnClickListener(view1 -> {
            fragmentCancelReasonsBinding.etReasonText.requestFocus();
            checkForKeyBoardAndScroll();
        });
    }


    public final void submitReason(View view) {
        // The comment check runs first, so a free-text reason with a blank box asks for comments
        // before the empty-selection check. Text made only of spaces counts as blank because of
        // trim().
        if(fragmentCancelReasonsBinding.etReasonText.getVisibility() == View.VISIBLE && TextUtils.isEmpty(fragmentCancelReasonsBinding.etReasonText.getText().toString().trim())) {
            Commons.toastShort(getContext(), getString(R.string.please_mention_comments));
            return;
        }

        if (listChosenCancelReason.size() == 0) {
            Commons.toastShort(getContext(), getString(R.string.choose_cancel_reason));
            return;
        }
        // With no listener set, a valid submit does nothing and the sheet stays open.
        if (cancelReasonSubmitListener != null) {
            cancelReasonSubmitListener.onCancelOrderClick(listChosenCancelReason, fragmentCancelReasonsBinding.etReasonText.getText().toString().trim());
            closeFragment(view);
        }
    }

    private void closeFragment(View view) {
        if (getActivity() != null) {
            fragmentCancelReasonsBinding.rlRootCancelReason.setBackgroundResource(R.color.transparent);
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onCancelReasonClicked(CancelReasons cancelReasons, int position) {

        // Unchecks and drops the previous choice before checking the new one, so the list keeps
        // one reason. Tapping the same row again removes and re-adds it, which still ends with one
        // entry.
        if (selectedPosition != -1) {
            listChosenCancelReason.remove(cancelReasonsList.get(selectedPosition));
            ((CancelReasons) cancelReasonsList.get(selectedPosition)).setChecked(false);
            // Passing the item as payload lets the adapter rebind just that row.
            cancelReasonsAdapter.notifyItemChanged(selectedPosition, cancelReasonsList.get(selectedPosition));
        }
        cancelReasons.setChecked(true);
        cancelReasonsAdapter.notifyItemChanged(position, cancelReasons);
        selectedPosition = position;

        // A free-text reason shows the comment box with the cursor at the end of any existing
        // text. Any other reason hides the box and the keyboard, but typed text stays in the box
        // and is still sent on submit.
        if(cancelReasons.isFreeText()){

            // For the comment "abc" this gives 3. Blank text gives 0.
            int cursorPosition = !TextUtils.isEmpty(fragmentCancelReasonsBinding.etReasonText.getText().toString().trim()) ? fragmentCancelReasonsBinding.etReasonText.getText().length(): 0;
            fragmentCancelReasonsBinding.etReasonText.setSelection(cursorPosition);
            fragmentCancelReasonsBinding.etReasonText.setVisibility(View.VISIBLE);
            scrollToBottom();
        }else{
            fragmentCancelReasonsBinding.etReasonText.clearFocus();
            fragmentCancelReasonsBinding.etReasonText.setVisibility(View.GONE);
            Commons.hideKeyBoard(getActivity(), fragmentCancelReasonsBinding.etReasonText);
            }
        listChosenCancelReason.add(cancelReasons);
        enableBottomCta();
    }

    /**
     * Called only after a reason is recorded, so the button turns active once something is chosen;
     * submitReason still checks the list itself.
     */
    public final void enableBottomCta() {
            fragmentCancelReasonsBinding.tvCancelOrder.setClickable( true);
            fragmentCancelReasonsBinding.tvCancelOrder.setFocusable(true);
            fragmentCancelReasonsBinding.tvCancelOrder.setBackgroundResource(R.drawable.bottom_cta_ripple_effect_corner_radius);
    }

    // Scrolls to the bottom once the soft keyboard has opened, then stops listening.
    public final void checkForKeyBoardAndScroll() {

        // Each tap of the comment box replaces the previous listener. A listener otherwise removes
        // itself only after it has seen the keyboard open.
        if (keyboardLayoutListener != null) {
            fragmentCancelReasonsBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
        fragmentCancelReasonsBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                try {
                    // The gap between the window's root view and this fragment's root is taken as
                    // the keyboard height. For example, a 2000 px window with a 1300 px root gives
                    // 700 px; if 200 dp is 600 px on that screen, the keyboard counts as open and
                    // the page scrolls.
                    int heightDiff = fragmentCancelReasonsBinding.getRoot().getRootView().getHeight() - fragmentCancelReasonsBinding.getRoot().getHeight();
                    int heightContentTrigger = (int) Commons.dpToPx(200, getResources());
                    if (heightDiff > heightContentTrigger) {
                        scrollToBottom();
                        fragmentCancelReasonsBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                } catch (Exception e) {
                    LogUtils.logError(e);

                }
            }
        });
    }

    /**
     * Posting defers the scroll until pending layout has run, so a comment box that was just made
     * visible is included in the scroll range.
     */
    public final void scrollToBottom() {

        fragmentCancelReasonsBinding.nsvCancelReason.post(()-> {
                    fragmentCancelReasonsBinding.nsvCancelReason.fullScroll(View.FOCUS_DOWN);
                });
    }
}
