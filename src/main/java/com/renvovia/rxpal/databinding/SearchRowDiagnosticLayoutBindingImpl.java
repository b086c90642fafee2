/*
 * Binds one diagnostic search row so that a change to a variable updates only the views that
 * depend on it. Each setter stores its variable, ORs its bit into mDirtyFlags and requests a
 * rebind; executeBindings swaps the flags out under a lock. The setter bits are 0x1 item, 0x2
 * result-list flag, 0x4 position, 0x8 searched text and 0x10 click handler, and 0x20 means a full
 * rebind. Higher bits set inside executeBindings choose between the title and the item name.
 * Clicks on the root view reach _internalCallbackOnClick through mCallback59, which passes the
 * current item and position to the click handler.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quavinor.interfaces.DiagnosticItemClickUniversalTypeAhead;
import com.quavinor.models.DiagnosticTypeAheadItem;
import com.quavinor.neworderflow.searchlisting.view.adapter.SearchListBinding;
import com.quavinor.utils.Commons;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;

public class SearchRowDiagnosticLayoutBindingImpl extends SearchRowDiagnosticLayoutBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.fl_title, 6);
    sViewsWithIds.put(R.id.iv_icon, 7);
  }
  // values last handed to SearchListBinding.setSearchedDiagText
  public DiagnosticTypeAheadItem mOldItem;
  public String mOldSearchedText;
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final com.quavinor.customviews.TextViewOpenSansRegular mboundView1;
  @NonNull
  public final com.quavinor.customviews.TextViewOpenSansRegular mboundView2;
  @NonNull
  public final android.view.View.OnClickListener mCallback59;

  public SearchRowDiagnosticLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public SearchRowDiagnosticLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Binding slots: 0 is the root, 1 and 2 are the two title text views, 3 the sub-header, 4 the
    // type image, 5 the lab text, 6 the title frame and 7 the icon. That makes eight, matching the
    // count given to mapBindings.
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[6]
      , (android.widget.ImageView) bindings[7]
      , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5]
      , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
      , (android.widget.ImageView) bindings[4]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.quavinor.customviews.TextViewOpenSansRegular) bindings[2];
    this.mboundView2.setTag(null);
    this.tvLab.setTag(null);
    this.tvSubHeader.setTag(null);
    this.tvType.setTag(null);
    setRootTag(root);
    mCallback59 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 alone passes every mask executeBindings tests against it (0x20, 0x21, 0x22, 0x29),
        // so one pass updates every view.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.quavinor.models.DiagnosticTypeAheadItem) variable);
    }
    else if (BR.isSearchResultList == variableId) {
      setIsSearchResultList((java.lang.Boolean) variable);
    }
    else if (BR.position == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (BR.searchedText == variableId) {
      setSearchedText((java.lang.String) variable);
    }
    else if (BR.onClick == variableId) {
      setOnClick((com.quavinor.interfaces.DiagnosticItemClickUniversalTypeAhead) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable DiagnosticTypeAheadItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setIsSearchResultList(@Nullable Boolean IsSearchResultList) {
    this.mIsSearchResultList = IsSearchResultList;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isSearchResultList);
    super.requestRebind();
  }
  /**
   * Bit 0x4 is in no mask that executeBindings tests, so a new position updates no view; the click
   * path reads mPosition directly.
   */
  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }
  @Override
  public void setSearchedText(@Nullable String SearchedText) {
    this.mSearchedText = SearchedText;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.searchedText);
    super.requestRebind();
  }
  /**
   * Like bit 0x4, bit 0x10 matches no mask in executeBindings; the handler is read when a click
   * happens.
   */
  @Override
  public void setOnClick(@Nullable DiagnosticItemClickUniversalTypeAhead OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and zeroes the flags together, so setters called during this pass set bits for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DiagnosticTypeAheadItem item = mItem;
    Boolean isSearchResultList = mIsSearchResultList;
    String searchedText = mSearchedText;
    float paddingBottom = 0;
    int mboundView1Visibility = 0;
    int mboundView2Visibility = 0;
    int itemItemTypeId = 0;
    String itemSubText = null;
    boolean itemTypeIsDxGeneral = false;
    float typeRightMargin = 0;
    String labText = null;
    int subHeaderVisibility = 0;
    String itemTitle = null;
    String itemItemName = null;
    String itemDisplayName = null;

    // 0x21 lies within 0x29, so this block runs only on an item change or a full rebind. A change
    // to the searched text alone skips it.
    if ((dirtyFlags & 0x29L) != 0 && (dirtyFlags & 0x21L) != 0) {
        String itemType = null;
        String itemLabAvailability = null;
        if (item != null) {
          itemType = item.getItemType();
          itemItemTypeId = item.getItemTypeId();
          itemSubText = item.getSubText();
          itemLabAvailability = item.getLabAvailability();
        }

        itemTypeIsDxGeneral = "dx_general".equals(itemType);
        boolean searchableEntityType = Commons.isSearchableResultEntityType(itemItemTypeId);
        boolean itemSubTextIsEmpty = TextUtils.isEmpty(itemSubText);
        if (itemTypeIsDxGeneral) {
            // 0x20000 and 0x10000 tell the later blocks whether to fetch the title or the item
            // name, so only the value that will be displayed is read from the item.
            dirtyFlags |= 0x20000L;
        }
        else {
            dirtyFlags |= 0x10000L;
        }
        if (searchableEntityType) {
            dirtyFlags |= 0x2000L;
        }
        else {
            dirtyFlags |= 0x1000L;
        }
        if (itemSubTextIsEmpty) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
        // Searchable entity types get no right margin on the type image and the others get 4dp,
        // both read from dimension resources.
        typeRightMargin = tvType.getResources().getDimension(searchableEntityType ? R.dimen.pad_0dp : R.dimen.pad_4dp);
        // Joins the sub text and the lab availability with a bullet. For example, "CBC" and
        // "Available" give "CBC • Available".
        labText = itemSubText + " \u2022 " + itemLabAvailability;
        subHeaderVisibility = itemSubTextIsEmpty ? View.GONE : View.VISIBLE;
    }

    if ((dirtyFlags & 0x22L) != 0) {
        // safeUnbox turns null into false, so an unset flag gives the non-result-list layout.
        boolean isSearchResult = safeUnbox(isSearchResultList);
        if (isSearchResult) {
            dirtyFlags |= 0x8a00L;
        }
        else {
            dirtyFlags |= 0x4500L;
        }
        // Exactly one of the two title views is visible. A result list shows mboundView1 with 18dp
        // bottom padding; otherwise mboundView2 shows, with 15dp.
        mboundView2Visibility = isSearchResult ? View.GONE : View.VISIBLE;
        mboundView1Visibility = isSearchResult ? View.VISIBLE : View.GONE;
        paddingBottom = mboundView0.getResources().getDimension(isSearchResult ? R.dimen.pad_18dp : R.dimen.pad_15dp);
    }

    // "dx_general" items show their title, all others their item name
    if ((dirtyFlags & 0x20000L) != 0) {
          if (item != null) {
            itemTitle = item.getTitle();
          }
    }
    if ((dirtyFlags & 0x10000L) != 0) {
          if (item != null) {
            itemItemName = item.getItemName();
          }
    }
    if ((dirtyFlags & 0x21L) != 0) {
      itemDisplayName = itemTypeIsDxGeneral ? itemTitle : itemItemName;
    }

    if ((dirtyFlags & 0x20L) != 0) {
        this.mboundView0.setOnClickListener(mCallback59);
    }
    if ((dirtyFlags & 0x22L) != 0) {
        ViewBindingAdapter.setPaddingBottom(this.mboundView0, paddingBottom);
        this.mboundView1.setVisibility(mboundView1Visibility);
        this.mboundView2.setVisibility(mboundView2Visibility);
    }
    if ((dirtyFlags & 0x21L) != 0) {
        // Both title views receive the same text; only their visibility decides which one appears.
        TextViewBindingAdapter.setText(this.mboundView1, itemDisplayName);
        TextViewBindingAdapter.setText(this.mboundView2, itemDisplayName);
        TextViewBindingAdapter.setText(this.tvLab, labText);
        TextViewBindingAdapter.setText(this.tvSubHeader, itemSubText);
        this.tvSubHeader.setVisibility(subHeaderVisibility);
        CustomBindings.setRightMargin(this.tvType, typeRightMargin);
        CustomBindings.entityItemTypeSearch(this.tvType, itemItemTypeId);
    }
    if ((dirtyFlags & 0x29L) != 0) {
        // Runs after mboundView1's setText in the same pass. It also runs when only the searched
        // text changed, and it receives both the old and the new searched text and item.
        SearchListBinding.setSearchedDiagText(this.mboundView1, mOldSearchedText, mOldItem, searchedText, item);
    }
    if ((dirtyFlags & 0x29L) != 0) {
        // Saved only after the call, so the next pass's old values are this pass's new ones.
        mOldSearchedText = searchedText;
        mOldItem = item;
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads the fields when the click happens. With a null handler the click does nothing, and
    // sourceId is not checked because mCallback59 is the only source.
    com.quavinor.models.DiagnosticTypeAheadItem item = mItem;
    java.lang.Integer position = mPosition;
    com.quavinor.interfaces.DiagnosticItemClickUniversalTypeAhead onClick = mOnClick;
    boolean onClickJavaLangObjectNull = false;

    onClickJavaLangObjectNull = (onClick) != (null);
    if (onClickJavaLangObjectNull) {
        onClick.onItemClick(callbackArg_0, item, position);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
