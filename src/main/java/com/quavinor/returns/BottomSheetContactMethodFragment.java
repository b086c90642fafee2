/*
 * Bottom sheet that offers call, email and chat as ways to get in touch, and passes the chosen one
 * to a ContactMethodSelectionListener. A caller sets the listener, then calls initMethods with the
 * flags. initMethods either shows the sheet, or skips it and fires the single available method at
 * once. When the sheet is shown, onCreateDialog reads those flags to hide or wire each row. Bot
 * and chat share one row and both end in onChatClicked.
 */
package com.quavinor.returns;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quavinor.interfaces.ContactMethodSelectionListener;
import com.renvovia.rxpal.R;

public class BottomSheetContactMethodFragment extends BottomSheetDialogFragment implements View.OnClickListener {


  /**
   * Must be set through setListener before a row is tapped or before initMethods picks a single
   * method, since it is called without a null check.
   */
  public ContactMethodSelectionListener contactMethodSelectionListener;
  public boolean isEmailSupported;
  public boolean isCallSupported;
  public boolean isChatSupported;
  public boolean isBotSupported;

  /**
   * The text and icon of a row go to the same callback; arrow views get no listener, so taps on
   * them do nothing.
   */
  @Override public void onClick(View view) {

    if (view != null) {
      if (view.getId() == R.id.tv_call || view.getId() == R.id.iv_call) {
        contactMethodSelectionListener.onCallClicked();
      } else if (view.getId() == R.id.tv_email || view.getId() == R.id.iv_email) {
        contactMethodSelectionListener.onEmailClicked();
      } else if (view.getId() == R.id.tv_chat || view.getId() == R.id.iv_chat) {
        contactMethodSelectionListener.onChatClicked();
      }
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {

    Dialog dialog = super.onCreateDialog(savedInstanceState);
    dialog.setContentView(R.layout.layout_contact_method);
    View tvCall = dialog.findViewById(R.id.tv_call);
    View ivCall = dialog.findViewById(R.id.iv_call);
    View ivCallArrow = dialog.findViewById(R.id.iv_call_arrow);
    View tvEmail = dialog.findViewById(R.id.tv_email);
    View ivEmail = dialog.findViewById(R.id.iv_email);
    View ivEmailArrow = dialog.findViewById(R.id.iv_email_arrow);
    View tvChat = dialog.findViewById(R.id.tv_chat);
    View ivChat = dialog.findViewById(R.id.iv_chat);
    View ivChatArrow = dialog.findViewById(R.id.iv_chat_arrow);

    // An unsupported method hides its text, icon and arrow together, so no empty row is left
    // behind.
    if (isCallSupported) {
      tvCall.setOnClickListener(this);
      ivCall.setOnClickListener(this);
    } else {
      tvCall.setVisibility(View.GONE);
      ivCall.setVisibility(View.GONE);
      ivCallArrow.setVisibility(View.GONE);
    }
    if (isEmailSupported) {
      tvEmail.setOnClickListener(this);
      ivEmail.setOnClickListener(this);
    } else {
      tvEmail.setVisibility(View.GONE);
      ivEmail.setVisibility(View.GONE);
      ivEmailArrow.setVisibility(View.GONE);
    }
    // The chat row stands for both chat and bot support.
    if (isChatSupported || isBotSupported) {
      tvChat.setOnClickListener(this);
      ivChat.setOnClickListener(this);
    } else {
      tvChat.setVisibility(View.GONE);
      ivChat.setVisibility(View.GONE);
      ivChatArrow.setVisibility(View.GONE);
    }
    return dialog;
  }

  public void setListener(ContactMethodSelectionListener contactMethodSelectionListener) {
    this.contactMethodSelectionListener = contactMethodSelectionListener;
  }

  /**
   * isEnabled is read by position as bot, chat, call, email and needs at least four values. With
   * availableCount 1 and only bot set, the sheet still opens; with availableCount 1 and only call
   * set, onCallClicked fires and no sheet is shown; with availableCount 0 nothing happens.
   */
  public void initMethods(AppCompatActivity activity, int availableCount, boolean... isEnabled) {
    isBotSupported = isEnabled[0];
    isChatSupported = isEnabled[1];
    isCallSupported = isEnabled[2];
    isEmailSupported = isEnabled[3];
    if (availableCount > 1 || (availableCount == 1 && isBotSupported)) {
      // Keeps the same fragment from being added twice; showNow commits at once, so onCreateDialog
      // runs with the flags set above.
      if (!isAdded() && !isVisible()) {
        showNow(activity.getSupportFragmentManager(), null);
      }
    } else if (availableCount == 1) {
      if (isBotSupported || isChatSupported) {
        contactMethodSelectionListener.onChatClicked();
      } else if (isCallSupported) {
        contactMethodSelectionListener.onCallClicked();
      } else if (isEmailSupported) {
        contactMethodSelectionListener.onEmailClicked();
      }
    }

  }



}
