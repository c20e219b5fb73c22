/*
 * Shows maintenance records in a RecyclerView, one inflated row per record holding a formatted
 * time and a comma-joined list of maintenance items. On bind, the record's comma-separated type
 * string is split, passed through inflateMaintenanceType2 and rejoined with commas. That method
 * maps each item to a fixed English or Vietnamese text when the global language value is "en",
 * "vi" or "xi", and otherwise returns the list unchanged. A tap on a row is forwarded with its
 * position to the callback set through setOnGensetLedgerClickCallback, if one is set. The adapter
 * keeps the caller's list reference rather than a copy of it.
 */
package com.soltebex.usermaintenance.adapter;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.myApplication;
import com.soltebex.usermaintenance.bean.GensetMaintenanceRecordBean;

import java.util.ArrayList;
import java.util.List;

public class RlvGensetMaintanceRecordAdapter<T> extends RecyclerView.Adapter<RlvGensetMaintanceRecordAdapter<T>.MyViewHolder> {
    /**
     * Records in display order. It may be null, in which case getItemCount reports zero and no row
     * is bound.
     */
    public List<GensetMaintenanceRecordBean.DataBean> mlist;
    public Context mcontext;
    public int mType;
    /**
     * Null until setOnGensetLedgerClickCallback is called, and row taps are ignored while it is
     * null.
     */
    private OnGensetMiantananceClickCallback mOnGensetMiantananceClickCallback;


    public RlvGensetMaintanceRecordAdapter(List<GensetMaintenanceRecordBean.DataBean> pMlist, Context pMcontext, int pType) {
        mlist = pMlist;
        mcontext = pMcontext;
        mType = pType;
    }

    @Override
    public RlvGensetMaintanceRecordAdapter<T>.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false takes layout params from the RecyclerView without attaching
        // the view, which the RecyclerView does itself.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_genset_insite_maintanance_record, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RlvGensetMaintanceRecordAdapter<T>.MyViewHolder holder, int position) {
        // The time view is always set; the content view is set from the type string, and cleared
        // when it is empty.
        holder.mTvItemManitananceTime.setText(DateUtils.getFormatDate(mlist.get(position).getMaintenanceTime()));
        // Must not be null, since length() is called on it below.
        String typeContent = mlist.get(position).getTypeContent();
        // An empty string is skipped entirely, so split never yields a single empty item here and
        // the content view is cleared instead.
        if (typeContent.length() > 0) {
            // split drops trailing empty strings, so "a,b," gives two items, while an inner empty
            // field as in "a,,b" stays as an empty item. Spaces are not trimmed.
            String[] split = typeContent.split(",");
            List<String> list = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                list.add(split[i]);
            }
            // In the en, vi and xi cases the result holds only recognised names, in input order,
            // so unknown names vanish from the row. In any other language the same list comes
            // back.
            list = inflateMaintenanceType2(list);
            // Each item is followed by a comma and the last comma is cut off afterwards, so
            // ["x","y"] builds "x,y," and then "x,y".
            String news = "";
            for (String s : list) {
                news = news + s;
                news = news + ",";
            }
            // This check is needed because translation can drop every item. With an empty list
            // news stays "", and substring(0, -1) would throw.
            if (news.length() > 0) {
                news = news.substring(0, news.length() - 1);
            }
            holder.mTvItemMaintanceCocntent.setText(news);
        } else {
            holder.mTvItemMaintanceCocntent.setText("");
        }
        // The lambda captures the position passed to this bind, and each rebind installs a new
        // listener in place of the old one. The callback field is read at click time, so a
        // callback set after binding still receives taps.
        holder.itemView.setOnClickListener((v) -> {
            if (mOnGensetMiantananceClickCallback != null) {
                mOnGensetMiantananceClickCallback.onGensetMaintananceItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mlist != null ? mlist.size() : 0;
    }

    /**
     * Replaces any earlier callback. Passing null turns click forwarding off again.
     */
    public void setOnGensetLedgerClickCallback(OnGensetMiantananceClickCallback pOnGensetMiantananceClickCallback) {
        mOnGensetMiantananceClickCallback = pOnGensetMiantananceClickCallback;
    }


    /**
     * The fields are filled by ButterKnife.bind in the constructor through the matching
     * _ViewBinding class, so they are set before onBindViewHolder reads them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_manitanance_time)
        TextView mTvItemManitananceTime;
        @BindView(R.id.tv_item_maintance_cocntent)
        TextView mTvItemMaintanceCocntent;
        @BindView(R.id.ll_item_maintenance_layout)
        LinearLayout mLlItemMaintenanceLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the position of the tapped row as captured when that row was last bound.
     */
    public interface OnGensetMiantananceClickCallback {

        void onGensetMaintananceItemClick(int position);
    }

    // Translates maintenance item names into the app language; other languages keep the list unchanged
    private List<String> inflateMaintenanceType2(List<String> maintenanceItemList) {
        // Starts empty so that, in the translating branches, only names that match a case are
        // added.
        List<String> newList = new ArrayList<>();

        // Because of the size check, an empty list always falls through to the last branch and is
        // returned as the same instance.
        if (maintenanceItemList.size() > 0 && "en".equals(myApplication.LANG)) {
            for (int i = 0; i < maintenanceItemList.size(); i++) {
                // A switch on a String compares with equals, so a name that still has a leading
                // space, such as the second item from "a, b", matches no case and is left out.
                switch (maintenanceItemList.get(i)) {
                    case "发动机机油液位检查":
                        newList.add("Engine oil level check");
                        break;
                    case "发动机冷却水液位检查":
                        newList.add("Engine cooling water level check");
                        break;
                    case "发动机燃油液位检查":
                        newList.add("Engine fuel level check");
                        break;
                    case "蓄电池电压检查":
                        newList.add("Battery voltage check");
                        break;
                    case "配电开关电器上电检查":
                        newList.add("Power on inspection of distribution switch");
                        break;
                    case "控制系统电器接口牢固度检查":
                        newList.add("Control system electrical interface firmness inspection");
                        break;
                    case "水箱散热片污染检查":
                        newList.add("Contamination inspection of radiator of water tank");
                        break;
                    case "燃油结焦检查":
                        newList.add("Fuel coking inspection");
                        break;
                    case "周期性试验检查":
                        newList.add("Periodic test inspection");
                        break;
                    case "三漏(油水气)检查":
                        newList.add("Three leakage (oil, water and gas) inspection");
                        break;
                    case "更换润滑油":
                        newList.add("Change lubricating oil");
                        break;
                    case "更换空气滤清器":
                        newList.add("Replace air cleaner");
                        break;
                    case "更换机油滤清器":
                        newList.add("Change oil filter");
                        break;
                    case "更换燃油滤清器":
                        newList.add("Replace the fuel filter");
                        break;
                    case "更换皮带":
                        newList.add("Change belt");
                        break;
                    case "更换蓄电池":
                        newList.add("Replace the battery");
                        break;
                    case "更换燃油":
                        newList.add("Replacement of fuel");
                        break;
                    case "水箱散热片清洗":
                        newList.add("Cleaning of radiator of water tank");
                        break;
                    case "更换防冻液":
                        newList.add("Change antifreeze");
                        break;
                }
            }
        } else if (maintenanceItemList.size() > 0 && "vi".equals(myApplication.LANG)) {
            for (int i = 0; i < maintenanceItemList.size(); i++) {
                switch (maintenanceItemList.get(i)) {
                    case "发动机机油液位检查":
                        newList.add("Kiểm tra cấp độ dầu động cơ");
                        break;
                    case "发动机冷却水液位检查":
                        newList.add("Kiểm tra mức nước làm mát động cơ");
                        break;
                    case "发动机燃油液位检查":
                        newList.add("Kiểm tra cấp nhiên liệu");
                        break;
                    case "蓄电池电压检查":
                        newList.add("Kiểm tra điện pin");
                        break;
                    case "配电开关电器上电检查":
                        newList.add("Sức mạnh khi kiểm tra công tắc phân phối");
                        break;
                    case "控制系统电器接口牢固度检查":
                        newList.add("Kiểm tra độ mạnh của hệ điều khiển");
                        break;
                    case "水箱散热片污染检查":
                        newList.add("Kiểm tra xạ trị bình nước");
                        break;
                    case "燃油结焦检查":
                        newList.add("Kiểm tra nấu bằng xăng");
                        break;
                    case "周期性试验检查":
                        newList.add("Kiểm tra thường xuyên");
                        break;
                    case "三漏(油水气)检查":
                        newList.add("Kiểm tra ba chỗ rò (dầu, nước và khí)");
                        break;
                    case "更换润滑油":
                        newList.add("Thay đổi dầu bôi trơn");
                        break;
                    case "更换空气滤清器":
                        newList.add("Thay sạch không khí");
                        break;
                    case "更换机油滤清器":
                        newList.add("Thay đổi bộ lọc dầu");
                        break;
                    case "更换燃油滤清器":
                        newList.add("Thay bộ lọc nhiên liệu");
                        break;
                    case "更换皮带":
                        newList.add("Đổi đai");
                        break;
                    case "更换蓄电池":
                        newList.add("Thay pin");
                        break;
                    case "更换燃油":
                        newList.add("Thay thế nhiên liệu");
                        break;
                    case "水箱散热片清洗":
                        newList.add("Lau tản nhiệt của bình nước");
                        break;
                    case "更换防冻液":
                        newList.add("Đổi chất chống đông");
                        break;
                }
            }
        } else if (maintenanceItemList.size() > 0 && "xi".equals(myApplication.LANG)) {
            for (int i = 0; i < maintenanceItemList.size(); i++) {
                switch (maintenanceItemList.get(i)) {
                    case "发动机机油液位检查":
                        newList.add("Kiểm tra cấp độ dầu động cơ");
                        break;
                    case "发动机冷却水液位检查":
                        newList.add("Kiểm tra cấp độ dầu động cơ");
                        break;
                    case "发动机燃油液位检查":
                        newList.add("Kiểm tra cấp nhiên liệu");
                        break;
                    case "蓄电池电压检查":
                        newList.add("Kiểm tra điện pin");
                        break;
                    case "配电开关电器上电检查":
                        newList.add("Sức mạnh khi kiểm tra công tắc phân phối");
                        break;
                    case "控制系统电器接口牢固度检查":
                        newList.add("Kiểm tra độ mạnh của hệ điều khiển");
                        break;
                    case "水箱散热片污染检查":
                        newList.add("Kiểm tra xạ trị bình nước");
                        break;
                    case "燃油结焦检查":
                        newList.add("Kiểm tra nấu bằng xăng");
                        break;
                    case "周期性试验检查":
                        newList.add("Kiểm tra thường xuyên");
                        break;
                    case "三漏(油水气)检查":
                        newList.add("Kiểm tra ba chỗ rò (dầu, nước và khí)");
                        break;
                    case "更换润滑油":
                        newList.add("Thay đổi dầu bôi trơn");
                        break;
                    case "更换空气滤清器":
                        newList.add("Thay sạch không khí");
                        break;
                    case "更换机油滤清器":
                        newList.add("Thay đổi bộ lọc dầu");
                        break;
                    case "更换燃油滤清器":
                        newList.add("Thay bộ lọc nhiên liệu");
                        break;
                    case "更换皮带":
                        newList.add("Đổi đai");
                        break;
                    case "更换蓄电池":
                        newList.add("Thay pin");
                        break;
                    case "更换燃油":
                        newList.add("Thay thế nhiên liệu");
                        break;
                    case "水箱散热片清洗":
                        newList.add("Lau tản nhiệt của bình nước");
                        break;
                    case "更换防冻液":
                        newList.add("Đổi chất chống đông");
                        break;
                }
            }
        } else {
            // Returns the argument itself, so onBindViewHolder gets back the very list it built
            // from the split.
            newList = maintenanceItemList;
        }
        return newList;
    }
}
