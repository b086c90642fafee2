/*
 * Declares the views and variables of one sub-issue list row: a checkbox, the root RelativeLayout
 * and the issue text view. Alongside them it holds the SubIssue shown in the row and the
 * AdapterSubIssueList callback. The implementing class copies the issue text from the SubIssue and
 * attaches a checked-change listener to the checkbox.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.quavinor.adapters.AdapterSubIssueList;
import com.quavinor.customviews.CheckBoxOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.models.SubIssue;

public abstract class SubIssueItemBinding extends ViewDataBinding {
  public final CheckBoxOpenSansRegular cbIssue;

  public final RelativeLayout rlSubissueRoot;

  public final TextViewOpenSansRegular tvIssue;

  public SubIssue mSubIssue;

  public AdapterSubIssueList mCallback;

  public SubIssueItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBoxOpenSansRegular cbIssue, RelativeLayout rlSubissueRoot,
      TextViewOpenSansRegular tvIssue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbIssue = cbIssue;
    this.rlSubissueRoot = rlSubissueRoot;
    this.tvIssue = tvIssue;
  }

  public abstract void setSubIssue(SubIssue subIssue);

  public abstract void setCallback(AdapterSubIssueList callback);
}
