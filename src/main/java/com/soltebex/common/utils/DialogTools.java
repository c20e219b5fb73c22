/*
 * Shows a dialog for choosing a means of transport and writes the choice back into a TextView. The
 * dialog preselects the radio button whose label equals the TextView's text, or puts that text in
 * the free-text other field. Radio changes then update the shared static transportStr, and the OK
 * button copies it into the TextView and passes it to an optional listener. Cancel leaves the
 * TextView unchanged.
 */
package com.soltebex.common.utils;

import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.jakewharton.rxbinding.widget.RxRadioGroup;

import rx.functions.Action1;

public class DialogTools {

    /**
     * Static, so every dialog from this class shares it; each call resets it from the TextView.
     */
    static String transportStr;

    public static void showTransportDialog(final Activity activity, final TextView textView, final SelectListener selectListener){
        transportStr=OAViewUtils.getText(textView);
        View view = activity.getLayoutInflater().inflate(R.layout.transport, null);
        final RadioGroup rgTransport = (RadioGroup) view.findViewById(R.id.rg_transport);
        RadioButton rdOther=(RadioButton) view.findViewById(R.id.rd_other);
        final EditText etOther=(EditText) view.findViewById(R.id.et_other);
        boolean isChecked=false;
        // Every child of the group is cast to RadioButton; the first whose text equals the current
        // value is checked.
        for(int i=0;i<rgTransport.getChildCount();i++){
            RadioButton rd = (RadioButton) rgTransport.getChildAt(i);
            if(transportStr.equals(OAViewUtils.getText(rd))){
                rd.setChecked(true);
                isChecked=true;
                break;
            }
        }
        // Non-empty text that matches no label is taken as a custom entry and shown in the other
        // field.
        if(!isChecked && transportStr.length()!=0){
            etOther.setText(transportStr);
            etOther.setVisibility(View.VISIBLE);
            rdOther.setChecked(true);
        }
        //监听changed事件
        RxRadioGroup.checkedChanges(rgTransport).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                // RxBinding emits the current checked id on subscribe, so the preselection above
                // also runs through here. Each change hides the other field first; only the other
                // button shows it again and sets transportStr to "", the marker the OK handler
                // uses to read the typed text instead.
                etOther.setVisibility(View.GONE);
                switch (checkedId) {
                    case R.id.rd_taxi:
                        transportStr = activity.getString(R.string.taking_taxi);
                        break;
                    case R.id.rd_self_driving:
                        transportStr = activity.getString(R.string.self_driving);
                        break;
                    case R.id.rd_car:
                        transportStr = activity.getString(R.string.automobile);
                        break;
                    case R.id.rd_train:
                        transportStr = activity.getString(R.string.train);
                        break;
                    case R.id.rd_plane:
                        transportStr = activity.getString(R.string.airplane);
                        break;
                    case R.id.rd_ship:
                        transportStr = activity.getString(R.string.shipping);
                        break;
                    case R.id.rd_other:
                        etOther.setVisibility(View.VISIBLE);
                        transportStr="";
                        break;
                }
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.title_please_select_transportation).setView(view)
                .setPositiveButton(R.string.ok,new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // With the other button checked, the typed text replaces the empty marker.
                        if("".equals(transportStr)){
                            transportStr=OAViewUtils.getText(etOther);
                        }
                        textView.setText(transportStr);
                        if(selectListener!=null){
                            selectListener.getValue(transportStr);
                        }
                    }
                }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Without a listener, the choice is only written into textView.
     */
    public static void showTransportDialog(final Activity activity, final TextView textView){
        showTransportDialog(activity,textView,null);
    }

    public interface SelectListener{
        void getValue(String value);
    }

}
