/*
 * Shows a list of inspection rules as one inflated row per item: each row holds a rule name, a
 * tappable result label chosen from content, and a reason box. The user's answers are serialised
 * back into semicolon-joined strings. newInstance packs a mode, an id and an optional
 * InspectionCardItem into the arguments; onCreate unpacks them, and onActivityCreated picks a data
 * source by mode: the network, the local repository, or the stored values for id. Every source
 * answers through handler, whose message code decides which row builder runs and whether
 * refreshView then applies saved values from bean. Callers read the results with getItemids,
 * getdataValue and getReasonValue.
 */
package com.soltebex.after_sale.fragment;

import a8.soltebex.com.precommon.utils.EnumUtils;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.after_sale.net.InspectionHasContentItemRepository;
import com.soltebex.common.bean.InspectionCardItem;
import com.soltebex.common.bean.temp.InspectionHasContentItem;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.net.MaintenanceNet;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceRulesActivityFragment extends Fragment implements View.OnClickListener{
    private static final String ARG_TYPE = "type";
    private static final String ARG_HAS_CONTENT = "hasContent";
    private static final String ARG_DATA = "data";
    private static final String ARG_ID = "id";
    private static final String TAG = "MaintenanceRulesActivit";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type =EnumUtils.valueOf(AddInspectionItemFragment.Type.class, getArguments().getInt(ARG_TYPE));
            bean = getArguments().getParcelable(ARG_DATA);
            id=getArguments().getString(ARG_ID);
        }
    }
    /**
     * The mode is stored as its ordinal, so onCreate must map that int back to the same Type
     * constant.
     */
    public static MaintenanceRulesActivityFragment newInstance(AddInspectionItemFragment.Type t, String id,InspectionCardItem bean) {
        MaintenanceRulesActivityFragment fragment=new MaintenanceRulesActivityFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE,t.ordinal());
        args.putString(ARG_ID,id);
        args.putParcelable(ARG_DATA,bean);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Items behind the current rows. Each network result replaces this list,
     * getInspectionItemFromDB refills it in place, and getItemids reads it.
     */
    List<InspectionHasContentItem> contentslist=new ArrayList<InspectionHasContentItem> ();
    /**
     * Created with the constructing thread's looper. Messages sent from getInspectionItemFromDB
     * are therefore handled on a later pass of that queue, after onActivityCreated has set
     * editable.
     */
    Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch(msg.what){
                // Local items: builds rows that carry item ids as tags, then, when the arguments
                // held a bean, restores its saved results and reasons onto those rows. The
                // getActivity check skips building once the fragment is detached, since the row
                // builders need the activity's inflater.
                case MSG_DB_RESULT:
                    if(contentslist!=null&&contentslist.size()!=0&&getActivity()!=null){
                        initHasDBContentView(contentslist);
                        if(bean!=null) {
                            refreshView(bean,editable);
                        }
                    }
                    break;
                // Stored values for id: the list in msg.obj replaces contentslist, and the rows
                // show each item's saved status and remark.
                case MSG_WHAT_RULE_LIST:
                    contentslist = (List<InspectionHasContentItem>) msg.obj;
                    if(contentslist!=null&&contentslist.size()!=0&&getActivity() !=null){
                        initHasContentView(contentslist);
                    }
                    break;
                // Freshly fetched item list: every row starts at the first label. Any failure
                // while building is logged, and the rows built so far are kept.
                case MSG_WHAT_FETCHED:
                    contentslist = (List<InspectionHasContentItem>) msg.obj;
                    if(contentslist!=null&&contentslist.size()!=0){
                        try{
                            initview(contentslist);
                        }catch (Exception e) {
                            LogUtils.e(TAG,"加载布局出现问题");
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Choice labels for a row's result. A row's stored code is its label's position plus one; for
     * example, content[1] is saved as "2".
     */
    final String [] content ={"通过","不通过","/"};
    LinearLayout llout;
    private AddInspectionItemFragment.Type type;
    /**
     * Whether rows accept taps and reason input. It is set per mode in onActivityCreated and again
     * by refreshView.
     */
    private boolean editable;
    private InspectionCardItem bean;
    private String id;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_maintenance_rules, container, false);
        llout=(LinearLayout)view.findViewById(R.id.llout);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Both ADD modes load the item list and stay editable; EDIT loads from the repository and is
     * editable; SHOW fetches stored values for id read-only; SHOW_DB loads from the repository
     * read-only. editable is assigned after the load starts, which is still in time because
     * results arrive through handler.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        switch (type) {
            case ADD_NO_NUMBER:
                getInspectionItem();
                editable=true;
                break;
            case ADD_NUMBER:
                getInspectionItem();
                editable=true;
                break;
            case EDIT:
                getInspectionItemFromDB();
                editable=true;
                break;
            case SHOW:
                getInspectionValue();
                editable=false;
                break;
            case SHOW_DB:
                getInspectionItemFromDB();
                editable=false;
                break;
            default:
                break;
        }
    }

    /**
     * Clears the list first so a repeat load does not duplicate items. It then reports through
     * handler instead of building rows directly, so every source follows one path.
     */
    private void getInspectionItemFromDB() {
        contentslist.clear();
        contentslist.addAll(InspectionHasContentItemRepository.loadAll());
        handler.sendEmptyMessage(MSG_DB_RESULT);
    }

    private void getInspectionValue() {
        MaintenanceNet.findInspectionItemValueById(id, handler,MSG_WHAT_RULE_LIST);
    }

    /**
     * Falls back to the local repository when there is no network connection, so both ADD modes
     * still get rows offline.
     */
    private void getInspectionItem() {
        if(NetworkUtils.hasNetworkConnection(getContext())){
            MaintenanceNet.postFindInspectionItemContent(handler);
        }else{
            getInspectionItemFromDB();
        }

    }

    private static final int MSG_DB_RESULT = 0x1124;
    private static final int MSG_WHAT_RULE_LIST = 274;
    // Message code of the item list fetched by postFindInspectionItemContent
    private static final int MSG_WHAT_FETCHED = 146;
    /**
     * Builds rows for repository items: the name comes from getContent, and the item id is stored
     * as the tag for refreshView to match. The result label keeps the layout's text, and the
     * reason box is disabled when not editable. Inflating with a null parent drops the row root's
     * layout_ attributes.
     */
    private void initHasDBContentView(List<InspectionHasContentItem> list) {
        for (int i = 0; i < list.size(); i++) {
            View childview = (View) getActivity().getLayoutInflater().inflate(R.layout.item_maintenance_rules, null);
            TextView tv_maintenance_rules_name = (TextView) childview.findViewById(R.id.tv_maintenance_rules_name);
            TextView tv_maintenance_rules_content = (TextView) childview.findViewById(R.id.tv_maintenance_rules_content);
            EditText et_reason = (EditText) childview.findViewById(R.id.et_reason);
            if(editable){
                tv_maintenance_rules_content.setOnClickListener(this);
            }
            et_reason.setEnabled(editable);
            if(!TextUtils.isEmpty(list.get(i).getStatusRemark())) {
                et_reason.setText(list.get(i).getStatusRemark());
            }
            tv_maintenance_rules_name.setText(list.get(i).getContent());
            tv_maintenance_rules_name.setTag(list.get(i).getInspectionItemId());
            llout.addView(childview);
        }
    }

    /**
     * Builds rows for a freshly fetched list: every result starts at content[0] and is tappable
     * regardless of editable. No tag or reason is set.
     */
    private void initview(List<InspectionHasContentItem> list) throws Exception{
        for(int i=0;i<list.size();i++){
            View childview = (View) getActivity().getLayoutInflater().inflate(R.layout.item_maintenance_rules, null);
            TextView tv_maintenance_rules_name = (TextView) childview.findViewById(R.id.tv_maintenance_rules_name);
            TextView tv_maintenance_rules_content = (TextView) childview.findViewById(R.id.tv_maintenance_rules_content);
            tv_maintenance_rules_content.setText(content[0]);
            tv_maintenance_rules_name.setText(list.get(i).getContent());
            tv_maintenance_rules_content.setOnClickListener(this);
            llout.addView(childview);
        }
    }
    /**
     * Builds rows for stored values, with labels from getStatusName. The reason box appears only
     * when the item has a remark; an empty remark hides it.
     */
    private void initHasContentView(List<InspectionHasContentItem> list) {
        for (int i = 0; i < list.size(); i++) {
            View childview = (View) getActivity().getLayoutInflater().inflate(R.layout.item_maintenance_rules, null);
            TextView tv_maintenance_rules_name = (TextView) childview.findViewById(R.id.tv_maintenance_rules_name);
            TextView tv_maintenance_rules_content = (TextView) childview.findViewById(R.id.tv_maintenance_rules_content);
            EditText et_reason=(EditText)childview.findViewById(R.id.et_reason);
            et_reason.setVisibility(View.VISIBLE);
            et_reason.setEnabled(editable);
            if(!TextUtils.isEmpty(list.get(i).getStatusRemark())) {
                et_reason.setText(list.get(i).getStatusRemark());
            }else{
                et_reason.setVisibility(View.GONE);
            }
            tv_maintenance_rules_content.setText(list.get(i).getStatusName());
            tv_maintenance_rules_name.setText(list.get(i).getInspectionItemContent());
            if(editable){
                tv_maintenance_rules_content.setOnClickListener(this);
            }
            llout.addView(childview);
        }
    }
    /**
     * Tapping a result opens a single-choice dialog preselected on the current label. Picking an
     * entry writes that label into the row and closes the dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_maintenance_rules_content:
                final TextView tv_maintenance_rules_content = (TextView)v;
                String strContent = OAViewUtils.getText(tv_maintenance_rules_content);
                // Stays 0 when the text matches no label, so the first label is preselected.
                int index = 0;
                for(int i=0;i<content.length;i++){
                    if(strContent.equals(content[i].trim())){
                        index = i;
                    }
                }
                Dialog dialog= new AlertDialog.Builder(getActivity())
                        .setTitle("请选择内容：")
                        .setSingleChoiceItems(content, index, (dialog1, which) -> {
                            tv_maintenance_rules_content.setText(content[which]);
                            dialog1.dismiss();
                        })
                        .create();
                dialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Joins item ids in list order with ';'; for example, ids 5, 7 and 9 give "5;7;9", and an
     * empty list gives "". Positions line up with getdataValue and getReasonValue because the
     * builders add rows in list order.
     */
    public String getItemids(){
        String itemids="";
        for(int i=0;i<contentslist.size();i++){
            itemids=itemids+contentslist.get(i).getInspectionItemId();
            if(i!=contentslist.size()-1){
                itemids=itemids+";";
            }
        }
        return itemids;
    }
    /**
     * Joins each row's result code in row order. A row showing content[0], one showing "/" and one
     * with unmatched text give "1;3;": the unmatched row adds an empty code but keeps its
     * separator.
     */
    public String getdataValue(){
        String dataValue="";
        for(int i=0;i<llout.getChildCount();i++){
            TextView tv = (TextView) llout.getChildAt(i).findViewById(R.id.tv_maintenance_rules_content);
                dataValue=dataValue+getdataValue(tv);
                if(i!=llout.getChildCount()-1){
                    dataValue=dataValue+";";
                }
        }
        return dataValue;
    }
    /**
     * Maps the trimmed label text to its 1-based position in content, or to "" when no label
     * matches.
     */
    private String getdataValue(TextView tv) {
        for(int i=0;i<content.length;i++){
            if(content[i].equals(tv.getText().toString().trim())){
                return ""+(i+1);
            }
        }
        return "";
    }

    /**
     * Joins each row's reason in row order. Semicolons typed by the user become full-width ones so
     * they cannot split a field; for example, reasons "a;b" and an empty reason give "a；b;".
     */
    public String getReasonValue(){
        String reasonValue="";
        for(int i=0;i<llout.getChildCount();i++){
            TextView tv=(TextView)llout.getChildAt(i).findViewById(R.id.et_reason);
            reasonValue=reasonValue+OAViewUtils.getText(tv).replaceAll(";","；");
            if(i!=llout.getChildCount()-1){
                reasonValue=reasonValue+";";
            }
        }
        return  reasonValue;
    }




    /**
     * Restores saved answers onto rows already in llout. The three bean strings are split on ';',
     * and entry i is applied to row i only when itemIds[i] parses to the id in that row's name
     * tag, which must be a Long as set by initHasDBContentView. A missing string becomes an array
     * of nulls, which the isEmpty checks skip. String.split drops trailing empty entries, so
     * "1;2;" gives two codes and the bounds checks leave later rows untouched.
     */
    public void refreshView(InspectionCardItem bean,boolean isCanEdit) {
        editable=isCanEdit;
        LogUtils.i(TAG,"itemids--->"+bean.getItemIds());
        LogUtils.i(TAG,"dataValues--->"+bean.getDataValues());
        LogUtils.i(TAG,"reasonValues--->"+bean.getReasonValues());
        if(bean!=null&&(!TextUtils.isEmpty(bean.getItemIds())||!TextUtils.isEmpty(bean.getDataValues())||!TextUtils.isEmpty(bean.getReasonValues()))){
            String [] itemIds = bean.getItemIds()==null ? new String[llout.getChildCount()] : bean.getItemIds().split(";");
            String [] dataValues =  bean.getDataValues()==null ?  new String[llout.getChildCount()]:bean.getDataValues().split(";");
            String [] reasonValues =  bean.getReasonValues()==null ? new String[llout.getChildCount()] : bean.getReasonValues().split(";");
            LogUtils.i(TAG,"itemids[]--->"+bean.getItemIds());
            LogUtils.i(TAG,"dataValues[]--->"+bean.getDataValues());
            LogUtils.i(TAG,"reasonValues[]--->"+bean.getReasonValues());
            LogUtils.i(TAG,"llout.getChildCount()---"+llout.getChildCount());
            for(int i=0;i<llout.getChildCount();i++){
                View childview =  llout.getChildAt(i);
                TextView tv_maintenance_rules_name = (TextView) childview.findViewById(R.id.tv_maintenance_rules_name);
                TextView tv_maintenance_rules_content = (TextView) childview.findViewById(R.id.tv_maintenance_rules_content);
                EditText et_reason=(EditText)childview.findViewById(R.id.et_reason);
                // Applied to every row, even when no saved values match it.
                et_reason.setEnabled(editable);
                int itemId = ((Long) tv_maintenance_rules_name.getTag()).intValue();
                if(i<itemIds.length && !TextUtils.isEmpty(itemIds[i])&&Integer.parseInt(itemIds[i]) == itemId){
                    if(i<dataValues.length && !TextUtils.isEmpty(dataValues[i])) {
                        LogUtils.i(TAG,"datavaule---->"+dataValues[i]);
                        // Saved codes are 1-based, so "3" selects content[2].
                        tv_maintenance_rules_content.setText(content[Integer.parseInt(dataValues[i])-1]);
                    }
                    if(i<reasonValues.length && !TextUtils.isEmpty(reasonValues[i])) {
                        et_reason.setText(reasonValues[i]);
                    }
                }
            }


        }


    }




}
