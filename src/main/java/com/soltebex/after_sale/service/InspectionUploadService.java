/*
 * Worker that takes one InspectionCardItem per intent and reports its upload result through a
 * local broadcast tagged with the card's list position. onHandleIntent first rejects a card that
 * is already marked uploaded or has no customer signature, and broadcasts that result at once.
 * Otherwise addInspectionCard checks connectivity and subscribes to
 * InspectionNet.addInspectionCardTimes. On code 1 it records the server's test id, marks the card
 * uploaded, saves it through InspectionCardItemRepository and posts an InspectionEvent on
 * EventBus. Both the early checks and the upload callbacks report through sendBroadcast.
 */
package com.soltebex.after_sale.service;

import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.soltebex.after_sale.bean.InspectionEvent;
import com.soltebex.after_sale.fragment.AddInspectionItemFragment;
import com.soltebex.after_sale.fragment.InspectionListFragment_Offline;
import com.soltebex.after_sale.net.InspectionCardItemRepository;
import com.soltebex.after_sale.net.InspectionNet;
import com.soltebex.common.bean.InspectionCardItem;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public  class InspectionUploadService extends IntentService {

    private static final String ACTION_INSPECTION_UPLOAD = "com.soltebex.dherss.fragment.Inspection.uploadHead";
    private int id;
    /**
     * Only the early checks in onHandleIntent use these two values, and they are reset right after
     * their broadcast, so each intent starts with false.
     */
    private static boolean status = false;
    private static final String TAG = "InspectionUploadService";
    private static String errorMsg = "";


    public InspectionUploadService() {
        super("InspectionUploadService");
    }
    public InspectionUploadService(String name) {
        super("InspectionUploadService");
    }



    @Override
    protected void onHandleIntent(Intent intent) {
        // The default is -1 when the extra is missing, and the value is echoed back unchanged in
        // every broadcast for this card.
        final int position = intent.getIntExtra("upload_inspection_position", -1);
        // The card must be present in the intent, because it is dereferenced straight away.
        InspectionCardItem bean = intent.getParcelableExtra(InspectionListFragment_Offline.DATA);
        LogUtils.i(TAG, "bean-->" + bean);

        // An already uploaded card is reported with status true and the data_submited text. Here
        // the message is set only on this in-memory copy and is not saved.
        if (bean.isUpload()) {
            errorMsg = getString(R.string.data_submited);
            bean.setErrorMsg(errorMsg);
            status = true;
        } else if (TextUtils.isEmpty(bean.getCustomerSignature())) {
            errorMsg = getString(R.string.R_string_input_signature);
            bean.setErrorMsg(errorMsg);
            status = false;
        } else {
            // The upload's callback sends the broadcast, once this card's request has finished.
            addInspectionCard(bean, position);
            return;
        }

        sendBroadcast(position, status, errorMsg, null);
        // reset originial status
        status = false;
        errorMsg = null;



    }

    private void addInspectionCard(@NonNull InspectionCardItem bean, final int position) {
        // Without a connection the method shows a toast through ToastUtils.showToastByRunnable and
        // broadcasts failure with no error message.
        if (NetworkUtils.hasNetworkConnection(getBaseContext())) {
            // The card is sent with the ADD_NO_NUMBER type from AddInspectionItemFragment.
            InspectionNet.addInspectionCardTimes(bean, AddInspectionItemFragment.Type.ADD_NO_NUMBER).subscribe(result -> {
                // Code 1 means success. Code 217 is deliberately left without an error message.
                // The result is kept in locals, so no other card's upload can change it.
                String cardTestId = "";
                String error = null;
                if (1 == result.Code) {
                    if (result.Data != null) {
                        cardTestId = result.Data.getInspectionCardTestId();
                    }
                    // If Data is null, the empty id is stored.
                    bean.setInspectionCardTestId(cardTestId);
                    bean.setUpload(true);
                    // The card is saved only after the id and the upload flag are set, so the
                    // stored row carries both before the EventBus event goes out.
                    InspectionCardItemRepository.saveOrUpdate(bean);
                    notifyInspectionDataChanged();
                } else if (217 != result.Code) {
                    error = result.Message;
                }
                // For example, code 217 gives status false with a null error and an empty test id,
                // so the broadcast carries neither extra.
                sendBroadcast(position, 1 == result.Code, error, cardTestId);
            }, throwable -> {
                throwable.printStackTrace();
                // A throwable with no message is reported by its toString text, so the receiver
                // still gets a reason.
                sendBroadcast(position, false, TextUtils.isEmpty(throwable.getMessage()) ? throwable.toString() : throwable.getMessage(), null);
            });
        } else {
            ToastUtils.showToastByRunnable(this, R.string.network, Toast.LENGTH_SHORT);
            sendBroadcast(position, false, null, null);
        }
    }

    private void notifyInspectionDataChanged() {
        EventBus.getDefault().post(new InspectionEvent(true));
    }

    /**
     * Receivers always get the status and the position. The two optional extras are left out when
     * they are empty, so a missing extra means no value.
     */
    private void sendBroadcast(int position, boolean status, String errorMsg, String inspectionCardTestId) {
        final Intent localIntent = new Intent("InspectionReceiver.uploadHead")
                .putExtra("InspectionReceiver.status", status)
                .putExtra("upload_inspection_position", position);
        if (!TextUtils.isEmpty(errorMsg)) {
            localIntent.putExtra("error_message", errorMsg);
        }
        if (!TextUtils.isEmpty(inspectionCardTestId)) {
            localIntent.putExtra("inspection_network_id", inspectionCardTestId);
        }
        // LocalBroadcastManager delivers only inside this app's process.
        LocalBroadcastManager.getInstance(this.getBaseContext()).sendBroadcast(localIntent);
    }


}
