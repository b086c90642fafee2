/*
 * Holds the reminder card layout's root CardView, the binding of the layout included inside it,
 * and four bindable inputs. ReminderCardLayoutBindingImpl stores these inputs, marks them dirty
 * and forwards them to that included binding.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener;
import com.quavinor.reminders.model.ReminderCard;
import com.quavinor.reminders.view.ISetReminderClick;

public abstract class ReminderCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewReminder;

  @NonNull
  public final NeverForgetReminderCardBinding iReminderCard;

  @Bindable
  public Boolean mFromOrderDetails;

  @Bindable
  public BottomSheetTitleCloseListener mCloseListener;

  @Bindable
  public ReminderCard mReminderCard;

  @Bindable
  public ISetReminderClick mReminderClick;

  /**
   * The included binding arrives already built, so this class only keeps the references. The local
   * field count is passed on so the base class can observe that many child objects.
   */
  public ReminderCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewReminder, NeverForgetReminderCardBinding iReminderCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewReminder = cardViewReminder;
    this.iReminderCard = iReminderCard;
  }
}
