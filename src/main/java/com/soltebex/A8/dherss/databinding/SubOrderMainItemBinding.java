/*
 * Shows four nullable strings in the four TextViews of the sub_order_main_item layout, each string
 * in its own view. Each setter stores its value, sets its own dirty bit under the object's lock
 * and asks for a rebind. executeBindings then takes the flags and resets them, and writes each
 * TextView only when that string's bit or the full-invalidate bit 0x10 is set. The
 * OrderScheduleView is found by id and exposed, but no variable here writes to it. The static
 * inflate and bind overloads all reach bind, which rejects a view whose tag does not match.
 */
package com.soltebex.A8.dherss.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltebex.A8.dherss.R;
import com.soltebex.order_form2.view.component.OrderScheduleView;

public class SubOrderMainItemBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views that have an id but no binding expression
    static {
        // Only the OrderScheduleView is looked up by id; it lands in slot 5, after the root and
        // the four TextViews.
        sViewsWithIds.put(R.id.order_schedule_view, 5);
    }

    public final @NonNull OrderScheduleView orderScheduleView;
    
    private final @NonNull LinearLayout mboundView0;
    private final @NonNull TextView mboundView1;
    private final @NonNull TextView mboundView2;
    private final @NonNull TextView mboundView3;
    private final @NonNull TextView mboundView4;

    private String mEndDate;
    private String mNo;
    private String mName;
    private String mStartDate;

    /**
     * Every bit set at start, so the binding counts as pending until executeBindings first clears
     * it; bits 0x1 to 0x8 are endDate, no, name and startDate, and 0x10 is a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public SubOrderMainItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the LinearLayout root, 1 to 4 are the TextViews that hold the strings, 5
        // is the OrderScheduleView.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears each tag that located a view while mapping, root and TextViews alike.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.orderScheduleView = (OrderScheduleView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with 0x10, and each of the four masks in executeBindings
            // includes 0x10, so all four TextViews are rewritten on the next pass.
            mDirtyFlags = 0x10L;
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
        // Ids 34, 69, 68 and 95 match the ids each setter passes to notifyPropertyChanged; an
        // unknown id sets nothing and returns false, and a value that is not a String fails its
        // cast.
        if (34 == variableId) {
            setEndDate((String) variable);
        }
        else if (69 == variableId) {
            setNo((String) variable);
        }
        else if (68 == variableId) {
            setName((String) variable);
        }
        else if (95 == variableId) {
            setStartDate((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEndDate(@Nullable String EndDate) {
        // The field is written before its bit is set, so a pass started by this bit reads the new
        // value.
        this.mEndDate = EndDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public @Nullable String getEndDate() {
        return mEndDate;
    }
    public void setNo(@Nullable String No) {
        this.mNo = No;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public @Nullable String getNo() {
        return mNo;
    }
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public @Nullable String getName() {
        return mName;
    }
    public void setStartDate(@Nullable String StartDate) {
        this.mStartDate = StartDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public @Nullable String getStartDate() {
        return mStartDate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change to one never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together, so a setter that runs after this point sets a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into locals so the whole pass works from one snapshot of the four strings.
        java.lang.String endDate = mEndDate;
        java.lang.String no = mNo;
        java.lang.String name = mName;
        java.lang.String startDate = mStartDate;

        // Each mask is one variable's bit plus 0x10. Example: after setName alone the flags are
        // 0x4, and 0x4 & 0x14 is nonzero while 0x4 & 0x12, 0x18 and 0x11 are all zero, so only
        // mboundView1 changes.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, no);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, startDate);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, endDate);
        }
    }
    public static @NonNull SubOrderMainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull SubOrderMainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates the binding from the layout id and may
        // attach the view to root.
        return (SubOrderMainItemBinding)DataBindingUtil.<SubOrderMainItemBinding>inflate(inflater, R.layout.sub_order_main_item, root, attachToRoot, bindingComponent);
    }
    public static @NonNull SubOrderMainItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull SubOrderMainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the tag and builds the binding.
        return bind(inflater.inflate(R.layout.sub_order_main_item, null, false), bindingComponent);
    }
    public static @NonNull SubOrderMainItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull SubOrderMainItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this exact string; a view from any other layout, or one with no tag,
        // throws here.
        if (!"layout/sub_order_main_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubOrderMainItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): endDate
        flag 1 (0x2L): no
        flag 2 (0x4L): name
        flag 3 (0x8L): startDate
        flag 4 (0x10L): null
    flag mapping end*/
}
