/*
 * Builds a vertical list of inspection rows inside llout, one inflated item_maintenance_rules view
 * per item, and reads the user's choices back as ';'-joined strings. newInstance packs the mode,
 * id and card into arguments, and onCreate unpacks them. onActivityCreated then sets editability
 * from the mode, and both add modes ask MaintenanceNet for the item list, passing it the handler.
 * The handler turns a received list into rows: message 146 gives blank rows that default to the
 * first choice, while MSG_WHAT_RULE_LIST gives rows filled with saved status names and remarks.
 * refreshView builds rows from a detail bean instead. Callers then collect getItemids, which walks
 * contentslist, and getdataValue and getReasonValue, which walk the rows in llout.
 */
package com.soltebex.after_sale.fragment;

import a8.soltebex.com.precommon.utils.EnumUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;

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
import com.soltebex.after_sale.bean.InspectionCardItemDetailNew;
import com.soltebex.common.bean.InspectionCardItem;
import com.soltebex.common.bean.temp.InspectionHasContentItem;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.net.MaintenanceNet;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceRulesActivityFragmentNew extends Fragment implements View.OnClickListener {
    private static final String TAG = MaintenanceRulesActivityFragmentNew.class.getSimpleName();

    private static final String ARG_DATA = "data";
    private static final String ARG_HAS_CONTENT = "hasContent";
    private static final String ARG_TYPE = "type";
    private static final String ARG_ID = "id";
    private static final int MSG_DB_RESULT = 4388;
    /**
     * Message code for a list carrying saved status names and remarks, which initHasContentView
     * renders.
     */
    private static final int MSG_WHAT_RULE_LIST = 274;


    /**
     * Row container. Each child is one inflated item_maintenance_rules view, and getdataValue and
     * getReasonValue read the children in order.
     */
    LinearLayout llout;
    /**
     * Last list received by the handler. getItemids reads it, so it stays empty until a list
     * arrives.
     */
    List<InspectionHasContentItem> contentslist = new ArrayList<>();

    private AddInspectionItemFragment.Type type;
    private InspectionCardItem bean;
    private boolean editable;
    private String id;

    /**
     * Consumes lists passed in msg.obj. The casts are unchecked, so any other object type fails at
     * the cast.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 146:
                    contentslist = (List<InspectionHasContentItem>) msg.obj;
                    // An empty or null result leaves no rows and an empty contentslist,
                    // so getItemids returns "".
                    if(contentslist ==null||contentslist.size()==0){
                        contentslist = new ArrayList<>();
                        return;
                    }
                    // Layout errors are logged and swallowed so one bad item does not crash the
                    // screen. Rows added before the failure stay in llout.
                    try {
                        initview(contentslist);
                    }catch (Exception e){
                        LogUtils.e(TAG,"加载布局出现问题");
                        e.printStackTrace();
                    }


                    break;
                case MSG_WHAT_RULE_LIST:
                    contentslist = (List<InspectionHasContentItem>) msg.obj;
                    if(contentslist ==null||contentslist.size()==0){
                        return;
                    }
                    // The fragment may be detached by the time the message arrives, and
                    // getActivity is needed to inflate rows.
                    if (getActivity() == null) {
                        return;
                    }
                    initHasContentView(contentslist);
                    break;
            }
        }
    };

    /**
     * The three choices a row can show. getdataValue reports a choice as its index plus one, so
     * reordering this array changes the codes that are sent.
     */
    final String[] content = {"通过","不通过","/"};





    /**
     * Stores type by its ordinal, so onCreate maps the int back through the same enum order.
     */
    public static MaintenanceRulesActivityFragmentNew newInstance(AddInspectionItemFragment.Type type, String id, InspectionCardItem bean) {
        MaintenanceRulesActivityFragmentNew fragment = new MaintenanceRulesActivityFragmentNew();
        Bundle args = new Bundle();

        args.putInt(ARG_TYPE, type.ordinal());
        args.putString(ARG_ID, id);
        args.putParcelable(ARG_DATA, bean);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = EnumUtils.valueOf(AddInspectionItemFragment.Type.class, getArguments().getInt(ARG_TYPE));
            bean = getArguments().getParcelable(ARG_DATA);
            id = getArguments().getString(ARG_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_maintenance_rules_new, container, false);

        llout = (LinearLayout) view.findViewById(R.id.llout);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both add modes request the item list. EDIT, SHOW and SHOW_DB only set editable and leave
        // the rows to come from the handler or refreshView. type comes from the arguments, so the
        // fragment must be created through newInstance for this switch to have a value.
        switch (type) {
            case ADD_NO_NUMBER:
                getInspectionItem();
                editable = true;
                break;
            case ADD_NUMBER:
                getInspectionItem();
                editable = true;
                break;
            case EDIT:
                editable = true;
                break;
            case SHOW:
                editable = false;
                break;
            case SHOW_DB:
                editable = false;
                break;
        }
    }

    private void getInspectionItem(){
        MaintenanceNet.postFindInspectionItemContent(handler);
    }

    private void initHasDBContentView(List<InspectionHasContentItem> list){
        for(int i=0;i<list.size();i++){
            View childview = getActivity().getLayoutInflater().inflate(R.layout.item_maintenance_rules, null);
            TextView tv_maintenance_rules_name = (TextView) childview.findViewById(R.id.tv_maintenance_rules_name);
            TextView tv_maintenance_rules_content = (TextView) childview.findViewById(R.id.tv_maintenance_rules_content);
            EditText et_reason = childview.findViewById(R.id.et_reason);
            if(editable){
                tv_maintenance_rules_content.setOnClickListener(this);
            }
            et_reason.setEnabled(editable);
            if(!TextUtils.isEmpty(list.get(i).getStatusRemark())){
                et_reason.setText(list.get(i).getStatusRemark());
            }
            tv_maintenance_rules_name.setText(list.get(i).getContent());
            tv_maintenance_rules_name.setTag(list.get(i).getInspectionItemId());
            llout.addView(childview);
        }
    }
    /**
     * Fresh rows: each starts at content[0] and is always clickable, whatever editable is. No
     * reason text is set.
     */
    private void initview(List<InspectionHasContentItem> list) throws Exception{

        for (int i = 0; i < list.size(); i++) {
            View childview = getActivity().getLayoutInflater().inflate(R.layout.item_maintenance_rules, null);
            TextView tv_maintenance_rules_name = (TextView) childview.findViewById(R.id.tv_maintenance_rules_name);
            TextView tv_maintenance_rules_content = (TextView) childview.findViewById(R.id.tv_maintenance_rules_content);

            tv_maintenance_rules_content.setText(content[0]);
            tv_maintenance_rules_name.setText(list.get(i).getContent());
            tv_maintenance_rules_content.setOnClickListener(this);
            llout.addView(childview);
        }
    }

    /**
     * Rows for saved results. The reason box shows only when the item has a remark, and the status
     * can be changed by tapping only when editable.
     */
    private void initHasContentView(List<InspectionHasContentItem> list){
        for(int i=0;i<list.size();i++){
            View childview = getActivity().getLayoutInflater().inflate(R.layout.item_maintenance_rules, null);
            TextView tv_maintenance_rules_name = (TextView) childview.findViewById(R.id.tv_maintenance_rules_name);
            TextView tv_maintenance_rules_content = (TextView) childview.findViewById(R.id.tv_maintenance_rules_content);
            EditText et_reason = childview.findViewById(R.id.et_reason);
            et_reason.setVisibility(View.VISIBLE);
            et_reason.setEnabled(editable);
            if(!TextUtils.isEmpty(list.get(i).getStatusRemark())){
                et_reason.setText(list.get(i).getStatusRemark());
            }else {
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_maintenance_rules_content:
                final TextView tv_maintenance_rules_content = (TextView) view;
                final String strContent = OAViewUtils.getText(tv_maintenance_rules_content);

                // Preselects the row's current choice; text matching no entry in content falls
                // back to index 0. Example: a row showing content[2] opens with index 2 checked.
                int index = 0;
                for (int i = 0; i < content.length; i++) {
                    if (strContent.equals(content[i].trim()))
                        index = i;
                }
                AlertDialog dialog = new AlertDialog.Builder(getActivity())

                        .setTitle("请选择内容：")
                        .setSingleChoiceItems(content, index, (dialog1, which) -> {
                            // Picking writes the label back into the row, and that label is what
                            // getdataValue later reads.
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
     * 获取巡检项ID
     * @return
     */
    public String getItemids(){
        // Joins ids with ';' and no trailing separator: ids 7 and 9 give "7;9", one id gives "7",
        // and none gives "".
        String itemids="";
        for(int i=0;i<contentslist.size(); i++){
            itemids=itemids+contentslist.get(i).getInspectionItemId();
            if(i!=contentslist.size()-1){
                itemids=itemids+";";
            }
        }
        return itemids;
    }

    /**
     * 获取状态值
     * @return
     */
    public String getdataValue(){
        String dataValue="";
        // One code per row in llout order. A row whose text matches no choice contributes an empty
        // code, so rows showing content[0], an unmatched text and content[2] give "1;;3".
        for(int i=0 ; i<llout.getChildCount(); i++){
            TextView tv = (TextView) llout.getChildAt(i).findViewById(R.id.tv_maintenance_rules_content);
            dataValue= dataValue+getdataValue(tv);
            if(i!=llout.getChildCount()-1){
                dataValue=dataValue+";";
            }
        }
        return dataValue;
    }

    private String getdataValue(TextView tv){
        String s = "";
        // Text is trimmed before matching. Returns "" when nothing matches.
        for (int i = 0; i < content.length; i++) {
            if (content[i].equals(tv.getText().toString().trim())) {
                s = "" + (i + 1);
                break;
            }
        }
        return s;
    }

    /**
     * 获取状态note
     * @return
     */
    public String getReasonValue(){
        String reasonValue="";
        for(int i=0 ; i<llout.getChildCount(); i++){
            TextView tv = (TextView) llout.getChildAt(i).findViewById(R.id.et_reason);
            // Semicolons typed by the user become full-width ones so they cannot be mistaken for
            // the row separator: "a;b" is sent as "a；b". Hidden reason boxes still add their text,
            // keeping one entry per row.
            reasonValue= reasonValue+OAViewUtils.getText(tv).replaceAll(";","；");
            if(i!=llout.getChildCount()-1){
                reasonValue=reasonValue+";";
            }
        }
        return reasonValue;
    }

    public void refreshView(InspectionCardItemDetailNew bean,boolean isCanEdit){
        // editable is set before the early return, so it changes even when the bean has no data.
        // Rows built here get no click listener and are appended to whatever rows llout already
        // holds. The method needs an attached activity and a created view.
        editable = isCanEdit;
        if(bean==null||bean.getNewInspectionItemData()==null){
            return;
        }
        List<InspectionCardItemDetailNew.NewInspectionItemDataBean> newInspectionItemData = bean.getNewInspectionItemData();
        if(newInspectionItemData!=null&&newInspectionItemData.size()>0){
            for(int i=0;i<newInspectionItemData.size();i++){
                View childview = getActivity().getLayoutInflater().inflate(R.layout.item_maintenance_rules, null);
                TextView tv_maintenance_rules_name = (TextView) childview.findViewById(R.id.tv_maintenance_rules_name);
                TextView tv_maintenance_rules_content = (TextView) childview.findViewById(R.id.tv_maintenance_rules_content);
                EditText et_reason = childview.findViewById(R.id.et_reason);
                et_reason.setVisibility(View.VISIBLE);
                et_reason.setEnabled(editable);
                if(!TextUtils.isEmpty(newInspectionItemData.get(i).getStatusRemark())){
                    et_reason.setText(newInspectionItemData.get(i).getStatusRemark());
                }else {
                    et_reason.setVisibility(View.GONE);
                }
                tv_maintenance_rules_content.setText(newInspectionItemData.get(i).getStatusName());
                tv_maintenance_rules_name.setText(newInspectionItemData.get(i).getInspectionItemContent());
                llout.addView(childview);
            }

        }

    }
}
