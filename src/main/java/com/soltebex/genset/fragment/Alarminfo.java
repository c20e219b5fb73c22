/*
 * Shows alarm statuses decoded from a JSON response. onCreateView inflates R.layout.fragment3, and
 * initView binds one TextView and one row LinearLayout for each of 23 statuses, plus a pair for
 * the server date. parserJson unwraps the response's data object through getDetail and maps it
 * with Gson onto GeneratorDetail. It then turns each numeric status string into a string resource,
 * hiding the row on "0" and painting "3" red. initView must run before parserJson, because
 * parserJson writes into the views that initView looks up; separately, a Handler re-posts message
 * 1 to itself from onResume until onPause or onDestroy removes it.
 */
package com.soltebex.genset.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.google.gson.Gson;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.bean.GeneratorDetail;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

@SuppressLint("SimpleDateFormat")
public class Alarminfo extends Fragment {
    private int TIME = 5000;
    /**
     * Root view inflated in onCreateView; every findViewById in initView goes through it, so it
     * must be assigned before initView runs.
     */
    View view;
    /**
     * Holds the latest Gson-mapped response; it is replaced only when getDetail returns a non-null
     * data object, so a failed response keeps the previous value.
     */
    GeneratorDetail userInfo;
    private static final String TAG = "Alarminfo";
    /**
     * Static and package-visible, so one flag is shared by every instance of this fragment in the
     * process, and any code in the package can flip it; clases reads it to decide whether to
     * finish the host activity.
     */
    static Boolean finishs = false;
    /**
     * Rows alarminfo_lin1 to alarminfo_lin23 pair in order with the 23 status TextViews declared
     * below; parserJson hides row N when status N is "0". alarminfo_date wraps the server date and
     * is hidden when no usable date arrives.
     */
    LinearLayout alarminfo_lin1, alarminfo_lin2, alarminfo_lin3,
            alarminfo_lin4, alarminfo_lin5, alarminfo_lin6, alarminfo_lin7, alarminfo_lin8,
            alarminfo_lin9, alarminfo_lin10, alarminfo_lin11, alarminfo_lin12, alarminfo_lin13,
            alarminfo_lin14, alarminfo_lin15, alarminfo_lin16, alarminfo_lin17, alarminfo_lin18,
            alarminfo_lin19, alarminfo_lin20, alarminfo_lin21, alarminfo_lin22, alarminfo_lin23,alarminfo_date;
    /**
     * ServerTime receives the formatted date; each other view receives the decoded text of the
     * status its name matches, as read through the same-named getter on getAlarminfo().
     */
    TextView ServerTime, IsWaterTemperatureHigh, IsOilPressureLow, IsOverSpeed,
            IsStorageBatteryVoltageFail, IsStartUpFail, IsVoltageLow, IsVoltageHigh,
            IsFrequencyLow, IsFrequenctHigh, IsSynchronousFail, IsPhaseSequenceWrong, IsOverload,
            IsOverCurrent, IsGroundFault, IsOilPressureSenderFault, IsCoolantTemperatureSenderFault,
            IsOilTemperatureSenderFault, IsFuelLevelSenderFault, IsMagneticPickUpFault, IsInputAlarm,
            IsEmergencyShutDown, IsSwitchClosingFail, IsSwitchCuttingFail;
    /**
     * Rebuilt on every parserJson call with pattern yyyy-MM-dd and the device's default locale and
     * time zone; the class-level SuppressLint silences lint's warning about that implicit locale.
     */
    SimpleDateFormat sdf;
    Context context;
    // Re-posts itself every 3 seconds while the fragment is resumed
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Each delivery schedules the next one 3000 ms later and does no other work. Because
            // only onResume starts the chain and onPause clears it, one message 1 is normally
            // pending at a time; an extra sendEmptyMessage(1) would start a second chain running
            // alongside.
            handler.sendEmptyMessageDelayed(1, 3000);
            // Returning true marks the message as consumed, so the Handler's own handleMessage is
            // not called after this callback.
            return true;
        }
    });
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would give the view a parent twice and fail.
        view = inflater.inflate(R.layout.fragment3, container, false);
        // Must follow the inflate, since initView reads every child through view.
        initView();
        return view;
    }

    /**
     * Looks up each view once and caches it in a field so parserJson can update them without
     * further lookups. Results are cast directly; an id absent from fragment3 leaves its field
     * null, and the failure only surfaces later as a NullPointerException when parserJson touches
     * that field.
     */
    private void initView() {
        ServerTime = (TextView) view.findViewById(R.id.alarminfo_time);
        // The date row is separate from the 23 status rows; parserJson hides it as a whole when
        // the date is missing.
        alarminfo_date = (LinearLayout)view.findViewById(R.id.alarminfo_date);
        IsWaterTemperatureHigh = (TextView) view.findViewById(R.id.alarminfo_WaterTempHigh);
        // Each status view is followed by its row. parserJson hides rows by this pairing, not by
        // any link between the two ids in the layout.
        alarminfo_lin1 = (LinearLayout) view.findViewById(R.id.alarminfo_lin1);
        IsOilPressureLow = (TextView) view.findViewById(R.id.alarminfo_IsOilPressureLow);
        alarminfo_lin2 = (LinearLayout) view.findViewById(R.id.alarminfo_lin2);
        IsOverSpeed = (TextView) view.findViewById(R.id.alarminfo_IsOverSpeed);
        alarminfo_lin3 = (LinearLayout) view.findViewById(R.id.alarminfo_lin3);
        IsStorageBatteryVoltageFail = (TextView) view.findViewById(R.id.alarminfo_IsStorageBattery);
        alarminfo_lin4 = (LinearLayout) view.findViewById(R.id.alarminfo_lin4);
        IsStartUpFail = (TextView) view.findViewById(R.id.alarminfo_IsStartUpFail);
        alarminfo_lin5 = (LinearLayout) view.findViewById(R.id.alarminfo_lin5);
        IsVoltageLow = (TextView) view.findViewById(R.id.alarminfo_IsVoltageLow);
        alarminfo_lin6 = (LinearLayout) view.findViewById(R.id.alarminfo_lin6);
        IsVoltageHigh = (TextView) view.findViewById(R.id.alarminfo_IsVoltageHigh);
        alarminfo_lin7 = (LinearLayout) view.findViewById(R.id.alarminfo_lin7);
        IsFrequencyLow = (TextView) view.findViewById(R.id.alarminfo_IsFrequencyLow);
        alarminfo_lin8 = (LinearLayout) view.findViewById(R.id.alarminfo_lin8);
        IsFrequenctHigh = (TextView) view.findViewById(R.id.alarminfo_IsFrequenctHigh);
        alarminfo_lin9 = (LinearLayout) view.findViewById(R.id.alarminfo_lin9);
        IsSynchronousFail = (TextView) view.findViewById(R.id.alarminfo_IsSynchronousFail);
        alarminfo_lin10 = (LinearLayout) view.findViewById(R.id.alarminfo_lin10);
        IsPhaseSequenceWrong = (TextView) view.findViewById(R.id.alarminfo_IsPhaseSeq);
        alarminfo_lin11 = (LinearLayout) view.findViewById(R.id.alarminfo_lin11);
        IsOverload = (TextView) view.findViewById(R.id.alarminfo_IsOverload);
        alarminfo_lin12 = (LinearLayout) view.findViewById(R.id.alarminfo_lin12);
        IsOverCurrent = (TextView) view.findViewById(R.id.alarminfo_IsOverCurrent);
        alarminfo_lin13 = (LinearLayout) view.findViewById(R.id.alarminfo_lin13);
        IsGroundFault = (TextView) view.findViewById(R.id.alarminfo_IsGroundFault);
        alarminfo_lin14 = (LinearLayout) view.findViewById(R.id.alarminfo_lin14);
        IsOilPressureSenderFault = (TextView) view.findViewById(R.id.alarminfo_IsOilPressures);
        alarminfo_lin15 = (LinearLayout) view.findViewById(R.id.alarminfo_lin15);
        IsCoolantTemperatureSenderFault = (TextView) view.findViewById(R.id.alarminfo_IsCoolantTemp);
        alarminfo_lin16 = (LinearLayout) view.findViewById(R.id.alarminfo_lin16);
        IsOilTemperatureSenderFault = (TextView) view.findViewById(R.id.alarminfo_IsOilTempera);
        alarminfo_lin17 = (LinearLayout) view.findViewById(R.id.alarminfo_lin17);
        IsFuelLevelSenderFault = (TextView) view.findViewById(R.id.alarminfo_IsFuelLevel);
        alarminfo_lin18 = (LinearLayout) view.findViewById(R.id.alarminfo_lin18);
        IsMagneticPickUpFault = (TextView) view.findViewById(R.id.alarminfo_IsMagneticPick);
        alarminfo_lin19 = (LinearLayout) view.findViewById(R.id.alarminfo_lin19);
        IsInputAlarm = (TextView) view.findViewById(R.id.alarminfo_IsInputAlarm);
        alarminfo_lin20 = (LinearLayout) view.findViewById(R.id.alarminfo_lin20);
        IsEmergencyShutDown = (TextView) view.findViewById(R.id.alarminfo_IsEmergencyShutDown);
        alarminfo_lin21 = (LinearLayout) view.findViewById(R.id.alarminfo_lin21);
        IsSwitchClosingFail = (TextView) view.findViewById(R.id.alarminfo_IsSwitchClosingFail);
        alarminfo_lin22 = (LinearLayout) view.findViewById(R.id.alarminfo_lin22);
        IsSwitchCuttingFail = (TextView) view.findViewById(R.id.alarminfo_IsSwitchCuttingFail);
        alarminfo_lin23 = (LinearLayout) view.findViewById(R.id.alarminfo_lin23);
    }

    /**
     * Takes the raw response text, not the data object, and lets getDetail unwrap it. When
     * getDetail returns null, nothing on screen changes, so an error response or a non-1 code
     * leaves the previous content in place.
     */
    private void parserJson(String jsonStr) {
            // getDetail ignores its context argument, so a null from getActivity() while the
            // fragment is detached does not matter at this step.
            JSONObject jsonObject = getDetail(getActivity(), jsonStr);
            if (null != jsonObject) {
                Gson gson = new Gson();
                // Round-trips through toString because Gson reads JSON text, not an org.json
                // object; keys inside data must match GeneratorDetail's serialized field names or
                // those fields stay null.
                userInfo = gson.fromJson(jsonObject.toString(), GeneratorDetail.class);
                sdf = new SimpleDateFormat("yyyy-MM-dd");
                // Every status below is read again through getAlarminfo(), so that nested object
                // must be present in the data for the rest of the method to run.
                String serverTime = userInfo.getAlarminfo().getServerTime();
                // The equals checks are written as constant.equals(serverTime), so they are null-safe and
                // their order does not matter. The literal "null" is treated like a missing value,
                // as a server may send that text in place of a JSON null. In each of these cases
                // the whole date row is hidden rather than left empty.
                if (!"".equals(serverTime) && serverTime != null && !"null".equals(serverTime)) {
                    // Strips everything but digits, for example "x12y3" becomes "123"; a minus
                    // sign is dropped too, so a negative value turns positive.
                    String millis = getDate(serverTime);
                    // DateFormat.format(Object) accepts a Number as milliseconds since the epoch,
                    // so "86400000" shows 1970-01-02 in a UTC time zone. Long.parseLong throws
                    // NumberFormatException on an empty string or on more than 19 digits, and this
                    // method does not catch it.
                    String data = sdf.format(Long.parseLong(millis));
                    // Only the date text is set here; the row's visibility is left as it was.
                    ServerTime.setText(data);
                } else {
                    // Only the row is hidden; ServerTime keeps whatever text it last had, and no
                    // branch in this method makes the row visible again.
                    alarminfo_date.setVisibility(View.GONE);
                }

                // Each status arrives as a decimal string matched exactly. Codes 0, 1, 2, 3, 4, 8,
                // 9, 10 and 15 each map to their own resource. Anything else, including null, a
                // missing field, "01" or " 1", falls through to alarminfo_Reserved. The 22 blocks
                // after this one repeat the same mapping for other getters.
                String IsWaterTemp = userInfo.getAlarminfo().getIsWaterTemperatureHigh();
                if ("0".equals(IsWaterTemp)) {
                    IsWaterTemperatureHigh.setText(R.string.alarminfo_Zero);
                    // Hiding is one-way within a view: no branch sets a row VISIBLE, so a row
                    // hidden by "0" stays hidden if a later call on the same view brings another
                    // code.
                    alarminfo_lin1.setVisibility(View.GONE);
                } else if ("1".equals(IsWaterTemp)) {
                    IsWaterTemperatureHigh.setText(R.string.alarminfo_One);
                } else if ("2".equals(IsWaterTemp)) {
                    IsWaterTemperatureHigh.setText(R.string.alarminfo_Two);
                } else if ("3".equals(IsWaterTemp)) {
                    IsWaterTemperatureHigh.setText(R.string.alarminfo_Three);
                    // 0xFFFF0000 is ARGB for opaque red, set only for code 3. No branch resets the
                    // color, so on the same view the red carries over to whatever text a later
                    // call writes.
                    IsWaterTemperatureHigh.setTextColor(0xFFFF0000);
                } else if ("4".equals(IsWaterTemp)) {
                    IsWaterTemperatureHigh.setText(R.string.alarminfo_Four);
                } else if ("8".equals(IsWaterTemp)) {
                    IsWaterTemperatureHigh.setText(R.string.alarminfo_Eight);
                } else if ("9".equals(IsWaterTemp)) {
                    IsWaterTemperatureHigh.setText(R.string.alarminfo_Nine);
                } else if ("10".equals(IsWaterTemp)) {
                    IsWaterTemperatureHigh.setText(R.string.alarminfo_Ten);
                } else if ("15".equals(IsWaterTemp)) {
                    IsWaterTemperatureHigh.setText(R.string.alarminfo_Fifteen);
                } else {
                    // The fallback still writes text, so an unknown code never leaves the view
                    // showing an older value.
                    IsWaterTemperatureHigh.setText(R.string.alarminfo_Reserved);
                }
                // Same mapping for the oil-pressure-low getter; alarminfo_lin2 is the row hidden
                // on "0".
                String IsOilPres = userInfo.getAlarminfo().getIsOilPressureLow();
                if ("0".equals(IsOilPres)) {
                    IsOilPressureLow.setText(R.string.alarminfo_Zero);
                    alarminfo_lin2.setVisibility(View.GONE);
                } else if ("1".equals(IsOilPres)) {
                    IsOilPressureLow.setText(R.string.alarminfo_One);
                } else if ("2".equals(IsOilPres)) {
                    IsOilPressureLow.setText(R.string.alarminfo_Two);
                } else if ("3".equals(IsOilPres)) {
                    IsOilPressureLow.setText(R.string.alarminfo_Three);
                    IsOilPressureLow.setTextColor(0xFFFF0000);
                } else if ("4".equals(IsOilPres)) {
                    IsOilPressureLow.setText(R.string.alarminfo_Four);
                } else if ("8".equals(IsOilPres)) {
                    IsOilPressureLow.setText(R.string.alarminfo_Eight);
                } else if ("9".equals(IsOilPres)) {
                    IsOilPressureLow.setText(R.string.alarminfo_Nine);
                } else if ("10".equals(IsOilPres)) {
                    IsOilPressureLow.setText(R.string.alarminfo_Ten);
                } else if ("15".equals(IsOilPres)) {
                    IsOilPressureLow.setText(R.string.alarminfo_Fifteen);
                } else {
                    IsOilPressureLow.setText(R.string.alarminfo_Reserved);
                }
                // Same mapping for the over-speed getter; alarminfo_lin3 is hidden on "0".
                String IsoverSpeed = userInfo.getAlarminfo().getIsOverSpeed();
                if ("0".equals(IsoverSpeed)) {
                    IsOverSpeed.setText(R.string.alarminfo_Zero);
                    alarminfo_lin3.setVisibility(View.GONE);
                } else if ("1".equals(IsoverSpeed)) {
                    IsOverSpeed.setText(R.string.alarminfo_One);
                } else if ("2".equals(IsoverSpeed)) {
                    IsOverSpeed.setText(R.string.alarminfo_Two);
                } else if ("3".equals(IsoverSpeed)) {
                    IsOverSpeed.setText(R.string.alarminfo_Three);
                    IsOverSpeed.setTextColor(0xFFFF0000);
                } else if ("4".equals(IsoverSpeed)) {
                    IsOverSpeed.setText(R.string.alarminfo_Four);
                } else if ("8".equals(IsoverSpeed)) {
                    IsOverSpeed.setText(R.string.alarminfo_Eight);
                } else if ("9".equals(IsoverSpeed)) {
                    IsOverSpeed.setText(R.string.alarminfo_Nine);
                } else if ("10".equals(IsoverSpeed)) {
                    IsOverSpeed.setText(R.string.alarminfo_Ten);
                } else if ("15".equals(IsoverSpeed)) {
                    IsOverSpeed.setText(R.string.alarminfo_Fifteen);
                } else {
                    IsOverSpeed.setText(R.string.alarminfo_Reserved);
                }
                // Same mapping for the storage-battery getter; alarminfo_lin4 is hidden on "0".
                String IsStorage = userInfo.getAlarminfo().getIsStorageBatteryVoltageFail();
                if ("0".equals(IsStorage)) {
                    IsStorageBatteryVoltageFail.setText(R.string.alarminfo_Zero);
                    alarminfo_lin4.setVisibility(View.GONE);
                } else if ("1".equals(IsStorage)) {
                    IsStorageBatteryVoltageFail.setText(R.string.alarminfo_One);
                } else if ("2".equals(IsStorage)) {
                    IsStorageBatteryVoltageFail.setText(R.string.alarminfo_Two);
                } else if ("3".equals(IsStorage)) {
                    IsStorageBatteryVoltageFail.setText(R.string.alarminfo_Three);
                    IsStorageBatteryVoltageFail.setTextColor(0xFFFF0000);
                } else if ("4".equals(IsStorage)) {
                    IsStorageBatteryVoltageFail.setText(R.string.alarminfo_Four);
                } else if ("8".equals(IsStorage)) {
                    IsStorageBatteryVoltageFail.setText(R.string.alarminfo_Eight);
                } else if ("9".equals(IsStorage)) {
                    IsStorageBatteryVoltageFail.setText(R.string.alarminfo_Nine);
                } else if ("10".equals(IsStorage)) {
                    IsStorageBatteryVoltageFail.setText(R.string.alarminfo_Ten);
                } else if ("15".equals(IsStorage)) {
                    IsStorageBatteryVoltageFail.setText(R.string.alarminfo_Fifteen);
                } else {
                    IsStorageBatteryVoltageFail.setText(R.string.alarminfo_Reserved);
                }
                // Same mapping for the start-up-fail getter; alarminfo_lin5 is hidden on "0".
                String IsStartUp = userInfo.getAlarminfo().getIsStartUpFail();
                if ("0".equals(IsStartUp)) {
                    IsStartUpFail.setText(R.string.alarminfo_Zero);
                    alarminfo_lin5.setVisibility(View.GONE);
                } else if ("1".equals(IsStartUp)) {
                    IsStartUpFail.setText(R.string.alarminfo_One);
                } else if ("2".equals(IsStartUp)) {
                    IsStartUpFail.setText(R.string.alarminfo_Two);
                } else if ("3".equals(IsStartUp)) {
                    IsStartUpFail.setText(R.string.alarminfo_Three);
                    IsStartUpFail.setTextColor(0xFFFF0000);
                } else if ("4".equals(IsStartUp)) {
                    IsStartUpFail.setText(R.string.alarminfo_Four);
                } else if ("8".equals(IsStartUp)) {
                    IsStartUpFail.setText(R.string.alarminfo_Eight);
                } else if ("9".equals(IsStartUp)) {
                    IsStartUpFail.setText(R.string.alarminfo_Nine);
                } else if ("10".equals(IsStartUp)) {
                    IsStartUpFail.setText(R.string.alarminfo_Ten);
                } else if ("15".equals(IsStartUp)) {
                    IsStartUpFail.setText(R.string.alarminfo_Fifteen);
                } else {
                    IsStartUpFail.setText(R.string.alarminfo_Reserved);
                }
                // Same mapping for the voltage-low getter, read into the local IsoltageLow;
                // alarminfo_lin6 is hidden on "0".
                String IsoltageLow = userInfo.getAlarminfo().getIsVoltageLow();
                if ("0".equals(IsoltageLow)) {
                    IsVoltageLow.setText(R.string.alarminfo_Zero);
                    alarminfo_lin6.setVisibility(View.GONE);
                } else if ("1".equals(IsoltageLow)) {
                    IsVoltageLow.setText(R.string.alarminfo_One);
                } else if ("2".equals(IsoltageLow)) {
                    IsVoltageLow.setText(R.string.alarminfo_Two);
                } else if ("3".equals(IsoltageLow)) {
                    IsVoltageLow.setText(R.string.alarminfo_Three);
                    IsVoltageLow.setTextColor(0xFFFF0000);
                } else if ("4".equals(IsoltageLow)) {
                    IsVoltageLow.setText(R.string.alarminfo_Four);
                } else if ("8".equals(IsoltageLow)) {
                    IsVoltageLow.setText(R.string.alarminfo_Eight);
                } else if ("9".equals(IsoltageLow)) {
                    IsVoltageLow.setText(R.string.alarminfo_Nine);
                } else if ("10".equals(IsoltageLow)) {
                    IsVoltageLow.setText(R.string.alarminfo_Ten);
                } else if ("15".equals(IsoltageLow)) {
                    IsVoltageLow.setText(R.string.alarminfo_Fifteen);
                } else {
                    IsVoltageLow.setText(R.string.alarminfo_Reserved);
                }
                // Same mapping for the voltage-high getter; alarminfo_lin7 is hidden on "0".
                String IsVoltage = userInfo.getAlarminfo().getIsVoltageHigh();
                if ("0".equals(IsVoltage)) {
                    IsVoltageHigh.setText(R.string.alarminfo_Zero);
                    alarminfo_lin7.setVisibility(View.GONE);
                } else if ("1".equals(IsVoltage)) {
                    IsVoltageHigh.setText(R.string.alarminfo_One);
                } else if ("2".equals(IsVoltage)) {
                    IsVoltageHigh.setText(R.string.alarminfo_Two);
                } else if ("3".equals(IsVoltage)) {
                    IsVoltageHigh.setText(R.string.alarminfo_Three);
                    IsVoltageHigh.setTextColor(0xFFFF0000);
                } else if ("4".equals(IsVoltage)) {
                    IsVoltageHigh.setText(R.string.alarminfo_Four);
                } else if ("8".equals(IsVoltage)) {
                    IsVoltageHigh.setText(R.string.alarminfo_Eight);
                } else if ("9".equals(IsVoltage)) {
                    IsVoltageHigh.setText(R.string.alarminfo_Nine);
                } else if ("10".equals(IsVoltage)) {
                    IsVoltageHigh.setText(R.string.alarminfo_Ten);
                } else if ("15".equals(IsVoltage)) {
                    IsVoltageHigh.setText(R.string.alarminfo_Fifteen);
                } else {
                    IsVoltageHigh.setText(R.string.alarminfo_Reserved);
                }
                // Same mapping for the frequency-low getter; alarminfo_lin8 is hidden on "0".
                String IsFrequency = userInfo.getAlarminfo().getIsFrequencyLow();
                if ("0".equals(IsFrequency)) {
                    IsFrequencyLow.setText(R.string.alarminfo_Zero);
                    alarminfo_lin8.setVisibility(View.GONE);
                } else if ("1".equals(IsFrequency)) {
                    IsFrequencyLow.setText(R.string.alarminfo_One);
                } else if ("2".equals(IsFrequency)) {
                    IsFrequencyLow.setText(R.string.alarminfo_Two);
                } else if ("3".equals(IsFrequency)) {
                    IsFrequencyLow.setText(R.string.alarminfo_Three);
                    IsFrequencyLow.setTextColor(0xFFFF0000);
                } else if ("4".equals(IsFrequency)) {
                    IsFrequencyLow.setText(R.string.alarminfo_Four);
                } else if ("8".equals(IsFrequency)) {
                    IsFrequencyLow.setText(R.string.alarminfo_Eight);
                } else if ("9".equals(IsFrequency)) {
                    IsFrequencyLow.setText(R.string.alarminfo_Nine);
                } else if ("10".equals(IsFrequency)) {
                    IsFrequencyLow.setText(R.string.alarminfo_Ten);
                } else if ("15".equals(IsFrequency)) {
                    IsFrequencyLow.setText(R.string.alarminfo_Fifteen);
                } else {
                    IsFrequencyLow.setText(R.string.alarminfo_Reserved);
                }
                // Same mapping for getIsFrequenctHigh; alarminfo_lin9 is hidden on "0".
                String IsFrequenct = userInfo.getAlarminfo().getIsFrequenctHigh();
                if ("0".equals(IsFrequenct)) {
                    IsFrequenctHigh.setText(R.string.alarminfo_Zero);
                    alarminfo_lin9.setVisibility(View.GONE);
                } else if ("1".equals(IsFrequenct)) {
                    IsFrequenctHigh.setText(R.string.alarminfo_One);
                } else if ("2".equals(IsFrequenct)) {
                    IsFrequenctHigh.setText(R.string.alarminfo_Two);
                } else if ("3".equals(IsFrequenct)) {
                    IsFrequenctHigh.setText(R.string.alarminfo_Three);
                    IsFrequenctHigh.setTextColor(0xFFFF0000);
                } else if ("4".equals(IsFrequenct)) {
                    IsFrequenctHigh.setText(R.string.alarminfo_Four);
                } else if ("8".equals(IsFrequenct)) {
                    IsFrequenctHigh.setText(R.string.alarminfo_Eight);
                } else if ("9".equals(IsFrequenct)) {
                    IsFrequenctHigh.setText(R.string.alarminfo_Nine);
                } else if ("10".equals(IsFrequenct)) {
                    IsFrequenctHigh.setText(R.string.alarminfo_Ten);
                } else if ("15".equals(IsFrequenct)) {
                    IsFrequenctHigh.setText(R.string.alarminfo_Fifteen);
                } else {
                    IsFrequenctHigh.setText(R.string.alarminfo_Reserved);
                }
                // Same mapping for the synchronous-fail getter; alarminfo_lin10 is hidden on "0".
                String IsSynchro = userInfo.getAlarminfo().getIsSynchronousFail();
                if ("0".equals(IsSynchro)) {
                    IsSynchronousFail.setText(R.string.alarminfo_Zero);
                    alarminfo_lin10.setVisibility(View.GONE);
                } else if ("1".equals(IsSynchro)) {
                    IsSynchronousFail.setText(R.string.alarminfo_One);
                } else if ("2".equals(IsSynchro)) {
                    IsSynchronousFail.setText(R.string.alarminfo_Two);
                } else if ("3".equals(IsSynchro)) {
                    IsSynchronousFail.setText(R.string.alarminfo_Three);
                    IsSynchronousFail.setTextColor(0xFFFF0000);
                } else if ("4".equals(IsSynchro)) {
                    IsSynchronousFail.setText(R.string.alarminfo_Four);
                } else if ("8".equals(IsSynchro)) {
                    IsSynchronousFail.setText(R.string.alarminfo_Eight);
                } else if ("9".equals(IsSynchro)) {
                    IsSynchronousFail.setText(R.string.alarminfo_Nine);
                } else if ("10".equals(IsSynchro)) {
                    IsSynchronousFail.setText(R.string.alarminfo_Ten);
                } else if ("15".equals(IsSynchro)) {
                    IsSynchronousFail.setText(R.string.alarminfo_Fifteen);
                } else {
                    IsSynchronousFail.setText(R.string.alarminfo_Reserved);
                }
                // Same mapping for the phase-sequence getter; alarminfo_lin11 is hidden on "0".
                String IsPhaseSeq = userInfo.getAlarminfo().getIsPhaseSequenceWrong();
                if ("0".equals(IsPhaseSeq)) {
                    IsPhaseSequenceWrong.setText(R.string.alarminfo_Zero);
                    alarminfo_lin11.setVisibility(View.GONE);
                } else if ("1".equals(IsPhaseSeq)) {
                    IsPhaseSequenceWrong.setText(R.string.alarminfo_One);
                } else if ("2".equals(IsPhaseSeq)) {
                    IsPhaseSequenceWrong.setText(R.string.alarminfo_Two);
                } else if ("3".equals(IsPhaseSeq)) {
                    IsPhaseSequenceWrong.setText(R.string.alarminfo_Three);
                    IsPhaseSequenceWrong.setTextColor(0xFFFF0000);
                } else if ("4".equals(IsPhaseSeq)) {
                    IsPhaseSequenceWrong.setText(R.string.alarminfo_Four);
                } else if ("8".equals(IsPhaseSeq)) {
                    IsPhaseSequenceWrong.setText(R.string.alarminfo_Eight);
                } else if ("9".equals(IsPhaseSeq)) {
                    IsPhaseSequenceWrong.setText(R.string.alarminfo_Nine);
                } else if ("10".equals(IsPhaseSeq)) {
                    IsPhaseSequenceWrong.setText(R.string.alarminfo_Ten);
                } else if ("15".equals(IsPhaseSeq)) {
                    IsPhaseSequenceWrong.setText(R.string.alarminfo_Fifteen);
                } else {
                    IsPhaseSequenceWrong.setText(R.string.alarminfo_Reserved);
                }
                // Same mapping for the overload getter; alarminfo_lin12 is hidden on "0".
                String Isoverload = userInfo.getAlarminfo().getIsOverload();
                if ("0".equals(Isoverload)) {
                    IsOverload.setText(R.string.alarminfo_Zero);
                    alarminfo_lin12.setVisibility(View.GONE);
                } else if ("1".equals(Isoverload)) {
                    IsOverload.setText(R.string.alarminfo_One);
                } else if ("2".equals(Isoverload)) {
                    IsOverload.setText(R.string.alarminfo_Two);
                } else if ("3".equals(Isoverload)) {
                    IsOverload.setText(R.string.alarminfo_Three);
                    IsOverload.setTextColor(0xFFFF0000);
                } else if ("4".equals(Isoverload)) {
                    IsOverload.setText(R.string.alarminfo_Four);
                } else if ("8".equals(Isoverload)) {
                    IsOverload.setText(R.string.alarminfo_Eight);
                } else if ("9".equals(Isoverload)) {
                    IsOverload.setText(R.string.alarminfo_Nine);
                } else if ("10".equals(Isoverload)) {
                    IsOverload.setText(R.string.alarminfo_Ten);
                } else if ("15".equals(Isoverload)) {
                    IsOverload.setText(R.string.alarminfo_Fifteen);
                } else {
                    IsOverload.setText(R.string.alarminfo_Reserved);
                }
                // Same mapping for the over-current getter; alarminfo_lin13 is hidden on "0".
                String IsOver = userInfo.getAlarminfo().getIsOverCurrent();
                if ("0".equals(IsOver)) {
                    IsOverCurrent.setText(R.string.alarminfo_Zero);
                    alarminfo_lin13.setVisibility(View.GONE);
                } else if ("1".equals(IsOver)) {
                    IsOverCurrent.setText(R.string.alarminfo_One);
                } else if ("2".equals(IsOver)) {
                    IsOverCurrent.setText(R.string.alarminfo_Two);
                } else if ("3".equals(IsOver)) {
                    IsOverCurrent.setText(R.string.alarminfo_Three);
                    IsOverCurrent.setTextColor(0xFFFF0000);
                } else if ("4".equals(IsOver)) {
                    IsOverCurrent.setText(R.string.alarminfo_Four);
                } else if ("8".equals(IsOver)) {
                    IsOverCurrent.setText(R.string.alarminfo_Eight);
                } else if ("9".equals(IsOver)) {
                    IsOverCurrent.setText(R.string.alarminfo_Nine);
                } else if ("10".equals(IsOver)) {
                    IsOverCurrent.setText(R.string.alarminfo_Ten);
                } else if ("15".equals(IsOver)) {
                    IsOverCurrent.setText(R.string.alarminfo_Fifteen);
                } else {
                    IsOverCurrent.setText(R.string.alarminfo_Reserved);
                }
                // Same mapping for the ground-fault getter; alarminfo_lin14 is hidden on "0".
                String IsGround = userInfo.getAlarminfo().getIsGroundFault();
                if ("0".equals(IsGround)) {
                    IsGroundFault.setText(R.string.alarminfo_Zero);
                    alarminfo_lin14.setVisibility(View.GONE);
                } else if ("1".equals(IsGround)) {
                    IsGroundFault.setText(R.string.alarminfo_One);
                } else if ("2".equals(IsGround)) {
                    IsGroundFault.setText(R.string.alarminfo_Two);
                } else if ("3".equals(IsGround)) {
                    IsGroundFault.setText(R.string.alarminfo_Three);
                    IsGroundFault.setTextColor(0xFFFF0000);
                } else if ("4".equals(IsGround)) {
                    IsGroundFault.setText(R.string.alarminfo_Four);
                } else if ("8".equals(IsGround)) {
                    IsGroundFault.setText(R.string.alarminfo_Eight);
                } else if ("9".equals(IsGround)) {
                    IsGroundFault.setText(R.string.alarminfo_Nine);
                } else if ("10".equals(IsGround)) {
                    IsGroundFault.setText(R.string.alarminfo_Ten);
                } else if ("15".equals(IsGround)) {
                    IsGroundFault.setText(R.string.alarminfo_Fifteen);
                } else {
                    IsGroundFault.setText(R.string.alarminfo_Reserved);
                }
                // Same mapping for the oil-pressure sender getter; alarminfo_lin15 is hidden on
                // "0".
                String IsOilPressure = userInfo.getAlarminfo().getIsOilPressureSenderFault();
                if ("0".equals(IsOilPressure)) {
                    IsOilPressureSenderFault.setText(R.string.alarminfo_Zero);
                    alarminfo_lin15.setVisibility(View.GONE);
                } else if ("1".equals(IsOilPressure)) {
                    IsOilPressureSenderFault.setText(R.string.alarminfo_One);
                } else if ("2".equals(IsOilPressure)) {
                    IsOilPressureSenderFault.setText(R.string.alarminfo_Two);
                } else if ("3".equals(IsOilPressure)) {
                    IsOilPressureSenderFault.setText(R.string.alarminfo_Three);
                    IsOilPressureSenderFault.setTextColor(0xFFFF0000);
                } else if ("4".equals(IsOilPressure)) {
                    IsOilPressureSenderFault.setText(R.string.alarminfo_Four);
                } else if ("8".equals(IsOilPressure)) {
                    IsOilPressureSenderFault.setText(R.string.alarminfo_Eight);
                } else if ("9".equals(IsOilPressure)) {
                    IsOilPressureSenderFault.setText(R.string.alarminfo_Nine);
                } else if ("10".equals(IsOilPressure)) {
                    IsOilPressureSenderFault.setText(R.string.alarminfo_Ten);
                } else if ("15".equals(IsOilPressure)) {
                    IsOilPressureSenderFault.setText(R.string.alarminfo_Fifteen);
                } else {
                    IsOilPressureSenderFault.setText(R.string.alarminfo_Reserved);
                }
                // Same mapping for the coolant-temperature sender getter; alarminfo_lin16 is
                // hidden on "0".
                String IsCoolant = userInfo.getAlarminfo().getIsCoolantTemperatureSenderFault();
                if ("0".equals(IsCoolant)) {
                    IsCoolantTemperatureSenderFault.setText(R.string.alarminfo_Zero);
                    alarminfo_lin16.setVisibility(View.GONE);
                } else if ("1".equals(IsCoolant)) {
                    IsCoolantTemperatureSenderFault.setText(R.string.alarminfo_One);
                } else if ("2".equals(IsCoolant)) {
                    IsCoolantTemperatureSenderFault.setText(R.string.alarminfo_Two);
                } else if ("3".equals(IsCoolant)) {
                    IsCoolantTemperatureSenderFault.setText(R.string.alarminfo_Three);
                    IsCoolantTemperatureSenderFault.setTextColor(0xFFFF0000);
                } else if ("4".equals(IsCoolant)) {
                    IsCoolantTemperatureSenderFault.setText(R.string.alarminfo_Four);
                } else if ("8".equals(IsCoolant)) {
                    IsCoolantTemperatureSenderFault.setText(R.string.alarminfo_Eight);
                } else if ("9".equals(IsCoolant)) {
                    IsCoolantTemperatureSenderFault.setText(R.string.alarminfo_Nine);
                } else if ("10".equals(IsCoolant)) {
                    IsCoolantTemperatureSenderFault.setText(R.string.alarminfo_Ten);
                } else if ("15".equals(IsCoolant)) {
                    IsCoolantTemperatureSenderFault.setText(R.string.alarminfo_Fifteen);
                } else {
                    IsCoolantTemperatureSenderFault.setText(R.string.alarminfo_Reserved);
                }
                // Same mapping for the oil-temperature sender getter; alarminfo_lin17 is hidden on
                // "0".
                String IsOilTempera = userInfo.getAlarminfo().getIsOilTemperatureSenderFault();
                if ("0".equals(IsOilTempera)) {
                    IsOilTemperatureSenderFault.setText(R.string.alarminfo_Zero);
                    alarminfo_lin17.setVisibility(View.GONE);
                } else if ("1".equals(IsOilTempera)) {
                    IsOilTemperatureSenderFault.setText(R.string.alarminfo_One);
                } else if ("2".equals(IsOilTempera)) {
                    IsOilTemperatureSenderFault.setText(R.string.alarminfo_Two);
                } else if ("3".equals(IsOilTempera)) {
                    IsOilTemperatureSenderFault.setText(R.string.alarminfo_Three);
                    IsOilTemperatureSenderFault.setTextColor(0xFFFF0000);
                } else if ("4".equals(IsOilTempera)) {
                    IsOilTemperatureSenderFault.setText(R.string.alarminfo_Four);
                } else if ("8".equals(IsOilTempera)) {
                    IsOilTemperatureSenderFault.setText(R.string.alarminfo_Eight);
                } else if ("9".equals(IsOilTempera)) {
                    IsOilTemperatureSenderFault.setText(R.string.alarminfo_Nine);
                } else if ("10".equals(IsOilTempera)) {
                    IsOilTemperatureSenderFault.setText(R.string.alarminfo_Ten);
                } else if ("15".equals(IsOilTempera)) {
                    IsOilTemperatureSenderFault.setText(R.string.alarminfo_Fifteen);
                } else {
                    IsOilTemperatureSenderFault.setText(R.string.alarminfo_Reserved);
                }
                // Same mapping for the fuel-level sender getter; alarminfo_lin18 is hidden on "0".
                String IsFuelLevel = userInfo.getAlarminfo().getIsFuelLevelSenderFault();
                if ("0".equals(IsFuelLevel)) {
                    IsFuelLevelSenderFault.setText(R.string.alarminfo_Zero);
                    alarminfo_lin18.setVisibility(View.GONE);
                } else if ("1".equals(IsFuelLevel)) {
                    IsFuelLevelSenderFault.setText(R.string.alarminfo_One);
                } else if ("2".equals(IsFuelLevel)) {
                    IsFuelLevelSenderFault.setText(R.string.alarminfo_Two);
                } else if ("3".equals(IsFuelLevel)) {
                    IsFuelLevelSenderFault.setText(R.string.alarminfo_Three);
                    IsFuelLevelSenderFault.setTextColor(0xFFFF0000);
                } else if ("4".equals(IsFuelLevel)) {
                    IsFuelLevelSenderFault.setText(R.string.alarminfo_Four);
                } else if ("8".equals(IsFuelLevel)) {
                    IsFuelLevelSenderFault.setText(R.string.alarminfo_Eight);
                } else if ("9".equals(IsFuelLevel)) {
                    IsFuelLevelSenderFault.setText(R.string.alarminfo_Nine);
                } else if ("10".equals(IsFuelLevel)) {
                    IsFuelLevelSenderFault.setText(R.string.alarminfo_Ten);
                } else if ("15".equals(IsFuelLevel)) {
                    IsFuelLevelSenderFault.setText(R.string.alarminfo_Fifteen);
                } else {
                    IsFuelLevelSenderFault.setText((R.string.alarminfo_Reserved));
                }
                // Same mapping for the magnetic pick-up getter; alarminfo_lin19 is hidden on "0".
                String IsMagne = userInfo.getAlarminfo().getIsMagneticPickUpFault();
                if ("0".equals(IsMagne)) {
                    IsMagneticPickUpFault.setText(R.string.alarminfo_Zero);
                    alarminfo_lin19.setVisibility(View.GONE);
                } else if ("1".equals(IsMagne)) {
                    IsMagneticPickUpFault.setText(R.string.alarminfo_One);
                } else if ("2".equals(IsMagne)) {
                    IsMagneticPickUpFault.setText(R.string.alarminfo_Two);
                } else if ("3".equals(IsMagne)) {
                    IsMagneticPickUpFault.setText(R.string.alarminfo_Three);
                    IsMagneticPickUpFault.setTextColor(0xFFFF0000);
                } else if ("4".equals(IsMagne)) {
                    IsMagneticPickUpFault.setText(R.string.alarminfo_Four);
                } else if ("8".equals(IsMagne)) {
                    IsMagneticPickUpFault.setText(R.string.alarminfo_Eight);
                } else if ("9".equals(IsMagne)) {
                    IsMagneticPickUpFault.setText(R.string.alarminfo_Nine);
                } else if ("10".equals(IsMagne)) {
                    IsMagneticPickUpFault.setText(R.string.alarminfo_Ten);
                } else if ("15".equals(IsMagne)) {
                    IsMagneticPickUpFault.setText(R.string.alarminfo_Fifteen);
                } else {
                    IsMagneticPickUpFault.setText(R.string.alarminfo_Reserved);
                }
                // Same mapping for the input-alarm getter; alarminfo_lin20 is hidden on "0".
                String IsInput = userInfo.getAlarminfo().getIsInputAlarm();
                if ("0".equals(IsInput)) {
                    IsInputAlarm.setText(R.string.alarminfo_Zero);
                    alarminfo_lin20.setVisibility(View.GONE);
                } else if ("1".equals(IsInput)) {
                    IsInputAlarm.setText(R.string.alarminfo_One);
                } else if ("2".equals(IsInput)) {
                    IsInputAlarm.setText(R.string.alarminfo_Two);
                } else if ("3".equals(IsInput)) {
                    IsInputAlarm.setText(R.string.alarminfo_Three);
                    IsInputAlarm.setTextColor(0xFFFF0000);
                } else if ("4".equals(IsInput)) {
                    IsInputAlarm.setText(R.string.alarminfo_Four);
                } else if ("8".equals(IsInput)) {
                    IsInputAlarm.setText(R.string.alarminfo_Eight);
                } else if ("9".equals(IsInput)) {
                    IsInputAlarm.setText(R.string.alarminfo_Nine);
                } else if ("10".equals(IsInput)) {
                    IsInputAlarm.setText(R.string.alarminfo_Ten);
                } else if ("15".equals(IsInput)) {
                    IsInputAlarm.setText(R.string.alarminfo_Fifteen);
                } else {
                    IsInputAlarm.setText(R.string.alarminfo_Reserved);
                }
                // Same mapping for the emergency-shutdown getter; alarminfo_lin21 is hidden on
                // "0".
                String IsEmergen = userInfo.getAlarminfo().getIsEmergencyShutDown();
                if ("0".equals(IsEmergen)) {
                    IsEmergencyShutDown.setText(R.string.alarminfo_Zero);
                    alarminfo_lin21.setVisibility(View.GONE);
                } else if ("1".equals(IsEmergen)) {
                    IsEmergencyShutDown.setText(R.string.alarminfo_One);
                } else if ("2".equals(IsEmergen)) {
                    IsEmergencyShutDown.setText(R.string.alarminfo_Two);
                } else if ("3".equals(IsEmergen)) {
                    IsEmergencyShutDown.setText(R.string.alarminfo_Three);
                    IsEmergencyShutDown.setTextColor(0xFFFF0000);
                } else if ("4".equals(IsEmergen)) {
                    IsEmergencyShutDown.setText(R.string.alarminfo_Four);
                } else if ("8".equals(IsEmergen)) {
                    IsEmergencyShutDown.setText(R.string.alarminfo_Eight);
                } else if ("9".equals(IsEmergen)) {
                    IsEmergencyShutDown.setText(R.string.alarminfo_Nine);
                } else if ("10".equals(IsEmergen)) {
                    IsEmergencyShutDown.setText(R.string.alarminfo_Ten);
                } else if ("15".equals(IsEmergen)) {
                    IsEmergencyShutDown.setText(R.string.alarminfo_Fifteen);
                } else {
                    IsEmergencyShutDown.setText(R.string.alarminfo_Reserved);
                }
                // Same mapping for the switch-closing getter; alarminfo_lin22 is hidden on "0".
                String IsSwitchClos = userInfo.getAlarminfo().getIsSwitchClosingFail();
                if ("0".equals(IsSwitchClos)) {
                    IsSwitchClosingFail.setText(R.string.alarminfo_Zero);
                    alarminfo_lin22.setVisibility(View.GONE);
                } else if ("1".equals(IsSwitchClos)) {
                    IsSwitchClosingFail.setText(R.string.alarminfo_One);
                } else if ("2".equals(IsSwitchClos)) {
                    IsSwitchClosingFail.setText(R.string.alarminfo_Two);
                } else if ("3".equals(IsSwitchClos)) {
                    IsSwitchClosingFail.setText(R.string.alarminfo_Three);
                    IsSwitchClosingFail.setTextColor(0xFFFF0000);
                } else if ("4".equals(IsSwitchClos)) {
                    IsSwitchClosingFail.setText(R.string.alarminfo_Four);
                } else if ("8".equals(IsSwitchClos)) {
                    IsSwitchClosingFail.setText(R.string.alarminfo_Eight);
                } else if ("9".equals(IsSwitchClos)) {
                    IsSwitchClosingFail.setText(R.string.alarminfo_Nine);
                } else if ("10".equals(IsSwitchClos)) {
                    IsSwitchClosingFail.setText(R.string.alarminfo_Ten);
                } else if ("15".equals(IsSwitchClos)) {
                    IsSwitchClosingFail.setText(R.string.alarminfo_Fifteen);
                } else {
                    IsSwitchClosingFail.setText(R.string.alarminfo_Reserved);
                }
                // Same mapping for the switch-cutting getter; alarminfo_lin23, the last row, is
                // hidden on "0".
                String IsSwitch = userInfo.getAlarminfo().getIsSwitchCuttingFail();
                if ("0".equals(IsSwitch)) {
                    IsSwitchCuttingFail.setText(R.string.alarminfo_Zero);
                    alarminfo_lin23.setVisibility(View.GONE);
                } else if ("1".equals(IsSwitch)) {
                    IsSwitchCuttingFail.setText(R.string.alarminfo_One);
                } else if ("2".equals(IsSwitch)) {
                    IsSwitchCuttingFail.setText(R.string.alarminfo_Two);
                } else if ("3".equals(IsSwitch)) {
                    IsSwitchCuttingFail.setText(R.string.alarminfo_Three);
                    IsSwitchCuttingFail.setTextColor(0xFFFF0000);
                } else if ("4".equals(IsSwitch)) {
                    IsSwitchCuttingFail.setText(R.string.alarminfo_Four);
                } else if ("8".equals(IsSwitch)) {
                    IsSwitchCuttingFail.setText(R.string.alarminfo_Eight);
                } else if ("9".equals(IsSwitch)) {
                    IsSwitchCuttingFail.setText(R.string.alarminfo_Nine);
                } else if ("10".equals(IsSwitch)) {
                    IsSwitchCuttingFail.setText(R.string.alarminfo_Ten);
                } else if ("15".equals(IsSwitch)) {
                    IsSwitchCuttingFail.setText(R.string.alarminfo_Fifteen);
                } else {
                    IsSwitchCuttingFail.setText(R.string.alarminfo_Reserved);
                }
            }
        }

        /**
         * Static, so it can unwrap a response without a fragment instance. It returns the data
         * object only when the envelope's code is 1 and every step succeeds; any other case yields
         * null, which is the only failure signal a caller gets.
         */
        public static JSONObject getDetail (Context context, String jsonString){
            // Stays null unless the success branch below assigns it, so every early exit returns
            // null.
            JSONObject json = null;
            try {
                // Throws on null or malformed text; the catch below turns that into a null result.
                JSONObject jsonObject = new JSONObject(jsonString);
                // optInt gives 0 when code is missing or not numeric, so such a response falls
                // through to null; a string value "1" is coerced to 1 and counts as success.
                int code = jsonObject.optInt("code");
                // The value is discarded, but getString throws when message is absent. That skips
                // the code check and returns null even when code is 1.
                jsonObject.getString("message");
                if (code == 1) {
                    // getJSONObject throws when data is missing or is not an object, and the catch
                    // then yields null.
                    json = jsonObject.getJSONObject("data");
                }
            } catch (Exception e) {

            }
            // Returns null for every failure, whether the code was not 1 or an exception was
            // swallowed.
            return json;
        }


        // Keeps only the digits of the given string
        private String getDate (String text){
            // Scans character by character and keeps only ASCII '0' to '9'; digits from other
            // scripts are dropped. A null text throws on text.length(), which parserJson avoids by
            // filtering null first. An input with no digits returns an empty string.
            StringBuffer strbufeBuffer = new StringBuffer();
            for (int i = 0; i < text.length(); i++) {
                if ((text.charAt(i) >= '0') && (text.charAt(i) <= '9'))
                    strbufeBuffer.append(text.charAt(i));
            }
            // Logs the extracted digits under TAG before returning them, so the value handed to
            // Long.parseLong can be checked against the raw serverTime.
            LogUtils.i(TAG, strbufeBuffer.toString());
            return strbufeBuffer.toString();
        }
        /**
         * Finishes the host activity only when the shared static flag is true, and otherwise does
         * nothing.
         */
        public void clases () {
            if (finishs){
                // getActivity() is null while the fragment is not attached, so a call at that
                // point with the flag set throws NullPointerException.
                getActivity().finish();
            }

        }
        @Override
        public void onDestroy () {
            // Drops any pending message 1. The message refers to the Handler, whose anonymous
            // callback refers to this fragment, so a queued message would otherwise keep the
            // fragment reachable after destruction.
            handler.removeMessages(1);
            super.onDestroy();
        }

        @Override
        public void onPause () {
            // Ends the three-second chain while the fragment is off screen; onResume starts it
            // again.
            handler.removeMessages(1);
            super.onPause();
        }

        @Override
        public void onResume () {
            super.onResume();

            // Starts the chain at once rather than after a delay; paired with the removal in
            // onPause, each resume normally leaves one message pending.
            handler.sendEmptyMessage(1);
        }
    }
