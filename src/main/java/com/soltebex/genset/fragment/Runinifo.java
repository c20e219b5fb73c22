/*
 * Shows a generator's running readings, such as location, per-phase voltages and currents, power
 * factors, engine and mains values, in a fragment of TextViews. onCreateView inflates the layout
 * and initView binds one TextView per reading, so both must run before parserJson touches any
 * view. parserJson hands the raw response to getDetail, which unwraps a code/message/data envelope
 * and returns the data object or null. Gson then maps that object onto GeneratorDetail, the
 * latitude is copied to AppGlobal, and each runinfo value is written to its view. A Handler loop
 * starts in onResume, re-posts itself every 3000 ms and is cancelled in onPause.
 */
package com.soltebex.genset.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.google.gson.Gson;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.genset.bean.GeneratorDetail;

import org.json.JSONObject;

/**
 * Holds the last parsed response and one TextView per reading. The view fields stay null until
 * onCreateView has called initView.
 */
public class Runinifo extends Fragment {
    /**
     * Last GeneratorDetail that parserJson produced. It is replaced on each successful parse and
     * is null before the first one.
     */
    GeneratorDetail userInfo;
    BaseInfoFragment baseInfoFragment;
    Context context;
    /**
     * Root of the inflated fragment2 layout. initView looks up every TextView inside it, so it
     * must be assigned first.
     */
    View view;

    /**
     * Each TextView below shows the runinfo value with the same name. parserJson is the only code
     * here that writes to them.
     */
    TextView Interval;
    TextView EngineRunTime;
    TextView GeneratingCapacity;
    TextView NextMaintenanceSince;
    TextView Latitude;
    TextView Longitude;
    TextView SeaHeight;
    TextView Temperature;
    TextView Mode;
    TextView Watts;
    TextView Voltage_L1_N;
    TextView Voltage_L2_N;
    TextView Voltage_L3_N;
    TextView Voltage_L1_L2;
    TextView Voltage_L1_L3;
    TextView Frequency;
    TextView Current_L1;
    TextView Current_L2;
    TextView Current_L3;
    TextView PowerFactor;
    TextView PowerFactor_L1;
    TextView PowerFactor_L2;
    TextView PowerFactor_L3;
    TextView CoolantTemperature;
    TextView OilPressure;
    TextView EngineSpeed;
    TextView WaterLevel;
    TextView OilLevel;
    TextView BatteryVoltage;
    TextView MainsVoltage_L1_N;
    TextView MainsVoltage_L2_N;
    TextView MainsVoltage_L3_N;
    TextView MainsVoltage_L1_L2;
    TextView MainsVoltage_L1_L3;
    TextView MainsVoltage_L2_L3;
    TextView MainsFrequency;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment2, container, false);
        // initView must follow the inflate because it reads the view field just set.
        initView();
        return view;
    }

    /**
     * Binds each field to its runinfo_ id in the fragment2 layout. Every id must exist in that
     * layout, or that field stays null and its setText in parserJson fails.
     */
    private void initView() {
        Interval = (TextView) view.findViewById(R.id.runinfo_Interval);
        EngineRunTime = (TextView) view.findViewById(R.id.runinfo_EngineRunTime);
        GeneratingCapacity = (TextView) view.findViewById(R.id.runinfo_GeneratingCapacity);
        NextMaintenanceSince = (TextView) view.findViewById(R.id.runinfo_NextMaintenanceSince);
        Latitude = (TextView) view.findViewById(R.id.runinfo_Latitude);
        Longitude = (TextView) view.findViewById(R.id.runinfo_Longitude);
        SeaHeight = (TextView) view.findViewById(R.id.runinfo_SeaHeight);
        Temperature = (TextView) view.findViewById(R.id.runinfo_Temperature);

        Mode = (TextView) view.findViewById(R.id.runinfo_Mode);
        Watts = (TextView) view.findViewById(R.id.runinfo_Watts);
        Voltage_L1_N = (TextView) view.findViewById(R.id.runinfo_Voltage_L1_N);
        Voltage_L2_N = (TextView) view.findViewById(R.id.runinfo_Voltage_L2_N);
        Voltage_L3_N = (TextView) view.findViewById(R.id.runinfo_Voltage_L3_N);
        Voltage_L1_L2 = (TextView) view.findViewById(R.id.runinfo_Voltage_L1_L2);
        Voltage_L1_L3 = (TextView) view.findViewById(R.id.runinfo_Voltage_L1_L3);
        Frequency = (TextView) view.findViewById(R.id.runinfo_Frequency);
        Current_L1 = (TextView) view.findViewById(R.id.runinfo_Current_L1);
        Current_L2 = (TextView) view.findViewById(R.id.runinfo_Current_L2);
        Current_L3 = (TextView) view.findViewById(R.id.runinfo_Current_L3);

        PowerFactor = (TextView) view.findViewById(R.id.runinfo_PowerFactor);
        PowerFactor_L1 = (TextView) view.findViewById(R.id.runinfo_PowerFactor_L1);
        PowerFactor_L2 = (TextView) view.findViewById(R.id.runinfo_PowerFactor_L2);
        PowerFactor_L3 = (TextView) view.findViewById(R.id.runinfo_PowerFactor_L3);
        CoolantTemperature = (TextView) view.findViewById(R.id.runinfo_CoolantTemperature);
        OilPressure = (TextView) view.findViewById(R.id.runinfo_OilPressure);
        EngineSpeed = (TextView) view.findViewById(R.id.runinfo_EngineSpeed);

        WaterLevel = (TextView) view.findViewById(R.id.runinfo_WaterLevel);
        OilLevel = (TextView) view.findViewById(R.id.runinfo_OilLevel);
        BatteryVoltage = (TextView) view.findViewById(R.id.runinfo_BatteryVoltage);
        MainsVoltage_L1_N = (TextView) view.findViewById(R.id.runinfo_MainsVoltage_L1_N);
        MainsVoltage_L2_N = (TextView) view.findViewById(R.id.runinfo_MainsVoltage_L2_N);
        MainsVoltage_L3_N = (TextView) view.findViewById(R.id.runinfo_MainsVoltage_L3_N);
        MainsVoltage_L1_L2 = (TextView) view.findViewById(R.id.runinfo_MainsVoltage_L1_L2);
        MainsVoltage_L1_L3 = (TextView) view.findViewById(R.id.runinfo_MainsVoltage_L1_L3);
        MainsVoltage_L2_L3 = (TextView) view.findViewById(R.id.runinfo_MainsVoltage_L2_L3);
        MainsFrequency = (TextView) view.findViewById(R.id.runinfo_MainsFrequency);
    }

    /**
     * Turns a raw response string into on-screen values. Because it calls setText on views and
     * getDetail may show a toast, it must run on the main thread after initView.
     */
    private void parserJson(String result) {
        JSONObject json = getDetail(getActivity(), result);
        // A null result means the envelope could not be read or its code was not 1. In that case
        // every view keeps its previous text and userInfo keeps its previous value.
        if (json != null) {
            Gson gson = new Gson();
            // The data object is passed back to text with toString because Gson parses JSON text,
            // not org.json objects.
            userInfo = gson.fromJson(json.toString(), GeneratorDetail.class);
            // Stores the latitude in the static AppGlobal.LANGITUDE, where it is shared across the
            // app. This happens before any view is updated.
            AppGlobal.LANGITUDE = userInfo.getRuninfo().getLatitude();

            String inter = userInfo.getRuninfo().getInterval();
            // An empty value or the literal text "null" counts as no value. Interval is cleared to
            // "" here, while each field below gets a single space instead.
            if ("".equals(inter) || "null".equals(inter)) {
                Interval.setText("");
            } else Interval.setText(inter);

            String engin = userInfo.getRuninfo().getEngineRunTime();
            // Example: "null" shows " ", while "1520" is shown unchanged. The same rule repeats
            // for every string reading that follows.
            if ("".equals(engin) || "null".equals(engin)) {
                EngineRunTime.setText(" ");
            } else EngineRunTime.setText(engin);

            String Genera = userInfo.getRuninfo().getGeneratingCapacity();
            if ("".equals(Genera) || "null".equals(Genera)) {
                GeneratingCapacity.setText(" ");
            } else GeneratingCapacity.setText(Genera);

            String Next = userInfo.getRuninfo().getNextMaintenanceSince();
            if ("".equals(Next) || "null".equals(Next)) {
                NextMaintenanceSince.setText(" ");
            } else NextMaintenanceSince.setText(Next);

            // Latitude is a double, so concatenating it with "" always yields digits: 31.5 gives
            // "31.5" and 0.0 gives "0.0". Neither the empty check nor the "null" check can match,
            // so the else branch is the one taken.
            double Lati = userInfo.getRuninfo().getLatitude();
            String Lat = Lati + "";
            if ("".equals(Lat) || "null".equals(Lat)) {
                Latitude.setText(" ");
            } else Latitude.setText(Lat);

            // Longitude follows the same double-to-text path as latitude, with the same outcome
            // for the two checks.
            double Loti = userInfo.getRuninfo().getLongitude();
            String Lot = Loti + "";
            if ("".equals(Lot) || "null".equals(Lot)) {
                Longitude.setText(" ");
            } else Longitude.setText(Lot);

            String seah = userInfo.getRuninfo().getSeaHeight();
            if ("".equals(seah) || "null".equals(seah)) {
                SeaHeight.setText(" ");
            } else SeaHeight.setText(seah);

            String temp = userInfo.getRuninfo().getTemperature();
            if ("".equals(temp) || "null".equals(temp)) {
                Temperature.setText(" ");
            } else Temperature.setText(temp);

            String mode = userInfo.getRuninfo().getMode();
            if ("".equals(mode) || "null".equals(mode)) {
                Mode.setText(" ");
            } else Mode.setText(mode);

            String watts = userInfo.getRuninfo().getWatts();
            if ("".equals(watts) || "null".equals(watts)) {
                Watts.setText(" ");
            } else Watts.setText(watts);

            // Generator voltages per phase. The three phase-to-neutral values come first, then the
            // L1_L2 and L1_L3 line pairs.
            String vol1n = userInfo.getRuninfo().getVoltage_L1_N();
            if ("".equals(vol1n) || "null".equals(vol1n)) {
                Voltage_L1_N.setText(" ");
            } else Voltage_L1_N.setText(vol1n);

            String vol2n = userInfo.getRuninfo().getVoltage_L2_N();
            if ("".equals(vol2n) || "null".equals(vol2n)) {
                Voltage_L2_N.setText(" ");
            } else Voltage_L2_N.setText(vol2n);

            String vol3n = userInfo.getRuninfo().getVoltage_L3_N();
            if ("".equals(vol3n) || "null".equals(vol3n)) {
                Voltage_L3_N.setText(" ");
            } else Voltage_L3_N.setText(vol3n);

            String vol1l2 = userInfo.getRuninfo().getVoltage_L1_L2();
            if ("".equals(vol1l2) || "null".equals(vol1l2)) {
                Voltage_L1_L2.setText(" ");
            } else Voltage_L1_L2.setText(vol1l2);

            String vol1l3 = userInfo.getRuninfo().getVoltage_L1_L3();
            if ("".equals(vol1l3) || "null".equals(vol1l3)) {
                Voltage_L1_L3.setText(" ");
            } else Voltage_L1_L3.setText(vol1l3);

            String Freq = userInfo.getRuninfo().getFrequency();
            if ("".equals(Freq) || "null".equals(Freq)) {
                Frequency.setText(" ");
            } else Frequency.setText(Freq);

            // One current per phase, each using the same blank-on-empty rule.
            String Curl1 = userInfo.getRuninfo().getCurrent_L1();
            if ("".equals(Curl1) || "null".equals(Curl1)) {
                Current_L1.setText(" ");
            } else Current_L1.setText(Curl1);

            String Curl2 = userInfo.getRuninfo().getCurrent_L2();
            if ("".equals(Curl2) || "null".equals(Curl2)) {
                Current_L2.setText(" ");
            } else Current_L2.setText(Curl2);

            String Curl3 = userInfo.getRuninfo().getCurrent_L3();
            if ("".equals(Curl3) || "null".equals(Curl3)) {
                Current_L3.setText(" ");
            } else Current_L3.setText(Curl3);

            // The overall power factor comes first, followed by one power factor per phase.
            String Power = userInfo.getRuninfo().getPowerFactor();
            if ("".equals(Power) || "null".equals(Power)) {
                PowerFactor.setText(" ");
            } else PowerFactor.setText(Power);

            String Powerl1 = userInfo.getRuninfo().getPowerFactor_L1();
            if ("".equals(Powerl1) || "null".equals(Powerl1)) {
                PowerFactor_L1.setText(" ");
            } else PowerFactor_L1.setText(Powerl1);

            String Powerl2 = userInfo.getRuninfo().getPowerFactor_L2();
            if ("".equals(Powerl2) || "null".equals(Powerl2)) {
                PowerFactor_L2.setText(" ");
            } else PowerFactor_L2.setText(Powerl2);

            String Powerl3 = userInfo.getRuninfo().getPowerFactor_L3();
            if ("".equals(Powerl3) || "null".equals(Powerl3)) {
                PowerFactor_L3.setText(" ");
            } else PowerFactor_L3.setText(Powerl3);

            String cool = userInfo.getRuninfo().getCoolantTemperature();
            if ("".equals(cool) || "null".equals(cool)) {
                CoolantTemperature.setText(" ");
            } else CoolantTemperature.setText(cool);

            String Oil = userInfo.getRuninfo().getOilPressure();
            if ("".equals(Oil) || "null".equals(Oil)) {
                OilPressure.setText(" ");
            } else OilPressure.setText(Oil);

            String eng = userInfo.getRuninfo().getEngineSpeed();
            if ("".equals(eng) || "null".equals(eng)) {
                EngineSpeed.setText(" ");
            } else EngineSpeed.setText(eng);

            String water = userInfo.getRuninfo().getWaterLevel();
            if ("".equals(water) || "null".equals(water)) {
                WaterLevel.setText(" ");
            } else WaterLevel.setText(water);

            String OilLev = userInfo.getRuninfo().getOilLevel();
            if ("".equals(OilLev) || "null".equals(OilLev)) {
                OilLevel.setText(" ");
            } else OilLevel.setText(OilLev);

            String Batter = userInfo.getRuninfo().getBatteryVoltage();
            if ("".equals(Batter) || "null".equals(Batter)) {
                BatteryVoltage.setText(" ");
            } else BatteryVoltage.setText(Batter);

            // Mains readings use the same blank-on-empty rule. Their line-to-line set also
            // includes L2_L3, which the generator voltages above do not show.
            String mains = userInfo.getRuninfo().getMainsVoltage_L1_N();
            if ("".equals(mains) || "null".equals(mains)) {
                MainsVoltage_L1_N.setText(" ");
            } else MainsVoltage_L1_N.setText(mains);

            String Mainsl2n = userInfo.getRuninfo().getMainsVoltage_L2_N();
            if ("".equals(Mainsl2n) || "null".equals(Mainsl2n)) {
                MainsVoltage_L2_N.setText(" ");
            } else MainsVoltage_L2_N.setText(Mainsl2n);

            String Mainsl3n = userInfo.getRuninfo().getMainsVoltage_L3_N();
            if ("".equals(Mainsl3n) || "null".equals(Mainsl3n)) {
                MainsVoltage_L3_N.setText(" ");
            } else MainsVoltage_L3_N.setText(Mainsl3n);

            String Mainsl1l2 = userInfo.getRuninfo().getMainsVoltage_L1_L2();
            if ("".equals(Mainsl1l2) || "null".equals(Mainsl1l2)) {
                MainsVoltage_L1_L2.setText(" ");
            } else MainsVoltage_L1_L2.setText(Mainsl1l2);

            String Mainsl1l3 = userInfo.getRuninfo().getMainsVoltage_L1_L3();
            if ("".equals(Mainsl1l3) || "null".equals(Mainsl1l3)) {
                MainsVoltage_L1_L3.setText(" ");
            } else MainsVoltage_L1_L3.setText(Mainsl1l3);

            String Mainsl2l3 = userInfo.getRuninfo().getMainsVoltage_L2_L3();
            if ("".equals(Mainsl2l3) || "null".equals(Mainsl2l3)) {
                MainsVoltage_L2_L3.setText(" ");
            } else MainsVoltage_L2_L3.setText(Mainsl2l3);

            String MainsFre = userInfo.getRuninfo().getMainsFrequency();
            if ("".equals(MainsFre) || "null".equals(MainsFre)) {
                MainsFrequency.setText(" ");
            } else MainsFrequency.setText(MainsFre);
        }
    }

    /**
     * Expects an envelope with code, message and data. Code 1 returns the data object; any other
     * code shows message as a short toast and returns null. It is static, so it reads no fragment
     * state and can be called without an instance.
     */
    public static JSONObject getDetail(Context context, String result) {
        JSONObject json = null;
        try {
            JSONObject s = new JSONObject(result);
            // optInt returns 0 when code is missing or not a number, so such a response takes the
            // toast branch.
            int statusCode = s.optInt("code");
            // getString throws if message is absent, so the catch returns null even when code is
            // 1.
            String message = s.getString("message");
            if (statusCode == 1) {
                // getJSONObject throws when data is missing or is not an object, and that case
                // also ends in the null return.
                json = s.getJSONObject("data");
            } else {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {

        }
        // Null covers every failure: text that is not JSON, a missing message or data, or a code
        // other than 1.
        return json;
    }

    /**
     * Handler(Callback) binds to the Looper of the thread that constructs the fragment. Each
     * message with what 1 schedules the next one 3000 ms later, forming a loop that onResume
     * starts and onPause stops.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Re-posting from inside the callback keeps the loop alive. Each delivered message
            // queues exactly one more, so the number of pending messages stays the same from one
            // cycle to the next.
            handler.sendEmptyMessageDelayed(1, 3000);
            // Returning true marks the message as handled, so the Handler's own handleMessage is
            // not called.
            return true;
        }
    });
    /**
     * TIME holds 5 * 1000 = 5000 milliseconds.
     */
    private int TIME = 5 * 1000;

    @Override
    public void onPause() {
        // Removing every pending what-1 message stops the loop while the fragment is not in the
        // foreground. Without this, each later onResume would start an additional loop alongside
        // the old one.
        handler.removeMessages(1);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the loop: the first message is delivered right away, then one arrives every 3000
        // ms until onPause.
        handler.sendEmptyMessage(1);

    }


}
