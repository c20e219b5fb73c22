/*
 * Binds generator sets into rows whose layout and main button depend on the Type given at
 * construction: the plain list, alarms, or maintenance. getView inflates that type's layout,
 * caches its views in a ViewHolder, then fills image, name and a status label and color, and for
 * maintenance also the next date and the hour countdown. initEvent sets, on each bind, what the
 * main button opens for the row's genset. updateView refreshes the status of one visible row from
 * fresh data without rebinding the whole list, and can animate the status label.
 */
package com.soltebex.genset.adapter;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.jakewharton.rxbinding.view.RxView;
import com.soltebex.VersionController;
import com.soltebex.common.adapter.base.BaseListAdapter;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.genset.activity.AlarminfoActivity;
import com.soltebex.genset.activity.WeihuluruActivity;
import com.soltebex.genset.bean.Generatorset;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GensetListAdapter extends BaseListAdapter<Generatorset> {

    private static final String TAG = "GensetListAdapter";

    /**
     * Defaults to the plain genset list.
     */
    public GensetListAdapter(List<Generatorset> data, Context context) {
        this(data, context, Type.GENSET);
    }

    public GensetListAdapter(List<Generatorset> data, Context context, Type type) {
        super(data, context);

        this.type = type;
    }

    /**
     * This initializer runs right after the parent constructor returns and before the constructor
     * body, so the value assigned in the constructor replaces this GENSET default.
     */
    private Type type = Type.GENSET;

    private int layouttype = 0;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        Generatorset gen = getItem(position);
        String gensetdispaly;

        // The type is fixed for the adapter, so a recycled convertView always has that type's
        // layout and holder fields.
        if (convertView == null) {
            switch (type) {
                case GENSET:
                    convertView = mInflater.inflate(R.layout.list_items, null);
                    break;
                case ALARM:
                    convertView = mInflater.inflate(R.layout.list_item_alarm, null);
                    break;
                case MAINTEN:
                    convertView = mInflater.inflate(R.layout.list_item, null);
                    break;
            }

            holder = new ViewHolder();
            holder.img_genset = (ImageView) convertView
                    .findViewById(R.id.img_btn);
            holder.tv_GeneratorName = (TextView) convertView
                    .findViewById(R.id.click_me_btn);
            holder.btn_Maintenance = (Button) convertView
                    .findViewById(R.id.police_wh_btn);
            holder.tv_status = (TextView) convertView
                    .findViewById(R.id.staticname_img);
            holder.lin_status_color = (LinearLayout) convertView.findViewById(R.id.lin_status_color);


            // Only views present in this type's layout are looked up; the other holder fields stay
            // null.
            switch (type) {
                case GENSET:
                    holder.ll_inspection = (LinearLayout) convertView.findViewById(R.id.ll_inspection);
                    holder.ll_repair = (LinearLayout) convertView.findViewById(R.id.ll_repair);

                    // Visibility is decided once, when the row is created, from the
                    // VersionController flag.
                    if (!VersionController.isZings) {
                        holder.ll_inspection.setVisibility(View.GONE);
                        holder.ll_repair.setVisibility(View.GONE);
                    } else {
                        holder.ll_inspection.setVisibility(View.VISIBLE);
                        holder.ll_repair.setVisibility(View.VISIBLE);
                    }


                    holder.btn_inspection = (Button) convertView.findViewById(R.id.btn_inspection);
                    holder.btn_repair = (Button) convertView.findViewById(R.id.btn_repair);
                    break;
                case MAINTEN:
                    holder.tv_next_maintenance_date = (TextView) convertView
                            .findViewById(R.id.tv_next_maintenance_date);
                    holder.tv_maintenance_countdown = (TextView) convertView
                            .findViewById(R.id.tv_maintenance_countdown);
                    break;
            }

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ImageViewUtils.setGenset(gen.getImgUrl(), holder.img_genset);
        // With no display name the text is cleared, so a recycled row does not show an
        // earlier genset's name.
        if (MyUtils.checkStrNotNull(gen.getDisplayName())) {
            gensetdispaly = gen.getDisplayName();
            holder.tv_GeneratorName.setText(gensetdispaly);
        } else {
            holder.tv_GeneratorName.setText("");
        }

        int status = gen.getStatus();
        setStatus(holder.tv_status, holder.lin_status_color, status);

        // Listeners are set again on each bind so a recycled row acts on the genset it now shows.
        initEvent(position, holder);

        if (type == Type.MAINTEN) {

            TextView tv_next_maintenance_date = holder.tv_next_maintenance_date;
            TextView tv_maintenance_countdown = holder.tv_maintenance_countdown;

            // The next date string is parsed by DateUtils.getDate2 and written as year-month-day;
            // an empty value clears the field so a recycled row shows no earlier date.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            if (MyUtils.checkStrNotNull(gen.getNextDate())) {
                String nextDateStr = sdf.format(DateUtils.getDate2(gen.getNextDate()));
                tv_next_maintenance_date.setText(nextDateStr);
            } else {
                tv_next_maintenance_date.setText("");
            }
            // Countdown is shown in hours with an "h" suffix, e.g. 120 becomes "120h".
            tv_maintenance_countdown.setText(gen.getHourCountDown() + "h");

        }


        return convertView;
    }

    private void initEvent(int position, ViewHolder holder) {
        Generatorset gen = mList.get(position);

        // The two types that open WeihuluruActivity pass the id under different keys: GENSET uses
        // "genset_id", MAINTEN uses "id" with the id as a string.
        switch (type) {
            case GENSET:

                holder.btn_inspection.setOnClickListener(v -> {

                });

                holder.btn_repair.setOnClickListener(v -> {

                });

                holder.btn_Maintenance.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, WeihuluruActivity.class);
                    intent.putExtra("WeihuluruActivity.gensetdispalyname",
                            gen.getDisplayName());
                    intent.putExtra("genset_id", gen.getID());
                    mContext.startActivity(intent);
                });
                break;
            case ALARM:


                // Alarm rows go through RxView with throttleFirst, so after one tap any further
                // taps within a second are dropped and AlarminfoActivity does not open twice.
                RxView.clicks(holder.btn_Maintenance)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            Intent intent = new Intent(mContext, AlarminfoActivity.class);
                            intent.putExtra("AlarminfoActivity.gensetname",
                                    gen.getDisplayName());
                            intent.putExtra("genset_id", gen.getID());
                            mContext.startActivity(intent);
                        });
                break;
            case MAINTEN:
                holder.btn_Maintenance.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, WeihuluruActivity.class);
                    intent.putExtra("WeihuluruActivity.gensetdispalyname",
                            gen.getDisplayName());
                    intent.putExtra("id", ""
                            + String.valueOf(gen.getID()));
                    mContext.startActivity(intent);
                });
                break;
        }
    }

    /**
     * Every branch sets both the label and the background, either a solid color or a drawable, so
     * a recycled row never keeps an earlier status.
     */
    private void setStatus(TextView tv_status, LinearLayout lin_status_color, int status) {
        // 状态：4 运行，1 停机，2 警告，3 报警，其他 离线
        if (status == 4) {
            tv_status.setText(R.string.list_wh_run);
            lin_status_color.setBackgroundColor(0xff00ff00);
        } else if (status == 1) {
            tv_status.setText(R.string.list_wh_Stop);
            lin_status_color.setBackgroundResource(R.drawable.policeto_color_lin_shape);
        } else if (status == 2) {
            tv_status.setText(R.string.list_wh_warning);
            lin_status_color.setBackgroundColor(mContext.getResources().getColor(R.color.yellow));
        } else if (status == 3) {
            tv_status.setText(R.string.list_wh_call_police);
            lin_status_color.setBackgroundColor(0xffff0000);
        } else {
            tv_status.setText(R.string.list_wh_off_line);
            lin_status_color.setBackgroundResource(R.drawable.police_color_lin_shape);
        }

    }

    /**
     * Refreshes one visible row in place. v must carry a ViewHolder tag, and itemIndex minus two
     * indexes mList, e.g. itemIndex 5 reads mList.get(3), so it must be at least 2. The entry in
     * list equal to the row's genset supplies the new status. The boolean only decides whether the
     * label is animated.
     */
    public void updateView(View v, int itemIndex, List<Generatorset> list, boolean type) {
        if (v != null) {

            ViewHolder holder = (ViewHolder) v.getTag();
            if (mList.size() > 0) {
                Generatorset gen = mList.get(itemIndex - 2);
                Generatorset newData = null;

                // 取出与当前项对应的新数据，找不到则不更新
                for (int i = 0; i < list.size(); i++) {
                    if (gen.equals(list.get(i))) {
                        newData = list.get(i);
                        break;
                    } else {
                        if (i == list.size() - 1) {
                            return;
                        }
                    }
                }
                // Also covers an empty list, where the loop never runs.
                if (newData == null) {
                    return;
                }

                // Checked because findViewById leaves a holder field null when a layout lacks that
                // view.
                if (holder.img_genset != null) {
                    ImageViewUtils.setGenset(gen.getImgUrl(), holder.img_genset);
                }

                if (holder.tv_status != null && holder.lin_status_color != null) {
                    LogUtils.i(TAG, "holder-------------update--------update--------update--------update-------------");
                    setStatus(holder.tv_status, holder.lin_status_color, newData.getStatus());

                    // The label shrinks toward half size around its center over 300 ms; a second
                    // scale by 2 starts at 300 ms and lasts 300 ms.
                    ScaleAnimation salow = new ScaleAnimation(
                            1.0f, 0.5f, 1.0f, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    salow.setDuration(300);
                    ScaleAnimation saup = new ScaleAnimation(
                            1.0f, 2f, 1.0f, 2f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    saup.setStartOffset(300);
                    saup.setDuration(300);

                    // true makes both scales share the set's interpolator.
                    AnimationSet set = new AnimationSet(true);
                    set.addAnimation(salow);
                    set.addAnimation(saup);

                    // The status text and color are updated either way; the flag only controls the
                    // animation.
                    if (type) {
                        holder.tv_status.startAnimation(set);
                    }
                }

            }
        }

    }

    /**
     * Chosen at construction; decides the row layout, which extra views are looked up and what the
     * main button opens.
     */
    public enum Type {
        GENSET,
        ALARM,
        MAINTEN,
    }

    /**
     * Holds the views of every type; those that a type's layout lacks stay null.
     */
    static class ViewHolder {
        TextView tv_GeneratorName;
        Button btn_Maintenance;
        ImageView img_genset;
        TextView tv_status;
        LinearLayout lin_status_color;
        TextView tv_next_maintenance_date;
        TextView tv_maintenance_countdown;

        LinearLayout ll_repair;
        LinearLayout ll_inspection;
        Button btn_repair;
        Button btn_inspection;
    }
}
