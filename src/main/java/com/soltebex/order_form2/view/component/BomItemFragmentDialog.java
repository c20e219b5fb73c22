/*
 * Edits one SubDesign BOM line in an alert dialog built around a BomItemView. The caller sets the
 * design, position, default flag, price flag and a confirm listener; onCreateDialog pushes the
 * stored design and price flag into a fresh view and wires the part name, brand and model rows to
 * picker activities under request codes 3001, 2001 and 1001. Each picker receives the current
 * choice as a one-element list under "spareParts". onActivityResult takes the first returned item,
 * writes it into the design, clears dependent fields when the choice changes, and redraws the
 * view. OK reports the edited design together with the stored position.
 */
package com.soltebex.order_form2.view.component;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.a8.bone.user.R;
import com.soltebex.common.bean.temp.PartBrand;
import com.soltebex.common.bean.temp.PartModel;
import com.soltebex.common.bean.temp.PartName;
import com.soltebex.order_form2.bean.SubDesign;
import com.soltebex.order_form2.view.activity.PartBrandSelectActivity;
import com.soltebex.order_form2.view.activity.PartModelSelectActivity;
import com.soltebex.order_form2.view.activity.PartNameSelectActivity;

import java.util.ArrayList;
import java.util.List;

public class BomItemFragmentDialog extends DialogFragment {
    private static final int PICTURE_REQUEST_CODE = 0x14;
    private static final int CRAEMA_REQUEST_CODE = 0x24;
    private static final String TAG = "ShowImageDialogFragment";
    BomItemView bomItemView;
    /**
     * Sent only to the part-name picker, as isDefaultBom.
     */
    private boolean isDefault;
    /**
     * Not read by this class except to hand it back unchanged to the listener on OK.
     */
    private int pos;
    public onPositiveClick onPositiveClick;
    /**
     * Shared by reference with bomItemView once set, so the quantity and remark edits the view
     * makes land in this same object.
     */
    private SubDesign subDesign;
    private boolean isShowPrice;

    public interface onPositiveClick {
        void onClick (int pos, SubDesign subDesign);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A new view is built each time the dialog is created, so everything it shows comes from
        // the fields stored here.
        bomItemView = new BomItemView(getContext());
        if (null != subDesign) {
            bomItemView.setSubDesign(subDesign);
        }

        // Runs after the design is set because BomItemView.setShowPrice redraws only when it
        // already holds a design.
        setShowPrice(isShowPrice);

        bomItemView.setOnPartNameClick(() -> {
            Intent intent = new Intent(getContext(), PartNameSelectActivity.class);
            intent.putExtra("requestCode", 3001);
            intent.putExtra("isDefaultBom", isDefault);
            // Like the brand and model handlers, this reads subDesign at click time, so a design
            // must be set before any row is tapped.
            List<PartName> partNames = buildSelectNames(subDesign);
            Bundle bundle = new Bundle();
            // The cast holds because buildSelectNames always returns an ArrayList.
            bundle.putParcelableArrayList("spareParts", (ArrayList<? extends Parcelable>)partNames);
            intent.putExtras(bundle);
            startActivityForResult(intent, 3001);
        });

        bomItemView.setOnPartBrandClick(() -> {
            Intent intent = new Intent(getContext(), PartBrandSelectActivity.class);
            intent.putExtra("requestCode", 2001);
            List<PartBrand> partBrands = buildSelectBrands(subDesign);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("spareParts", (ArrayList<? extends Parcelable>)partBrands);
            intent.putExtras(bundle);
            // The picker gets the currently chosen part id, just as the model picker below gets
            // the brand id; name, brand and model form a chain.
            intent.putExtra("OrderPartNameId", subDesign.getOrderForDesignPartId());
            startActivityForResult(intent, 2001);
        });

        bomItemView.setOnPartModelClick(() -> {
            Intent intent1 = new Intent(getContext(), PartModelSelectActivity.class);
            intent1.putExtra("requestCode", 1001);
            List<PartModel> partModels = buildSelectModels(subDesign);
            Bundle bundle1 = new Bundle();
            bundle1.putParcelableArrayList("spareParts", (ArrayList<? extends Parcelable>)partModels);
            intent1.putExtras(bundle1);
            intent1.putExtra("OrderPartBrandId", subDesign.getOrderForDesignBrandId());
            startActivityForResult(intent1, 1001);
        });

        AlertDialog dialog = new AlertDialog
                .Builder(getContext())
                .setNegativeButton(R.string.cancel, (dialog1, which) -> {})
                .setPositiveButton(R.string.ok, (dialog12, which) -> {
                    // Reads back the same object the view was given, which now carries its
                    // quantity and remark edits and any picker results.
                    subDesign = bomItemView.getSubDesign();
                    if (null != onPositiveClick) {
                        onPositiveClick.onClick(pos, subDesign);
                    }
                })
                .setView(bomItemView)
                .setTitle(R.string.main_important_part)
                .create();
        // Touches outside no longer dismiss the dialog, so only the buttons or back close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker leaves the design as it was, while any OK result, even with an
        // unknown code, still redraws the view at the end.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1001:
                    List<PartModel> partModels = data.getParcelableArrayListExtra("spareParts");

                    PartModel partModel = null;
                    // Only the first returned item is used, and a null or empty list leaves the
                    // design unchanged.
                    if (null != partModels && partModels.size() > 0) {
                        partModel = partModels.get(0);
                    }


                    if (null != partModel) {
                        subDesign.setOrderForDesignModelAndNormId(((int)partModel.getOrderPartModelAndNormId()));
                        subDesign.setOrderForDesignPartModelAndNorm(partModel.getOrderPartModelAndNormContent());
                        subDesign.setOrderForDesignPartModelAndNormRecommendCost(partModel.getOrderPartModelAndNormRecommendCost());
                    }
                    break;

                case 2001:
                    List<PartBrand> partBrands = data.getParcelableArrayListExtra("spareParts");
                    PartBrand partBrand = null;
                    if (null != partBrands && partBrands.size() > 0) {
                        partBrand = partBrands.get(0);
                    }

                    if (null != partBrand) {
                        // A different brand invalidates the model, so the model id, text and
                        // recommended cost are cleared.
                        if (subDesign.getOrderForDesignBrandId() != partBrand.getOrderPartBrandId()) {
                            subDesign.setOrderForDesignModelAndNormId(0);
                            subDesign.setOrderForDesignPartModelAndNorm("");
                            subDesign.setOrderForDesignPartModelAndNormRecommendCost(0);
                        }
                        // Example: with brand 5 stored, picking 7 clears the model and then stores
                        // 7, while picking 5 again keeps the model.
                        subDesign.setOrderForDesignBrandId(((int)partBrand.getOrderPartBrandId()));
                        subDesign.setOrderForDesignPartBrand(partBrand.getOrderPartBrandContent());
                    }
                    break;

                case 3001:
                    List<PartName> list = data.getParcelableArrayListExtra("spareParts");
                    PartName tmpPartName = null;
                    if (null != list && list.size() > 0) {
                        tmpPartName = list.get(0);
                    }
                    if (null != tmpPartName) {
                        // A different part name invalidates both brand and model. Brand id, brand
                        // text, model id, model text and recommended cost are cleared together
                        // before the new name is stored.
                        if (subDesign.getOrderForDesignPartId() != tmpPartName.getOrderPartNameId()) {
                            subDesign.setOrderForDesignBrandId(0);
                            subDesign.setOrderForDesignPartBrand("");
                            subDesign.setOrderForDesignModelAndNormId(0);
                            subDesign.setOrderForDesignPartModelAndNorm("");
                            subDesign.setOrderForDesignPartModelAndNormRecommendCost(0);
                        }

                        // Example: with part 4 stored, choosing part 9 first empties brand and
                        // model, then stores 9 and its name; choosing 4 again keeps them.
                        subDesign.setOrderForDesignPartId(((int)tmpPartName.getOrderPartNameId()));
                        subDesign.setOrderForDesignPartName(tmpPartName.getOrderPartNameContent());
                    }
                    break;
            }
            // Redraws from the updated design so the changed rows show at once, along with a total
            // from the new cost if a quantity is set.
            bomItemView.setSubDesign(subDesign);
        }
    }

    @NonNull
    private List<PartModel> buildSelectModels(SubDesign subDesign) {
        // Wraps the current model choice and its brand id in a one-element list for the picker;
        // fields are copied even when still zero or empty.
        List<PartModel> partModels = new ArrayList<>();
        PartModel model = new PartModel();
        model.setOrderPartModelAndNormContent(subDesign.getOrderForDesignPartModelAndNorm());
        model.setOrderPartModelAndNormId(subDesign.getOrderForDesignModelAndNormId());
        model.setOrderPartBrandId(subDesign.getOrderForDesignBrandId());
        partModels.add(model);
        return partModels;
    }

    @NonNull
    private List<PartBrand> buildSelectBrands(SubDesign subDesign) {
        // Same shape for the brand: the current part id, brand text and brand id in a one-element
        // list.
        List<PartBrand> partBrands = new ArrayList<>();
        PartBrand brand = new PartBrand();
        brand.setOrderPartNameId(subDesign.getOrderForDesignPartId());
        brand.setOrderPartBrandContent(subDesign.getOrderForDesignPartBrand());
        brand.setOrderPartBrandId(subDesign.getOrderForDesignBrandId());
        partBrands.add(brand);
        return partBrands;
    }

    @NonNull
    private List<PartName> buildSelectNames(SubDesign subDesign) {
        // The name variant carries only the part text and id.
        List<PartName> partNames = new ArrayList<>();
        PartName name = new PartName();
        name.setOrderPartNameContent(subDesign.getOrderForDesignPartName());
        name.setOrderPartNameId(subDesign.getOrderForDesignPartId());
        partNames.add(name);
        return partNames;
    }



    public boolean isDefault() {
        return isDefault;
    }


    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    /**
     * The public field can also be assigned directly; with a null listener, OK only saves into
     * subDesign.
     */
    public void setOnPositiveClick(BomItemFragmentDialog.onPositiveClick onPositiveClick) {
        this.onPositiveClick = onPositiveClick;
    }

    /**
     * Works before or after the dialog exists: before, the design is only stored and then applied
     * in onCreateDialog; after, it also redraws the live view.
     */
    public void setSubDesign(SubDesign subDesign) {
        this.subDesign = subDesign;
        if (null != bomItemView) {
            bomItemView.setSubDesign(subDesign);
        }
    }

    /**
     * Same pattern as setSubDesign; onCreateDialog calls it again so the flag reaches the new
     * view.
     */
    public void setShowPrice(boolean showPrice) {
        isShowPrice = showPrice;

        if (null != bomItemView) {
            bomItemView.setShowPrice(showPrice);
        }
    }
}
