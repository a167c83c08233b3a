/*
 * Concrete item_ble_top binding that shows an item's label in one TextView and forwards clicks on
 * the root layout to the presenter's onClickItem. Setters store a value, OR a bit into mDirtyFlags
 * and request a rebind. executeBindings later snapshots and clears the flags under the lock, then
 * applies only the parts whose bits are set. The click handler reads the presenter and item at
 * click time, so either may be set before or after the first rebind.
 */
package com.fendavex.etubeproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.generated.callback.OnClickListener;
import com.fendavex.etubeproject.sharedcode.presentation.bletop.BleTopPresenter;
import com.fendavex.etubeproject.sharedcode.presentation.bletop.item.BleTopItem;

public class ItemBleTopBindingImpl extends ItemBleTopBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // There is no id map: the root and the label fill slots 0 and 1 of the two-slot array.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ItemBleTopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemBleTopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.bleTopItem.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is set only here, and executeBindings attaches the click listener only when it is
        // set, so setItem or setPresenter alone never reattaches it.
        mDirtyFlags = 0x4L;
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
      // Ids 13 and 9 match the ids the setters pass to notifyPropertyChanged; any other id returns
      // false. A value of the wrong type makes the cast throw ClassCastException.
      if (13 == variableId) {
        setPresenter((BleTopPresenter) variable);
      }
      else if (9 == variableId) {
        setItem((BleTopItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable BleTopItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x2 marks the item; together with the invalidate bit it forms the 0x6 mask that
      // re-reads the label.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable BleTopPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Bit 0x1 is in no executeBindings mask, so changing only the presenter applies nothing; the
      // new presenter is picked up at the next click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and reset happen in one locked step, so a setter running during the rebind
        // leaves new bits for another pass rather than losing them.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String bleTopItemItemLabel = null;
    com.fendavex.etubeproject.sharedcode.presentation.bletop.BleTopPresenter presenter = mPresenter;
    com.fendavex.etubeproject.sharedcode.presentation.bletop.item.BleTopItem item = mItem;

    // Example: after setItem only, dirtyFlags is 0x2, 0x2 & 0x6 is nonzero, and the label is read
    // and set. After setPresenter only, 0x1 & 0x6 is 0 and the text is left alone.
    if ((dirtyFlags & 0x6L) != 0) {



        // A null item leaves the label null, and that null is what gets passed to setText.
        if (item != null) {
          // read item.label
          bleTopItemItemLabel = item.getLabel();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bleTopItem, bleTopItemItemLabel);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      this.mboundView0.setOnClickListener(mCallback1);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // presenter
    com.fendavex.etubeproject.sharedcode.presentation.bletop.BleTopPresenter presenter = mPresenter;
    // item
    com.fendavex.etubeproject.sharedcode.presentation.bletop.item.BleTopItem item = mItem;
    // presenter != null
    boolean presenterJavaLangObjectNull = (presenter) != (null);
    // Clicks with no presenter are dropped; when a presenter exists, a null item is still passed
    // through.
    if (presenterJavaLangObjectNull) {


      presenter.onClickItem(item);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): item
      flag 2 (0x4L): null
    flag mapping end*/
}
