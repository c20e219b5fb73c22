/*
 * Connects the views of the activity_main_order layout to one nullable list of
 * ProcessStatusAndQuantity and hands that list to the RecyclerView. The constructor finds the
 * views once, stores them in fields and marks everything dirty. setData and setVariable record the
 * new list and set a dirty bit. The next executeBindings call takes and clears those bits under a
 * lock, then passes the list to SubOrderRvBinding.setData. Every static inflate and bind overload
 * ends at bind, which checks the root view's tag first.
 */
package com.soltebex.A8.dherss.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.A8.dherss.R;
import com.soltebex.order_form2.bean.ProcessStatusAndQuantity;

import java.util.List;

public class ActivityMainOrderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array (slots 2 to 7); slots 0 and 1, the root and the
     * RecyclerView, are found without this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views that have an id but no binding expression
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ll_order_create, 3);
        sViewsWithIds.put(R.id.ll_order_approval, 4);
        sViewsWithIds.put(R.id.ll_order_input, 5);
        sViewsWithIds.put(R.id.ll_order_track, 6);
        sViewsWithIds.put(R.id.smart_refresh_layout, 7);
    }

    public final @NonNull LinearLayout llOrderApproval;

    public final @NonNull LinearLayout llOrderCreate;

    public final @NonNull LinearLayout llOrderInput;

    public final @NonNull LinearLayout llOrderTrack;

    private final @NonNull CoordinatorLayout mboundView0;

    public final @NonNull RecyclerView recylerView;

    public final @NonNull SmartRefreshLayout smartRefreshLayout;

    public final @NonNull Toolbar toolbar;

    private List<ProcessStatusAndQuantity> mData;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs; bit 0x1 marks data and 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 is the CoordinatorLayout root, 1 the RecyclerView, 2 to 7 the ids in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llOrderApproval = (LinearLayout) bindings[4];
        this.llOrderCreate = (LinearLayout) bindings[3];
        this.llOrderInput = (LinearLayout) bindings[5];
        this.llOrderTrack = (LinearLayout) bindings[6];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the tag that located this view during mapping.
        this.mboundView0.setTag(null);
        this.recylerView = (RecyclerView) bindings[1];
        this.recylerView.setTag(null);
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[7];
        this.toolbar = (Toolbar) bindings[2];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only the 0x2 bit is left; it still falls inside the 0x3
            // mask in executeBindings, so the RecyclerView gets the list even when setData was
            // never called, in which case it gets null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 is the same id setData reports through notifyPropertyChanged; for any other id
        // nothing changes and false tells the caller this layout has no such variable. A value
        // that is not a List fails the cast here.
        if (28 == variableId) {
            setData((List<ProcessStatusAndQuantity>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable List<ProcessStatusAndQuantity> Data) {
        this.mData = Data;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings is
            // reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public @Nullable List<ProcessStatusAndQuantity> getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together, so a setter that runs after this point sets a
        // fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.soltebex.order_form2.bean.ProcessStatusAndQuantity> data = mData;

        // Example: after setData alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the list is
        // pushed; with no flags set the adapter call is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            com.soltebex.order_form2.utils.SubOrderRvBinding.setData(this.recylerView, data);
        }
    }
    public static @NonNull ActivityMainOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull ActivityMainOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMainOrderBinding)DataBindingUtil.<ActivityMainOrderBinding>inflate(inflater, R.layout.activity_main_order, root, attachToRoot, bindingComponent);
    }
    public static @NonNull ActivityMainOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull ActivityMainOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, so its own layout params are not used; bind then
        // checks its tag.
        return bind(inflater.inflate(R.layout.activity_main_order, null, false), bindingComponent);
    }
    public static @NonNull ActivityMainOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull ActivityMainOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this exact tag; any other tag, including
        // none, throws before a binding is built.
        if (!"layout/activity_main_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
