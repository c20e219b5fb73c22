/*
 * Uploads one stored RepairCard per intent, looked up by the repair_id extra, and reports the
 * result through a local broadcast tagged with the card's list position. onHandleIntent rejects a
 * card that is already uploaded, unsigned, or sent while offline, and reports it at once.
 * Otherwise submitFaultHanding validates the card, attaches the signature and image files, and
 * posts it through InspectionNet.addRepair, chaining the spare-part upload when the card has
 * parts. The Rx callbacks onNext and onUploadError then save the card through RepairCardRepository
 * and broadcast its result. The static status, data and errorMsg fields carry state between
 * onHandleIntent and its checks, and are reset at the end of every intent.
 */
package com.soltebex.after_sale.service;

import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.soltebex.after_sale.bean.InspectionCardIdWrap;
import com.soltebex.after_sale.bean.RepairEvent;
import com.soltebex.after_sale.net.InspectionNet;
import com.soltebex.after_sale.net.RepairCardRepository;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.temp.RepairCard;
import com.soltebex.common.bean.temp.SparePart;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.DbUtils;

import rx.Observable;

public class RepairUploadIntentService extends IntentService {

    private static final String TAG = "RepairIntentService";
    private static boolean status = false; // upload status

    /**
     * checkParams reads this field and CheckWhetherEmpty writes errorMsg, so both are meaningful
     * only while onHandleIntent is running.
     */
    private static RepairCard data = null; // current data
    private static String errorMsg = "";   // error msg
    private DbUtils dbUtils = null;
    /**
     * Holds the id returned by the main repair request, which is then stamped on every spare part.
     */
    int  inspectionCardId;
    public static final String REPAIR_ID = "repair_id";

    public RepairUploadIntentService() {
        super("RepairUploadIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        final int position = intent.getIntExtra("upload_repair_position", -1);
        final long repairId = intent.getLongExtra(REPAIR_ID, -1);
        // If either extra is missing (the default is -1), the intent ends with no broadcast and no
        // reset.
        if (position == -1 || repairId == -1) return;

        // The result is null when no row has this id. In that case nothing is broadcast and only
        // the statics are reset.
        data = RepairCardRepository.findById(repairId);

        if (null != data) {
            // This becomes true only when submitFaultHanding has subscribed, which leaves
            // reporting to its callbacks.
            boolean sent = false;
            // check if had uploaded
            if (data.isUpload()) {
                errorMsg = getResources().getString(R.string.data_submited);
                data.setErrorMsg(errorMsg);
                status = true;
            } else {
                if (TextUtils.isEmpty(data.getCustomerSignature())) {
                    errorMsg = getString(R.string.R_string_input_signature);
                    data.setErrorMsg(errorMsg);
                    status = false;
                } else {
                    if (NetworkUtils.hasNetworkConnection(getBaseContext())) {
                        // The call returns false when checkParams rejects the card, and the reason
                        // is left in errorMsg for the broadcast below.
                        sent = submitFaultHanding(data, position);
                    } else {
                        // When offline, status stays false and errorMsg keeps its reset value "",
                        // so the broadcast carries no error_msg.
                        showToastByRunnable(this, R.string.network, Toast.LENGTH_SHORT);
                    }
                }
            }

            // A card whose upload has started is reported and saved by the upload's callback, once
            // its request has finished.
            if (!sent) {
                // For example, for an already uploaded card this broadcasts status true with the
                // data_submited text, and saveOrUpdateRepair then clears that text before storing
                // the card.
                sendBroadcast(position, status, data, errorMsg);     // send broadcast
                data.setErrorMsg(errorMsg);          // save error message
                saveOrUpdateRepair(data);         // save current status
            }
        }

        status = false;      // reset status as default
        // Pending upload callbacks hold their own reference to the card, so clearing the static
        // field here does not affect them.
        data = null;         // reset data as default
        errorMsg = "";       // reset error message
    }


    /**
     * 本地广播发送消息
     *
     * @param position
     * @param status
     */
    private void sendBroadcast(int position, boolean status, RepairCard data, String errorMsg) {
        // The card must not be null. repair_netwrok_id carries whatever server id the card
        // currently holds, which the upload callbacks set on success.
        final Intent localIntent = new Intent("repair.uploadHead")
                .putExtra("repair.status", status)
                .putExtra("upload_repair_position", position)
                .putExtra("repair_netwrok_id", data.getInspectionCardId());
        // error_msg is added only when it is non-empty, so a code 217 failure or an offline
        // failure arrives without it.
        if (!TextUtils.isEmpty(errorMsg)) {
            localIntent.putExtra("error_msg", errorMsg);
        }
        LocalBroadcastManager.getInstance(this.getBaseContext()).sendBroadcast(localIntent);
    }

    /**
     * 提交维修记录
     */
    private boolean submitFaultHanding(RepairCard data, int position) {
        // checkParams validates the static data field, which onHandleIntent set to this same card.
        if (checkParams()) {
            List<File> localFiles = new ArrayList<>();
            //1 签字
            if (!TextUtils.isEmpty(data.getCustomerSignature().trim())) {
                localFiles.add(new File(data.getCustomerSignature().trim()));
            }

            //2 图片
            if (null != data.getInspectionCardImageUrlArrays() && data.getInspectionCardImageUrlArrays().size() > 0) {
                localFiles.addAll(ImagePath.imageUrl2FileList(data.getInspectionCardImageUrlArrays()));
            }

            // The file list is stored on the card so that InspectionNet.addRepair can send the
            // files with it.
            data.setLocalFiles(localFiles);

            Observable<Result<InspectionCardIdWrap>> observable = InspectionNet.addRepair(data);

            //有配件
            if (data.hasSparePart()) {
                // A failed main request is reported through onNext and replaced by an empty
                // stream, so the subscriber below never sees it. On code 1 the server id is
                // stamped on the card and on each spare part before the part list is sent, and the
                // result of that second request decides the outcome.
                observable.flatMap(result -> {
                    if (result.Code != 1) {
                        onNext(result, data, position);
                        return Observable.empty();
                    }
                    // save repair id for subscribe
                    inspectionCardId = result.Data.getInspectionCardId();
                    // update repair id
                    data.setInspectionCardId((long) inspectionCardId);
                    List<SparePart> spareParts = data.getMInspectionCardReplacementParts();
                    for (int i = 0; i < spareParts.size(); i++) {
                        spareParts.get(i).setInspectionCardId((long) inspectionCardId);
                    }
                    return InspectionNet.addRepairSparePartList(data.getMInspectionCardReplacementParts());
                }).subscribe(result -> onNext(result,data, position), throwable -> onUploadError(throwable, data, position));
            } else {
                // without sparepart submit
                observable.subscribe(result -> {
                    // Only code 1 supplies a new id. For any other code the card keeps the id it
                    // already had.
                    if (result.Code == 1) {
                        data.setInspectionCardId((long) result.Data.getInspectionCardId());
                    }
                    onNext(result,data, position);
                }, throwable -> onUploadError(throwable, data, position));
            }
            // Returning true tells onHandleIntent not to broadcast or save the card itself.
            return true;
        }
        return false;
    }

    /**
     * Code 217 is ignored without a message. Any other code other than 1 is shown as an error.
     * The card's own result is saved and broadcast, so no other card's upload can change it.
     */
    private void onNext(Result result, RepairCard repairCard, int position) {
        if (result.Code == 1) {
            repairCard.setUpload(true);
            repairCard.setErrorMsg("");
            // The card is saved before the broadcast and the RepairEvent go out, so both refer to
            // stored state.
            RepairCardRepository.saveOrUpdate(repairCard);
            sendBroadcast(position, true, repairCard, "");
            notifyRepairDataChanged();
        } else {
            // The message stays empty for 217, so no toast is shown, the stored message is
            // cleared, and the broadcast has no error_msg.
            String error = "";
            if (217 != result.Code) {
                error = result.Message;
                Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
            }
            repairCard.setErrorMsg(error);
            RepairCardRepository.saveOrUpdate(repairCard);
            sendBroadcast(position, false, repairCard, error);
        }
    }

    private void onUploadError(Throwable throwable, RepairCard repairCard, int position) {
        throwable.printStackTrace();
        // When the throwable has no message, the network string is stored and broadcast instead.
        repairCard.setErrorMsg(TextUtils.isEmpty(throwable.getMessage()) ? getString(R.string.network) : throwable.getMessage());
        RepairCardRepository.saveOrUpdate(repairCard);
        sendBroadcast(position, false, repairCard, repairCard.getErrorMsg());
    }

    private void notifyRepairDataChanged() {
       EventBus.getDefault().post( new RepairEvent(true));
    }


    private void submitData(Map<String, String> params, List<File> localFiles) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiAddinspectionreportpost());
        String s = BaseRepository.postFileAsString(url, params, localFiles);
        Result<InspectionCardIdWrap> result = GsonUtils.parseGsonData(s, InspectionCardIdWrap.class);
        if (1 == result.Code) {
            if (result.Data.getInspectionCardId() != 0) {
                // 提交报修项目
                findLocalReplaceItemAndSubmit(result.Data.getInspectionCardId());
            }
        } else if (217 != result.Code) {
            errorMsg = result.Message;
            Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
        }
    }

    private boolean checkParams() {
        boolean upload = false;
        // A card with no spare parts is marked as uploaded only once the server accepts it.
        if (CheckWhetherEmpty(data)) {
            // if not set spareparts, mean with none.
            List<SparePart> tempList = data.getMInspectionCardReplacementParts();
            // Parts are checked only when the list is non-empty, because checkTable returns false
            // for an empty list. Example: with three parts where the second fails
            // checktravletable, the loop stops there, errorMsg is set to
            // please_fill_in_parts_info, and the card is rejected.
            if (null != tempList && tempList.size() != 0 && !checkTable(tempList)) {
                errorMsg = getString(R.string.please_fill_in_parts_info);
                return upload;
            }
            upload = true;
        }
        return upload;
    }


    private boolean checkTable(List<SparePart> spareParts) {
        boolean check = false;
        LogUtils.i(TAG, "spareParts-->len--->" + spareParts.size());
        // The method returns false for an empty list and stops at the first part that fails.
        if (spareParts.size() != 0) {
            for (SparePart record : spareParts) {
                check = record.checktravletable(); //  全部填写，才执行
                if (!check) break;
            }
        }
        return check;
    }

    /**
     * 检测报修单号和签名是否为空
     */
    public boolean CheckWhetherEmpty(RepairCard dataAll) {
        boolean check = true;
        // The number is tested before the signature, so a card missing both gets the
        // please_input_inspection_number message.
        if (!MyUtils.checkStrNotNull(dataAll.getInspectionCardNumber())
                || !MyUtils.checkStrNotNull(dataAll.getCustomerSignature())) {
            check = false;
            if (!MyUtils.checkStrNotNull(dataAll.getInspectionCardNumber())) {
                errorMsg = getString(R.string.please_input_inspection_number);
            } else if (!MyUtils.checkStrNotNull(dataAll.getCustomerSignature())) {
                errorMsg = getString(R.string.please_input_signature);
            }
        }
        return check;
    }

    /**
     * find local replaceparts and submit
     *
     */
    private void findLocalReplaceItemAndSubmit(int inspectionCardId) {
        data.setInspectionCardId((long) inspectionCardId);
        List<SparePart> tempList = data.getMInspectionCardReplacementParts();
        if (tempList.size() == 0) {
            status = true;
            data.setUpload(true);
        } else {
            submitList(tempList);
        }
    }

    /**
     * update data
     *
     */
    private void saveOrUpdateRepair(RepairCard dataAll) {
        // errorMsg must not be null here. In the already uploaded case it equals data_submited, so
        // that notice is not kept in the stored card.
        if (errorMsg.equals(getString(R.string.data_submited))) {
            dataAll.setErrorMsg("");
        }
        RepairCardRepository.saveOrUpdate(dataAll);
    }

    /**
     * submit sparepart list item
     *
     * @param list
     */
    private void submitList(List<SparePart> list) {
        InspectionNet.addRepairSparePartList(list).subscribe(result -> {
            if (result.Code == 1) {
                status = true;
                data.setUpload(true);
                RepairCardRepository.saveOrUpdate(data);
            } else {
                Toast.makeText(getBaseContext(), result.Message, Toast.LENGTH_SHORT).show();
                errorMsg = result.Message;
            }
        }, Throwable::printStackTrace);
    }




    /**
     * show toast by runnable
     *
     * @param context
     * @param strId
     * @param duration
     */
    private void showToastByRunnable(IntentService context, int strId, int duration) {
        // onHandleIntent runs on a worker thread, so the toast is posted to the main looper.
        Handler mainLooper = new Handler(Looper.getMainLooper());
        mainLooper.post(() -> Toast.makeText(context, strId, duration).show());
    }





}
