/*
 * Holds the views of one inflated info screen and copies three bound values into them in batched
 * passes. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind;
 * executeBindings then takes and clears the bits and runs only the blocks whose mask they meet.
 * The info block fills the rows of every card, a one-time block writes three sensor headings, and
 * an access block sets the add and edit button visibility. The constructor captures every view in
 * one mapBindings pass and ends with invalidateAll, which schedules the first full pass.
 */
package com.soltebex.A8.dherss.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltebex.A8.dherss.BR;
import com.soltebex.A8.dherss.R;

/**
 * Binding for the fragment_genset_info layout. It exposes every view that has an id as a public
 * final field and binds three variables: info (the title shows its display name, and each card
 * the values that its Add*Activity edits), isEdit and hasPermission. With permission, the add
 * buttons show in add mode (isEdit false), the edit buttons in edit mode, and the image edit
 * button in both; without permission none of them shows.
 */
public class FragmentGensetInfoBinding extends android.databinding.ViewDataBinding  {

    /**
     * The layout includes no other layouts, so the include table stays null.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id'd view's resource id to its slot in the bindings array: slot 0 is the root,
        // slots 1 to 29 are the public fields and slots 30 to 111 are bound views not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are the header; the constructor casts them to ImageView and TextView, so
        // changing either view's type in the layout fails at inflation with a ClassCastException.
        sViewsWithIds.put(R.id.tv_left, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.sv_info, 3);
        // ll_show_image and the scroll view are exposed, but their content is never written by the
        // bindings.
        sViewsWithIds.put(R.id.ll_show_image, 4);
        // btn_edit_img's visibility depends on permission alone, not on isEdit.
        sViewsWithIds.put(R.id.btn_edit_img, 5);
        // From here each section has an add button and an edit button in consecutive slots, add
        // first; the bindings give all add buttons one shared visibility and all edit buttons
        // another.
        sViewsWithIds.put(R.id.add_base_info, 6);
        sViewsWithIds.put(R.id.edit_base_info, 7);
        // add_genset and edit_genset at 8 and 9, then add_genset_card and edit_genset_card at 10
        // and 11, are two pairs with no card slot between them.
        sViewsWithIds.put(R.id.add_genset, 8);
        sViewsWithIds.put(R.id.edit_genset, 9);
        sViewsWithIds.put(R.id.add_genset_card, 10);
        sViewsWithIds.put(R.id.edit_genset_card, 11);
        // The card sections start at 12, 15, 18, 21, 24 and 27, each card followed by its add and
        // edit slots; the cards' own visibility is not bound.
        sViewsWithIds.put(R.id.cv_controller_info, 12);
        sViewsWithIds.put(R.id.add_controller, 13);
        sViewsWithIds.put(R.id.edit_controller, 14);
        sViewsWithIds.put(R.id.cv_engine_info, 15);
        sViewsWithIds.put(R.id.add_engine, 16);
        sViewsWithIds.put(R.id.edit_engine, 17);
        sViewsWithIds.put(R.id.cv_generator_info, 18);
        sViewsWithIds.put(R.id.add_generator, 19);
        sViewsWithIds.put(R.id.edit_generator, 20);
        sViewsWithIds.put(R.id.cv_collector_info, 21);
        sViewsWithIds.put(R.id.add_collector, 22);
        sViewsWithIds.put(R.id.edit_collector, 23);
        sViewsWithIds.put(R.id.cv_consumable_info, 24);
        sViewsWithIds.put(R.id.add_consumable, 25);
        sViewsWithIds.put(R.id.edit_consumable, 26);
        // The cell position section ends the table at slots 27 to 29, the highest id'd slot, so
        // the public fields stop at editCellPos.
        sViewsWithIds.put(R.id.cv_cell_pos_info, 27);
        sViewsWithIds.put(R.id.add_cell_pos, 28);
        sViewsWithIds.put(R.id.edit_cell_pos, 29);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // variables
    @Nullable
    private com.soltebex.genset.bean.GensetInfo mInfo;
    /**
     * A primitive that starts false, so until setIsEdit runs the screen counts as add mode.
     */
    private boolean mIsEdit;
    /**
     * A null permission is read as no permission through Boolean.TRUE.equals, hiding every add and
     * edit button and the image edit button.
     */
    @Nullable
    private java.lang.Boolean mHasPermission;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Of the public views, only tvTitle's text and the visibility of btnEditImg and the add and
     * edit buttons are written by executeBindings; the others keep whatever the layout and the
     * host give them.
     */
    @NonNull
    public final android.widget.ImageView tvLeft;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.support.v4.widget.NestedScrollView svInfo;
    @NonNull
    public final com.soltebex.common.view.ImageShowLinearLayout llShowImage;
    @NonNull
    public final android.widget.TextView btnEditImg;
    @NonNull
    public final android.widget.TextView addBaseInfo;
    @NonNull
    public final android.widget.TextView editBaseInfo;
    @NonNull
    public final android.widget.TextView addGenset;
    @NonNull
    public final android.widget.TextView editGenset;
    @NonNull
    public final android.widget.TextView addGensetCard;
    @NonNull
    public final android.widget.TextView editGensetCard;
    @NonNull
    public final android.support.v7.widget.CardView cvControllerInfo;
    @NonNull
    public final android.widget.TextView addController;
    @NonNull
    public final android.widget.TextView editController;
    @NonNull
    public final android.support.v7.widget.CardView cvEngineInfo;
    @NonNull
    public final android.widget.TextView addEngine;
    @NonNull
    public final android.widget.TextView editEngine;
    @NonNull
    public final android.support.v7.widget.CardView cvGeneratorInfo;
    @NonNull
    public final android.widget.TextView addGenerator;
    @NonNull
    public final android.widget.TextView editGenerator;
    @NonNull
    public final android.support.v7.widget.CardView cvCollectorInfo;
    @NonNull
    public final android.widget.TextView addCollector;
    @NonNull
    public final android.widget.TextView editCollector;
    @NonNull
    public final android.support.v7.widget.CardView cvConsumableInfo;
    @NonNull
    public final android.widget.TextView addConsumable;
    @NonNull
    public final android.widget.TextView editConsumable;
    @NonNull
    public final android.support.v7.widget.CardView cvCellPosInfo;
    @NonNull
    public final android.widget.TextView addCellPos;
    @NonNull
    public final android.widget.TextView editCellPos;
    /**
     * Rows 30 to 111 are private and written only in the info block, so any text set on them from
     * elsewhere is overwritten whenever info is rebound.
     */
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView30;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView31;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView32;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView33;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView34;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView35;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView36;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView37;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView38;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView39;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView40;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView41;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView42;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView43;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView44;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView45;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView46;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView47;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView48;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView49;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView50;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView51;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView52;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView53;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView54;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView55;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView56;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView57;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView58;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView59;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView60;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView61;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView62;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView63;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView64;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView65;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView66;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView67;
    /**
     * Views 68, 70 and 74 are plain TextViews holding the headings for programmable sensors 3, 4
     * and 5; each sits just before that sensor's rows.
     */
    @NonNull
    private final android.widget.TextView mboundView68;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView69;
    @NonNull
    private final android.widget.TextView mboundView70;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView71;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView72;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView73;
    @NonNull
    private final android.widget.TextView mboundView74;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView75;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView76;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView77;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView78;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView79;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView80;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView81;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView82;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView83;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView84;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView85;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView86;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView87;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView88;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView89;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView90;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView91;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView92;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView93;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView94;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView95;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView96;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView97;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView98;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView99;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView100;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView101;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView102;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView103;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView104;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView105;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView106;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView107;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView108;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView109;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView110;
    @NonNull
    private final com.soltebex.common.view.TitleEditView mboundView111;

    /**
     * Expects a root inflated from fragment_genset_info; bind checks the root's tag before calling
     * this.
     */
    public FragmentGensetInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // super receives 0 observed local fields, so nothing inside the bound objects is watched
        // for changes.
        super(bindingComponent, root, 0);
        // One walk of the view tree fills 112 slots, 0 to 111, using the id table for slots 1 to
        // 29; the count must cover the highest slot read below or the casts would index past the
        // array.
        final Object[] bindings = mapBindings(bindingComponent, root, 112, sIncludes, sViewsWithIds);
        // Slot 0 is the layout's root LinearLayout, kept private.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and each private bound view have their tag cleared once captured; the public
        // id'd views are left untouched.
        this.mboundView0.setTag(null);
        this.tvLeft = (android.widget.ImageView) bindings[1];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.svInfo = (android.support.v4.widget.NestedScrollView) bindings[3];
        this.llShowImage = (com.soltebex.common.view.ImageShowLinearLayout) bindings[4];
        this.btnEditImg = (android.widget.TextView) bindings[5];
        this.addBaseInfo = (android.widget.TextView) bindings[6];
        this.editBaseInfo = (android.widget.TextView) bindings[7];
        this.addGenset = (android.widget.TextView) bindings[8];
        this.editGenset = (android.widget.TextView) bindings[9];
        this.addGensetCard = (android.widget.TextView) bindings[10];
        this.editGensetCard = (android.widget.TextView) bindings[11];
        this.cvControllerInfo = (android.support.v7.widget.CardView) bindings[12];
        this.addController = (android.widget.TextView) bindings[13];
        this.editController = (android.widget.TextView) bindings[14];
        this.cvEngineInfo = (android.support.v7.widget.CardView) bindings[15];
        this.addEngine = (android.widget.TextView) bindings[16];
        this.editEngine = (android.widget.TextView) bindings[17];
        this.cvGeneratorInfo = (android.support.v7.widget.CardView) bindings[18];
        this.addGenerator = (android.widget.TextView) bindings[19];
        this.editGenerator = (android.widget.TextView) bindings[20];
        this.cvCollectorInfo = (android.support.v7.widget.CardView) bindings[21];
        this.addCollector = (android.widget.TextView) bindings[22];
        this.editCollector = (android.widget.TextView) bindings[23];
        this.cvConsumableInfo = (android.support.v7.widget.CardView) bindings[24];
        this.addConsumable = (android.widget.TextView) bindings[25];
        this.editConsumable = (android.widget.TextView) bindings[26];
        this.cvCellPosInfo = (android.support.v7.widget.CardView) bindings[27];
        this.addCellPos = (android.widget.TextView) bindings[28];
        this.editCellPos = (android.widget.TextView) bindings[29];
        // Slots 30 to 111 follow; each is a TitleEditView except 68, 70 and 74, which are cast to
        // TextView.
        this.mboundView30 = (com.soltebex.common.view.TitleEditView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (com.soltebex.common.view.TitleEditView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (com.soltebex.common.view.TitleEditView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (com.soltebex.common.view.TitleEditView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (com.soltebex.common.view.TitleEditView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (com.soltebex.common.view.TitleEditView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (com.soltebex.common.view.TitleEditView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (com.soltebex.common.view.TitleEditView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (com.soltebex.common.view.TitleEditView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (com.soltebex.common.view.TitleEditView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (com.soltebex.common.view.TitleEditView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (com.soltebex.common.view.TitleEditView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (com.soltebex.common.view.TitleEditView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (com.soltebex.common.view.TitleEditView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (com.soltebex.common.view.TitleEditView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (com.soltebex.common.view.TitleEditView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (com.soltebex.common.view.TitleEditView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (com.soltebex.common.view.TitleEditView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (com.soltebex.common.view.TitleEditView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (com.soltebex.common.view.TitleEditView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView50 = (com.soltebex.common.view.TitleEditView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (com.soltebex.common.view.TitleEditView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (com.soltebex.common.view.TitleEditView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (com.soltebex.common.view.TitleEditView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (com.soltebex.common.view.TitleEditView) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (com.soltebex.common.view.TitleEditView) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView56 = (com.soltebex.common.view.TitleEditView) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView57 = (com.soltebex.common.view.TitleEditView) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView58 = (com.soltebex.common.view.TitleEditView) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView59 = (com.soltebex.common.view.TitleEditView) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView60 = (com.soltebex.common.view.TitleEditView) bindings[60];
        this.mboundView60.setTag(null);
        this.mboundView61 = (com.soltebex.common.view.TitleEditView) bindings[61];
        this.mboundView61.setTag(null);
        this.mboundView62 = (com.soltebex.common.view.TitleEditView) bindings[62];
        this.mboundView62.setTag(null);
        this.mboundView63 = (com.soltebex.common.view.TitleEditView) bindings[63];
        this.mboundView63.setTag(null);
        this.mboundView64 = (com.soltebex.common.view.TitleEditView) bindings[64];
        this.mboundView64.setTag(null);
        this.mboundView65 = (com.soltebex.common.view.TitleEditView) bindings[65];
        this.mboundView65.setTag(null);
        this.mboundView66 = (com.soltebex.common.view.TitleEditView) bindings[66];
        this.mboundView66.setTag(null);
        this.mboundView67 = (com.soltebex.common.view.TitleEditView) bindings[67];
        this.mboundView67.setTag(null);
        // Slot 68 is a plain TextView, written through TextViewBindingAdapter in the heading block
        // rather than in the info block.
        this.mboundView68 = (android.widget.TextView) bindings[68];
        this.mboundView68.setTag(null);
        this.mboundView69 = (com.soltebex.common.view.TitleEditView) bindings[69];
        this.mboundView69.setTag(null);
        this.mboundView70 = (android.widget.TextView) bindings[70];
        this.mboundView70.setTag(null);
        this.mboundView71 = (com.soltebex.common.view.TitleEditView) bindings[71];
        this.mboundView71.setTag(null);
        this.mboundView72 = (com.soltebex.common.view.TitleEditView) bindings[72];
        this.mboundView72.setTag(null);
        this.mboundView73 = (com.soltebex.common.view.TitleEditView) bindings[73];
        this.mboundView73.setTag(null);
        this.mboundView74 = (android.widget.TextView) bindings[74];
        this.mboundView74.setTag(null);
        this.mboundView75 = (com.soltebex.common.view.TitleEditView) bindings[75];
        this.mboundView75.setTag(null);
        this.mboundView76 = (com.soltebex.common.view.TitleEditView) bindings[76];
        this.mboundView76.setTag(null);
        this.mboundView77 = (com.soltebex.common.view.TitleEditView) bindings[77];
        this.mboundView77.setTag(null);
        this.mboundView78 = (com.soltebex.common.view.TitleEditView) bindings[78];
        this.mboundView78.setTag(null);
        this.mboundView79 = (com.soltebex.common.view.TitleEditView) bindings[79];
        this.mboundView79.setTag(null);
        this.mboundView80 = (com.soltebex.common.view.TitleEditView) bindings[80];
        this.mboundView80.setTag(null);
        this.mboundView81 = (com.soltebex.common.view.TitleEditView) bindings[81];
        this.mboundView81.setTag(null);
        this.mboundView82 = (com.soltebex.common.view.TitleEditView) bindings[82];
        this.mboundView82.setTag(null);
        this.mboundView83 = (com.soltebex.common.view.TitleEditView) bindings[83];
        this.mboundView83.setTag(null);
        this.mboundView84 = (com.soltebex.common.view.TitleEditView) bindings[84];
        this.mboundView84.setTag(null);
        this.mboundView85 = (com.soltebex.common.view.TitleEditView) bindings[85];
        this.mboundView85.setTag(null);
        this.mboundView86 = (com.soltebex.common.view.TitleEditView) bindings[86];
        this.mboundView86.setTag(null);
        this.mboundView87 = (com.soltebex.common.view.TitleEditView) bindings[87];
        this.mboundView87.setTag(null);
        this.mboundView88 = (com.soltebex.common.view.TitleEditView) bindings[88];
        this.mboundView88.setTag(null);
        this.mboundView89 = (com.soltebex.common.view.TitleEditView) bindings[89];
        this.mboundView89.setTag(null);
        this.mboundView90 = (com.soltebex.common.view.TitleEditView) bindings[90];
        this.mboundView90.setTag(null);
        this.mboundView91 = (com.soltebex.common.view.TitleEditView) bindings[91];
        this.mboundView91.setTag(null);
        this.mboundView92 = (com.soltebex.common.view.TitleEditView) bindings[92];
        this.mboundView92.setTag(null);
        this.mboundView93 = (com.soltebex.common.view.TitleEditView) bindings[93];
        this.mboundView93.setTag(null);
        this.mboundView94 = (com.soltebex.common.view.TitleEditView) bindings[94];
        this.mboundView94.setTag(null);
        this.mboundView95 = (com.soltebex.common.view.TitleEditView) bindings[95];
        this.mboundView95.setTag(null);
        this.mboundView96 = (com.soltebex.common.view.TitleEditView) bindings[96];
        this.mboundView96.setTag(null);
        this.mboundView97 = (com.soltebex.common.view.TitleEditView) bindings[97];
        this.mboundView97.setTag(null);
        this.mboundView98 = (com.soltebex.common.view.TitleEditView) bindings[98];
        this.mboundView98.setTag(null);
        this.mboundView99 = (com.soltebex.common.view.TitleEditView) bindings[99];
        this.mboundView99.setTag(null);
        this.mboundView100 = (com.soltebex.common.view.TitleEditView) bindings[100];
        this.mboundView100.setTag(null);
        this.mboundView101 = (com.soltebex.common.view.TitleEditView) bindings[101];
        this.mboundView101.setTag(null);
        this.mboundView102 = (com.soltebex.common.view.TitleEditView) bindings[102];
        this.mboundView102.setTag(null);
        this.mboundView103 = (com.soltebex.common.view.TitleEditView) bindings[103];
        this.mboundView103.setTag(null);
        this.mboundView104 = (com.soltebex.common.view.TitleEditView) bindings[104];
        this.mboundView104.setTag(null);
        this.mboundView105 = (com.soltebex.common.view.TitleEditView) bindings[105];
        this.mboundView105.setTag(null);
        this.mboundView106 = (com.soltebex.common.view.TitleEditView) bindings[106];
        this.mboundView106.setTag(null);
        this.mboundView107 = (com.soltebex.common.view.TitleEditView) bindings[107];
        this.mboundView107.setTag(null);
        this.mboundView108 = (com.soltebex.common.view.TitleEditView) bindings[108];
        this.mboundView108.setTag(null);
        this.mboundView109 = (com.soltebex.common.view.TitleEditView) bindings[109];
        this.mboundView109.setTag(null);
        this.mboundView110 = (com.soltebex.common.view.TitleEditView) bindings[110];
        this.mboundView110.setTag(null);
        this.mboundView111 = (com.soltebex.common.view.TitleEditView) bindings[111];
        this.mboundView111.setTag(null);
        // Records this binding on the root view, after every slot has been captured.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the initial bit and schedules the
        // first pass; until it runs, no row, heading or visibility has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, yet the 0x9 and 0xe masks both include it, so a full
                // invalidation reruns all three blocks: rows, sensor headings and button
                // visibility.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it, so setters called right after still
        // join the same pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use.
        synchronized(this) {
            // Any set bit, including the initial bit 3, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids fall through to false with no flag change, telling the caller this layout
        // has no such variable.
        if (BR.info == variableId) {
            setInfo((com.soltebex.genset.bean.GensetInfo) variable);
        }
        else if (BR.isEdit == variableId) {
            setIsEdit((java.lang.Boolean) variable);
        }
        else if (BR.hasPermission == variableId) {
            setHasPermission((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.soltebex.genset.bean.GensetInfo Info) {
        // Stores the reference as given; since onFieldChange watches nothing, changes made inside
        // the same GensetInfo only show after setInfo is called again.
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0 meets only the 0x9 mask, so a new info redraws the rows and title but leaves
            // button visibility as it was.
            mDirtyFlags |= 0x1L;
        }
        // Several setters called in a row end in a single executeBindings pass over their combined
        // bits.
        requestRebind();
    }
    @Nullable
    public com.soltebex.genset.bean.GensetInfo getInfo() {
        return mInfo;
    }
    public void setIsEdit(boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            // Bit 1 meets only the 0xe mask, rerunning the visibility block with the current
            // permission.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }
    public boolean getIsEdit() {
        return mIsEdit;
    }
    /**
     * Accepts null, which the visibility block treats the same as false.
     */
    public void setHasPermission(@Nullable java.lang.Boolean HasPermission) {
        this.mHasPermission = HasPermission;
        synchronized(this) {
            // Bit 2 also meets only 0xe; e.g. setHasPermission(true) while mIsEdit is true shows
            // the edit buttons and hides the add buttons.
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }
    @Nullable
    public java.lang.Boolean getHasPermission() {
        return mHasPermission;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as the constructor registered no observed fields for this method to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets its bit afresh and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is bit 0 (info) or bit 3 (full invalidation), so a fresh screen runs this block even
        // before setInfo.
        if ((dirtyFlags & 0x9L) != 0) {
            // Each card's rows show the values its Add*Activity edits; all are cleared while info is null.
            com.soltebex.genset.bean.GensetInfo info = mInfo;
            // Every row tests hasInfo before calling a getter, so a null info sets null text
            // instead of throwing.
            boolean hasInfo = info != null;
            // The title goes through TextViewBindingAdapter, while the rows call
            // TitleEditView.setText directly; the display name shows both here and in row 30.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, hasInfo ? info.getDisplayName() : null);
            this.mboundView30.setText(hasInfo ? info.getDisplayName() : null);
            // Rows 31 to 37 hold the collector token, config name and control brand, then the
            // office name, longitude, latitude and installation site.
            this.mboundView31.setText(hasInfo ? info.getCollectorToken() : null);
            this.mboundView32.setText(hasInfo ? info.getCollectorConfigName() : null);
            this.mboundView33.setText(hasInfo ? info.getCollectorControlBrand() : null);
            this.mboundView34.setText(hasInfo ? info.getGeneratorSetOfficeName() : null);
            this.mboundView35.setText(hasInfo ? info.getLongitudeStr() : null);
            this.mboundView36.setText(hasInfo ? info.getLatitudeStr() : null);
            this.mboundView37.setText(hasInfo ? info.getInstallationSite() : null);
            // Rows 38 to 50 describe the genset itself: serial, brand, model, standard, maker and
            // date, then the rated values as text and the apparent power.
            this.mboundView38.setText(hasInfo ? info.getSerial() : null);
            this.mboundView39.setText(hasInfo ? info.getBrand() : null);
            this.mboundView40.setText(hasInfo ? info.getModel() : null);
            this.mboundView41.setText(hasInfo ? info.getStandard() : null);
            this.mboundView42.setText(hasInfo ? info.getManufacturer() : null);
            this.mboundView43.setText(hasInfo ? info.getManufactureDate() : null);
            this.mboundView44.setText(hasInfo ? info.getRatedSpeedStr() : null);
            this.mboundView45.setText(hasInfo ? info.getRatedCurrentStr() : null);
            this.mboundView46.setText(hasInfo ? info.getRatedVoltageStr() : null);
            this.mboundView47.setText(hasInfo ? info.getRatedFrequencyStr() : null);
            this.mboundView48.setText(hasInfo ? info.getRatedPowerStr() : null);
            this.mboundView49.setText(hasInfo ? info.getPowerFactorStr() : null);
            // Apparent power is converted with String.valueOf as it is not text; without info the
            // row gets null, not the text "null".
            this.mboundView50.setText(hasInfo ? java.lang.String.valueOf(info.getApparentPower()) : null);
            // Rows 51 to 58 hold the client number and name, then the owner and maintenance
            // contacts, each as a customer, user name and phone.
            this.mboundView51.setText(hasInfo ? info.getGeneratorSetClientNumber() : null);
            this.mboundView52.setText(hasInfo ? info.getGeneratorSetClientName() : null);
            this.mboundView53.setText(hasInfo ? info.getGensetCustomerName() : null);
            this.mboundView54.setText(hasInfo ? info.getGensetUserName() : null);
            this.mboundView55.setText(hasInfo ? info.getGensetUserPhone() : null);
            this.mboundView56.setText(hasInfo ? info.getMaintenCustomerName() : null);
            this.mboundView57.setText(hasInfo ? info.getMaintenUserName() : null);
            this.mboundView58.setText(hasInfo ? info.getMaintenUserPhone() : null);
            // Rows 59 to 67 are the controller card: six identity fields, serial to manufacture
            // date, then type, control flag and voltage type.
            this.mboundView59.setText(hasInfo ? info.getControllerSerial() : null);
            this.mboundView60.setText(hasInfo ? info.getControllerBrand() : null);
            this.mboundView61.setText(hasInfo ? info.getControllerModel() : null);
            this.mboundView62.setText(hasInfo ? info.getControllerStandard() : null);
            this.mboundView63.setText(hasInfo ? info.getControllerManufacturer() : null);
            this.mboundView64.setText(hasInfo ? info.getControllerManufactureDate() : null);
            this.mboundView65.setText(hasInfo ? info.getControllerTypeStr() : null);
            // Yes and no flags become label strings from the row's own resources; e.g. isControl()
            // true gives label_rd_control_yes.
            this.mboundView66.setText(hasInfo ? this.mboundView66.getResources().getString(info.isControl() ? R.string.label_rd_control_yes : R.string.label_rd_control_no) : null);
            this.mboundView67.setText(hasInfo ? info.getVoltageTypeStr() : null);
            // Rows 69, 71 to 73 and 75 to 77 hold the name, unit and show flag of sensors 3 to 5;
            // sensor 3 has only a name row.
            this.mboundView69.setText(hasInfo ? info.getProgrammableSensor3Name() : null);
            this.mboundView71.setText(hasInfo ? info.getProgrammableSensor4Name() : null);
            this.mboundView72.setText(hasInfo ? info.getProgrammableSensor4Unit() : null);
            this.mboundView73.setText(hasInfo ? this.mboundView73.getResources().getString(info.isShowProgrammableSensor4() ? R.string.label_rd_control_yes : R.string.label_rd_control_no) : null);
            this.mboundView75.setText(hasInfo ? info.getProgrammableSensor5Name() : null);
            this.mboundView76.setText(hasInfo ? info.getProgrammableSensor5Unit() : null);
            this.mboundView77.setText(hasInfo ? this.mboundView77.getResources().getString(info.isShowProgrammableSensor5() ? R.string.label_rd_control_yes : R.string.label_rd_control_no) : null);
            // Engine, generator and collector follow in blocks of six rows, 78 to 83, 84 to 89 and
            // 90 to 95, in the controller's field order.
            this.mboundView78.setText(hasInfo ? info.getEngineSerial() : null);
            this.mboundView79.setText(hasInfo ? info.getEngineBrand() : null);
            this.mboundView80.setText(hasInfo ? info.getEngineModel() : null);
            this.mboundView81.setText(hasInfo ? info.getEngineStandard() : null);
            this.mboundView82.setText(hasInfo ? info.getEngineManufacturer() : null);
            this.mboundView83.setText(hasInfo ? info.getEngineManufactureDate() : null);
            this.mboundView84.setText(hasInfo ? info.getGeneratorSerial() : null);
            this.mboundView85.setText(hasInfo ? info.getGeneratorBrand() : null);
            this.mboundView86.setText(hasInfo ? info.getGeneratorModel() : null);
            this.mboundView87.setText(hasInfo ? info.getGeneratorStandard() : null);
            this.mboundView88.setText(hasInfo ? info.getGeneratorManufacturer() : null);
            this.mboundView89.setText(hasInfo ? info.getGeneratorManufactureDate() : null);
            this.mboundView90.setText(hasInfo ? info.getCollectorSerial() : null);
            this.mboundView91.setText(hasInfo ? info.getCollectorBrand() : null);
            this.mboundView92.setText(hasInfo ? info.getCollectorModel() : null);
            this.mboundView93.setText(hasInfo ? info.getCollectorStandard() : null);
            this.mboundView94.setText(hasInfo ? info.getCollectorManufacturer() : null);
            this.mboundView95.setText(hasInfo ? info.getCollectorManufactureDate() : null);
            // Rows 96 to 108 hold the inspection card number, engine oil with its capacity, then a
            // model and quantity pair for each filter.
            this.mboundView96.setText(hasInfo ? info.getInspectionCardNumber() : null);
            this.mboundView97.setText(hasInfo ? info.getEngineOil() : null);
            this.mboundView98.setText(hasInfo ? info.getEngineOilCapacityStr() : null);
            this.mboundView99.setText(hasInfo ? info.getAirFilterModel() : null);
            this.mboundView100.setText(hasInfo ? info.getAirFilterQuantityStr() : null);
            this.mboundView101.setText(hasInfo ? info.getOilFilterModel() : null);
            this.mboundView102.setText(hasInfo ? info.getOilFilterQuantityStr() : null);
            this.mboundView103.setText(hasInfo ? info.getOilFilterSideModel() : null);
            this.mboundView104.setText(hasInfo ? info.getOilFilterSideQuantityStr() : null);
            this.mboundView105.setText(hasInfo ? info.getDieselFilterModel() : null);
            this.mboundView106.setText(hasInfo ? info.getDieselFilterQuantityStr() : null);
            this.mboundView107.setText(hasInfo ? info.getWaterFilterModel() : null);
            this.mboundView108.setText(hasInfo ? info.getWaterFilterQuantityStr() : null);
            // The last three rows show the base station name, number and address.
            this.mboundView109.setText(hasInfo ? info.getBaseStationName() : null);
            this.mboundView110.setText(hasInfo ? info.getBaseStationNumber() : null);
            // Row 111 is the highest slot, matching the 112 passed to mapBindings.
            this.mboundView111.setText(hasInfo ? info.getBaseStationAddress() : null);
        }
        // Only invalidateAll sets bit 3, so these headings are written on the first pass and on
        // later full invalidations, never by an ordinary setter.
        if ((dirtyFlags & 0x8L) != 0) {
            // Each heading is the program_sensor string with the sensor number appended, e.g. that
            // string plus "3" for view 68.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView68, ((this.mboundView68.getResources().getString(R.string.program_sensor)) + ("3")));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView70, ((this.mboundView70.getResources().getString(R.string.program_sensor)) + ("4")));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView74, ((this.mboundView74.getResources().getString(R.string.program_sensor)) + ("5")));
        }
        // 0xe is bit 1 (isEdit), bit 2 (hasPermission) or bit 3 (full invalidation).
        if ((dirtyFlags & 0xeL) != 0) {
            boolean permitted = java.lang.Boolean.TRUE.equals(mHasPermission);
            // Worked cases: permitted with isEdit false shows add and hides edit; permitted with
            // isEdit true does the reverse; without permission both are GONE whatever the mode.
            int addVisibility = permitted && !mIsEdit ? View.VISIBLE : View.GONE;
            int editVisibility = permitted && mIsEdit ? View.VISIBLE : View.GONE;
            // GONE, not INVISIBLE, is used throughout, so hidden buttons free their layout space.
            this.btnEditImg.setVisibility(permitted ? View.VISIBLE : View.GONE);
            this.addBaseInfo.setVisibility(addVisibility);
            this.addGenset.setVisibility(addVisibility);
            this.addGensetCard.setVisibility(addVisibility);
            this.addController.setVisibility(addVisibility);
            this.addEngine.setVisibility(addVisibility);
            this.addGenerator.setVisibility(addVisibility);
            this.addCollector.setVisibility(addVisibility);
            this.addConsumable.setVisibility(addVisibility);
            this.addCellPos.setVisibility(addVisibility);
            // Every edit button shares editVisibility, so at most one button of each add and edit
            // pair is visible.
            this.editBaseInfo.setVisibility(editVisibility);
            this.editGenset.setVisibility(editVisibility);
            this.editGensetCard.setVisibility(editVisibility);
            this.editController.setVisibility(editVisibility);
            this.editEngine.setVisibility(editVisibility);
            this.editGenerator.setVisibility(editVisibility);
            this.editCollector.setVisibility(editVisibility);
            this.editConsumable.setVisibility(editVisibility);
            // A section added to the layout gets no visibility rule unless its buttons are listed
            // here too.
            this.editCellPos.setVisibility(editVisibility);
        }
    }

    @NonNull
    public static FragmentGensetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGensetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the fragment_genset_info layout and returns its binding, attached to root only
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentGensetInfoBinding>inflate(inflater, com.soltebex.A8.dherss.R.layout.fragment_genset_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGensetInfoBinding bind(@NonNull View view) {
        // Same tag check as below, with the default binding component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGensetInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag marks it as the root of this layout is accepted; any other tag, or
        // none, throws.
        if (!"layout/fragment_genset_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Builds a new binding over the existing view tree, which captures its views and schedules
        // a full pass.
        return new FragmentGensetInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): isEdit
        flag 2 (0x4L): hasPermission
        flag 3 (0x8L): null
    flag mapping end*/
}
