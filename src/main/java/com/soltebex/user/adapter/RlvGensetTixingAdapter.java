/*
 * Binds generator maintenance-reminder records to RecyclerView rows, with an optional leading
 * header row that setHasHead turns on. getItemCount and getItemViewType both read hasHead, so data
 * rows sit one adapter position later when the header is on. onBindViewHolder undoes that shift
 * before it reads mList and before it reports a click to the item listener. Each data row shows
 * the generator name and the record's comma-separated content, whose entries
 * inflateMaintenanceType2 translates according to myApplication.LANG before they are joined again.
 * The header row reports clicks through HeadClickListener instead.
 */
package com.soltebex.user.adapter;

import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.genset.bean.GeneratorBaoYang;
import com.soltebex.myApplication;

import java.util.ArrayList;
import java.util.List;

public class RlvGensetTixingAdapter extends RecyclerView.Adapter<RlvGensetTixingAdapter.ViewHolder> {

    /**
     * Used only to resolve the string resources that prefix each row's text.
     */
    private Context mContext;

    /**
     * 作用：实体数据
     */
    private List<GeneratorBaoYang.ListData> mList;
    /**
     * Item count and view types both derive from this flag. setHasHead only assigns it, so the
     * caller must set it before layout or notify the adapter of a data-set change afterwards.
     */
    private boolean hasHead;
    /**
     * May be null. It is read when the click happens, not when the row is bound.
     */
    private HeadClickListener listener;

    /**
     * 这个类 全局日志 tag
     */
    private static final String TAG = "RlvGensetUserChangeNewAdapter";

    /**
     * Receives the index into mList, not the adapter position, so callers can pass it straight to
     * list.get.
     */
    private OnGensetItemClickListener mOnGensetItemClickListener;

    /**
     * The position argument is the record's index in mList, with the header already subtracted.
     */
    public interface OnGensetItemClickListener {
        void gensetItemClick(int position);
    }

    /**
     * Gets the clicked header view itself.
     */
    public interface HeadClickListener {
        void headClick(View view);
    }

    /**
     * 主列表布局
     */
    private final int NORMAL_TYPE = 0;
    /**
     * 头布局
     */
    private final int HEAD_TYPE = 22222;

    /**
     * 构造函数
     */
    public RlvGensetTixingAdapter(List<GeneratorBaoYang.ListData> list, Context activity) {
        // The list is kept by reference, and getItemCount reads its size on every call. Changes
        // the caller makes to it show up after the next notification, without setting a new list.
        mList = list;
        mContext = activity;
    }

    /**
     * 首次加载标识
     */
    private boolean isFirstLoad = true;

    /**
     * 当前状态
     */
    private int mStatus = 0;

    private int mCurrentShowStatus = 0;

    /**
     * 设置当前状态
     *
     * @param status
     */
    public void setmStatus(int status) {
        mStatus = status;
    }

    /**
     * Every view type, the header included, inflates the same item layout. Header rows therefore
     * also contain genset_id and genset_tixing. The ViewHolder ignores the viewType it is passed.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //实例化展示的view
        View normal_views = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_genset_list_baoyang, parent, false);
        //实例化viewholder

        ViewHolder vh = new ViewHolder(normal_views, NORMAL_TYPE);
        return vh;
    }

    /**
     * Only position 0 can be the header, and only while hasHead is true. Every other position is a
     * data row.
     */
    @Override
    public int getItemViewType(int position) {
        //头布局
        if (isHasHead() && position == 0) {
            return HEAD_TYPE;
        }
        //主列表布局
        else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        // For example, 5 records with a header give 6 rows, and the last row maps to mList index
        // 4.
        return isHasHead() ? mList.size() + 1 : mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tag is set on whichever holder is at position 0, whether that is the header or the
        // first data row.
        if (position == 0) {
            holder.itemView.setTag("head");
        }

        // Header rows get only a click listener. They keep whatever text the recycled holder last showed.
        switch (getItemViewType(position)) {
            case HEAD_TYPE:
                // The null check runs at click time, so a listener set after binding still
                // receives clicks.
                holder.itemView.setOnClickListener(v -> {
                    if (listener != null)
                        listener.headClick(v);
                });
                break;
            case NORMAL_TYPE:
                GeneratorBaoYang.ListData generatorset;
                if (isHasHead()) {
                    // The adapter position is shifted back by one to get the mList index. For
                    // example, with a header, position 3 reads mList index 2 and reports 2 on
                    // click.
                    generatorset = mList.get(position - 1);
                    holder.itemView.setOnClickListener(l -> {
                        if (mOnGensetItemClickListener != null)
                            mOnGensetItemClickListener.gensetItemClick(position - 1);
                    });
                } else {
                    generatorset = mList.get(position);
                    holder.itemView.setOnClickListener(l -> {
                        if (mOnGensetItemClickListener != null)
                            mOnGensetItemClickListener.gensetItemClick(position);
                    });
                }
                // The name follows a localized prefix taken from resources.
                OAViewUtils.setText(holder.genset_id, mContext.getString(R.string.string_sbmc2) + generatorset.getGensetName());
                String content = generatorset.getContent();
                // getContent must not return null here. An empty string skips the split and
                // translation and falls through to the else branch.
                if (content.length() > 0) {
                    // With LANG "en", content "更换皮带,更换蓄电池" splits into two entries and is shown as
                    // "Change belt,Replace the battery".
                    String[] split = content.split(",");
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < split.length; i++) {
                        list.add(split[i]);
                    }
                    List<String> newList = inflateMaintenanceType2(list);
                    // The translated entries are joined again with commas, so the displayed list
                    // keeps the input order.
                    String news = "";
                    for (String s : newList) {
                        news += s;
                        news += ",";
                    }
                    // The trailing comma is dropped. When no entry was translated, news stays
                    // empty and only the prefix is shown.
                    if (news.length() > 0) {
                        news = news.substring(0, news.length() - 1);
                    }
                    OAViewUtils.setText(holder.genset_tixing, mContext.getString(R.string.string_jyby) + news);
                } else {
                    // Content is empty in this branch, so only the prefix appears.
                    OAViewUtils.setText(holder.genset_tixing, mContext.getString(R.string.string_jyby) + generatorset.getContent());

                }
                break;
        }
    }

    public boolean isHasHead() {
        return hasHead;
    }

    public void setHasHead(boolean hasHead) {
        this.hasHead = hasHead;
    }

    public HeadClickListener getListener() {
        return listener;
    }

    public void setListener(HeadClickListener listener) {
        this.listener = listener;
    }

    /**
     * Caches the two text views found once per inflated item. Binding then writes to them without
     * another lookup.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView genset_id;
        TextView genset_tixing;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            genset_id = itemView.findViewById(R.id.genset_id);
            genset_tixing = itemView.findViewById(R.id.genset_tixing);

        }
    }

    public void setOnGensetItemClickListener(OnGensetItemClickListener pOnGensetItemClickListener) {
        mOnGensetItemClickListener = pOnGensetItemClickListener;
    }

    /**
     * Maps each Chinese maintenance item, by exact string match, to its text for LANG "en", "vi"
     * or "xi", keeping the input order. Entries with no matching case are left out of the result,
     * including any that carry spaces left over from the split. For any other LANG, or for an
     * empty list, the input list itself is returned untranslated.
     */
    private List<String> inflateMaintenanceType2(List<String> maintenanceItemList) {

        List<String> newList = new ArrayList<>();
        // The language is read from myApplication.LANG on every call, so a change takes effect on
        // the next bind.
        if (maintenanceItemList.size() > 0 && "en".equals(myApplication.LANG)) {
            for (int i = 0; i < maintenanceItemList.size(); i++) {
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
                        newList.add("Comprobación del nivel de aceite del motor");
                        break;
                    case "发动机冷却水液位检查":
                        newList.add("Comprobación del nivel de agua de refrigeración del motor");
                        break;
                    case "发动机燃油液位检查":
                        newList.add("Comprobación del nivel de combustible del motor");
                        break;
                    case "蓄电池电压检查":
                        newList.add("Comprobación del voltaje de la batería");
                        break;
                    case "配电开关电器上电检查":
                        newList.add("Inspección de encendido de los aparatos de conmutación de distribución");
                        break;
                    case "控制系统电器接口牢固度检查":
                        newList.add("Comprobación de la firmeza de la interfaz eléctrica del sistema de control");
                        break;
                    case "水箱散热片污染检查":
                        newList.add("Inspección de la contaminación de las aletas de los tanques de agua");
                        break;
                    case "燃油结焦检查":
                        newList.add("Inspección de coque de combustible");
                        break;
                    case "周期性试验检查":
                        newList.add("Inspección periódica de las pruebas");
                        break;
                    case "三漏(油水气)检查":
                        newList.add("Inspección de tres fugas (petróleo, agua y gas)");
                        break;
                    case "更换润滑油":
                        newList.add("Cambio de aceite lubricante");
                        break;
                    case "更换空气滤清器":
                        newList.add("Reemplazar filtro de aire");
                        break;
                    case "更换机油滤清器":
                        newList.add("Cambiar filtro de aceite");
                        break;
                    case "更换燃油滤清器":
                        newList.add("Reemplazar filtro de combustible");
                        break;
                    case "更换皮带":
                        newList.add("Sustitución del cinturón");
                        break;
                    case "更换蓄电池":
                        newList.add("Reemplazar la batería");
                        break;
                    case "更换燃油":
                        newList.add("Cambio de combustible");
                        break;
                    case "水箱散热片清洗":
                        newList.add("Limpieza del radiador del tanque de agua");
                        break;
                    case "更换防冻液":
                        newList.add("Reemplazar anticongelante");
                        break;
                }

            }
        } else {
            // This returns the caller's list object itself, not a copy. onBindViewHolder only
            // reads it.
            newList = maintenanceItemList;
        }
        return newList;
    }
}
