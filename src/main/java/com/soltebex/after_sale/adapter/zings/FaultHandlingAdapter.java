/*
 * Binds a list of FaultRecord beans to list rows that show a fault description, handling approach,
 * replacement parts, maintenance date and two hand-drawn signature images. getView fills each row
 * from its bean and wires click handlers that open a text dialog, a date picker or a
 * signature-drawing dialog. Each handler writes its result back into the list element at the row's
 * bound position, and the list is held by reference, so the caller's list sees these edits and any
 * deletions. The isCanEdit flag chosen at construction switches between editable mode, where
 * signatures are local files, and read-only mode, where signatures load from URLs and dates are
 * formatted.
 */
package com.soltebex.after_sale.adapter.zings;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.gesture.GestureOverlayView;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AlertDialog.Builder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.soltebex.after_sale.bean.FaultRecord;
import com.soltebex.common.bean.UserInfo;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.common.utils.SDCardHelper;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FaultHandlingAdapter extends BaseAdapter{

	LayoutInflater mInflater;
	Context mContext;
	/**
	 * Static, so every instance of this adapter shares one list; each constructor call replaces it
	 * with its own list argument.
	 */
	static List<FaultRecord> mList;
	Activity mactivity;
	/**
	 * Holds the signature dialog most recently opened by either signature row; the dialog's cancel
	 * and confirm buttons dismiss it through this field, which is assigned just before show().
	 */
	AlertDialog dialog;
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Fixed for the adapter's lifetime; it decides whether rows accept input and how stored dates
	 * and signatures are read.
	 */
	private boolean isCanEdit;

	/**
	 * The activity is used only as the context for the three text-input dialogs; the plain context
	 * serves the inflater, string lookups, the date picker and the signature dialogs.
	 */
	public FaultHandlingAdapter(Activity activity, Context context, List<FaultRecord> list, boolean isCanEdit) {
		mContext = context;
		mList = list;
		mactivity = activity;
		mInflater = LayoutInflater.from(context);
		this.isCanEdit = isCanEdit;
	}

	@Override
	public int getCount() {
		// A null list yields zero rows, so getView is never asked for one.
		return mList == null ? 0 : mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so ids of later rows shift down by one when a row is
		// removed.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// New rows are inflated without a parent and given a holder; recycled rows keep the
			// holder stored in their tag.
			convertView = mInflater.inflate(R.layout.fault_handling_records_item, null);
			final ViewHolder  viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}

		final ViewHolder holder = (ViewHolder) convertView.getTag();
		final TextView et_reimbursement_name = holder.getEt_reimbursement_name();
		// Tags are refreshed with the current position on every bind, because a recycled view may
		// previously have shown another row.
		et_reimbursement_name.setTag(position);
		final TextView et_handling_method = holder.getEt_handling_method();
		et_handling_method.setTag(position);
		final TextView et_replace_accessories = holder.getEt_replace_accessories();
		et_replace_accessories.setTag(position);
		final TextView et_mainten_date = holder.getEt_mainten_date();
		et_mainten_date.setTag(position);
		final ImageView img_customer_signature = holder.getImg_customer_signature();
		img_customer_signature.setTag(position);
		final TextView numbranches = holder.getNumbranches();
		final TextView tv_delete = holder.getTv_delete();
		final LinearLayout lin_mainten_name= holder.getLin_mainten_name();
		lin_mainten_name.setTag(position);
		final TextView tv_mainten_name= holder.getTv_mainten_name();
		tv_mainten_name.setTag(position);
		final ImageView img_mainten_name= holder.getImg_mainten_name();
		img_mainten_name.setTag(position);
		final LinearLayout lin_customer_signature= holder.getLin_customer_signature();
		lin_customer_signature.setTag(position);
		final TextView tv_customer_signature= holder.getTv_customer_signature();
		tv_customer_signature.setTag(position);


		if (mList.size()==1) {
			// The label is the record string followed by getid(position); position 0, for example,
			// appends the text of R.string.one.
			numbranches.setText(mContext.getString(R.string.tv_record)+getid(position));
		} else {
			numbranches.setText(mContext.getString(R.string.tv_record)+getid(position));
		}

		if (!isCanEdit) {
			// In read-only mode the delete button is hidden and every input view and signature
			// area is disabled.
			tv_delete.setVisibility(View.GONE);
			et_mainten_date.setEnabled(false);
			et_handling_method.setEnabled(false);
			et_reimbursement_name.setEnabled(false);
			et_replace_accessories.setEnabled(false);
			lin_customer_signature.setEnabled(false);
			lin_mainten_name.setEnabled(false);

			lin_customer_signature.setClickable(false);
			lin_mainten_name.setClickable(false);
		}

		if (isCanEdit) {
			// In edit mode the delete button appears only when there are at least two records, so
			// the last remaining record cannot be removed.
			if (mList.size()==1) {//只有一条数据时
				tv_delete.setVisibility(View.GONE);
			} else {
				tv_delete.setVisibility(View.VISIBLE);
			}
		}
		tv_delete.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Removes the element at the position captured when this row was bound;
				// notifyDataSetChanged then rebinds the visible rows, so the remaining rows get
				// new positions and fresh listeners.
				mList.remove(position);
				notifyDataSetChanged();
			}
		});
		// Each text field is written back into the bean only when it already holds a value, so an
		// empty field leaves the bean's value untouched and clears the row's text.
		final  FaultRecord bean = mList.get(position);
		if (MyUtils.checkStrNotNull(bean.getFaultDescription())) {
			et_reimbursement_name.setText(bean.getFaultDescription());
			bean.setFaultDescription(et_reimbursement_name.getText().toString());
		} else {
			et_reimbursement_name.setText("");
		}
		if (MyUtils.checkStrNotNull(bean.getApproach())) {
			et_handling_method.setText(bean.getApproach());
			bean.setApproach(et_handling_method.getText().toString());
		} else {
			et_handling_method.setText("");
		}
		if (MyUtils.checkStrNotNull(bean.getMaintenanceUserName())) {
			// The maintenance user name row is shown only when the bean has a name; otherwise the
			// whole container is hidden.
			holder.getLlout_maintenanceusername().setVisibility(View.VISIBLE);
			holder.getEt_maintenanceusername().setText(bean.getMaintenanceUserName());
		} else {
			holder.getLlout_maintenanceusername().setVisibility(View.GONE);
		}
		if (MyUtils.checkStrNotNull(bean.getReplacementParts())) {
			et_replace_accessories.setText(bean.getReplacementParts());
			bean.setReplacementParts(et_replace_accessories.getText().toString());
		} else {
			et_replace_accessories.setText("");
		}

		if (MyUtils.checkStrNotNull(bean.getMaintenanceDate())) {
			// Edit mode shows the stored text as-is, which the date picker below writes as
			// yyyy-MM-dd. Read-only mode passes the stored value through DateUtils.getFormatDate
			// for display.
			if (isCanEdit) {
				et_mainten_date.setText(bean.getMaintenanceDate());
				bean.setMaintenanceDate(et_mainten_date.getText().toString());
			} else {
				et_mainten_date.setText(DateUtils.getFormatDate(bean.getMaintenanceDate()));
			}
		} else {
			et_mainten_date.setText("");
		}

		if (MyUtils.checkStrNotNull(bean.getCustomerSignature())) {
			// In edit mode the stored value is the local file path written by the signature dialog
			// below; in read-only mode it is loaded as a URL, and the hint text is swapped for the
			// image.
			if (isCanEdit) {
				ImageViewUtils.setFileImage(bean.getCustomerSignature(), img_customer_signature);
			} else {
				ImageViewUtils.setUrl(bean.getCustomerSignature(), img_customer_signature);
				img_customer_signature.setVisibility(View.VISIBLE);
				tv_customer_signature.setVisibility(View.GONE);
			}
		} else {
			// With no signature, the image is blanked to white and the hint text is shown.
			img_customer_signature.setImageResource(R.color.white);
			tv_customer_signature.setVisibility(View.VISIBLE);
		}

		if (MyUtils.checkStrNotNull(bean.getMaintenancePeople())) {
			if (isCanEdit) {
				// Same handling as the customer signature, using the path written by the engineer
				// signature dialog.
				ImageViewUtils.setFileImage(bean.getMaintenancePeople(), img_mainten_name);
			} else {
				ImageViewUtils.setUrl(bean.getMaintenancePeople(), img_mainten_name);
				img_mainten_name.setVisibility(View.VISIBLE);
				tv_mainten_name.setVisibility(View.GONE);
			}
		} else {
			img_mainten_name.setImageResource(R.color.white);
			tv_mainten_name.setVisibility(View.VISIBLE);
		}
		// Read once per bind and captured by the description dialog, which copies its user id into
		// the record on confirm.
		final UserInfo userinfo = AppGlobal.userInfo;
		et_reimbursement_name.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Builder builder = new Builder(mactivity);
				View view = mInflater.inflate(R.layout.dialog_setnumber_baoxiaodan, null);
				TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
				tv_title.setText(R.string.fault_description_empty);
				builder.setView(view);
				final EditText et_baoxiao_remark = (EditText) view.findViewById(R.id.et_baoxiao_remark);
				et_baoxiao_remark.setVisibility(View.VISIBLE);
				builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The row view always takes the confirmed text, but the bean changes only
						// when the text is non-empty; confirming an empty box blanks the row until
						// the next rebind restores the old value.
						String remark = et_baoxiao_remark.getText().toString();

						et_reimbursement_name.setText(remark);
						if (MyUtils.checkStrNotNull(remark)) {
							mList.get(position).setFaultDescription(remark);
						}
						// Confirming a description also stamps the record with the current user's
						// id whenever that id is non-empty.
						if (MyUtils.checkStrNotNull(userinfo.getUserID())) {
							mList.get(position).setMaintenanceUserId(userinfo.getUserID());
						}
					}
				});
				builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
					// No action is needed on cancel; AlertDialog buttons dismiss the dialog
					// themselves.
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});
				builder.create().show();
			}
		});
		// Same dialog pattern as the description: the bean's approach is replaced only by
		// non-empty input.
		et_handling_method.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Builder builder = new Builder(mactivity);
				View view = mInflater.inflate(R.layout.dialog_setnumber_baoxiaodan, null);
				TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
				tv_title.setText(mContext.getString(R.string.please_input)+mContext.getString(R.string.handling_method));
				builder.setView(view);
				final EditText et_baoxiao_remark = (EditText) view.findViewById(R.id.et_baoxiao_remark);
				et_baoxiao_remark.setVisibility(View.VISIBLE);
				builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String remark = et_baoxiao_remark.getText().toString();
						et_handling_method.setText(remark);
						if (MyUtils.checkStrNotNull(remark)) {
							mList.get(position).setApproach(remark);
						}
					}
				});
				builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});
				builder.create().show();
			}
		});
		// Same dialog pattern, applied to replacement parts.
		et_replace_accessories.setOnClickListener(v -> {
			Builder builder = new Builder(mactivity);
			View view = mInflater.inflate(R.layout.dialog_setnumber_baoxiaodan, null);
			TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
			tv_title.setText(mContext.getString(R.string.please_input)+mContext.getString(R.string.replace_accessories));
			builder.setView(view);
			final EditText et_baoxiao_remark = (EditText) view.findViewById(R.id.et_baoxiao_remark);
			et_baoxiao_remark.setVisibility(View.VISIBLE);
			builder.setPositiveButton(R.string.ok, (dialog, which) -> {
				String remark = et_baoxiao_remark.getText().toString();
				et_replace_accessories.setText(remark);
				if (MyUtils.checkStrNotNull(remark)) {
					mList.get(position).setReplacementParts(remark);
				}
			});
			builder.setNegativeButton(R.string.cancel, (dialog, which) -> {

			});
			builder.create().show();
		});

		et_mainten_date.setOnClickListener(v -> {

			// The picker opens on today's year, month and day.
			Calendar calendar = Calendar.getInstance();
			DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, (view, year, monthOfYear, dayOfMonth) -> {
				   //判断所选的时间是否大于当前的时间
					SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-M-d");
					// If parsing throws, this initial value is kept and is what gets compared with
					// the current time.
					long timelong = 1459265468735143654L;
					try {
						LogUtils.i("8888", sdf1.parse(year+"-"+(monthOfYear+1)+"-"+dayOfMonth).getTime()+"" );
						// Picker months are zero-based, hence the +1, and the lenient yyyy-M-d
						// pattern accepts unpadded parts; monthOfYear 0 and dayOfMonth 5 are
						// parsed as month 1, day 5, at midnight.
						Date date = sdf1.parse(year+"-"+(monthOfYear+1)+"-"+dayOfMonth);
						timelong=date.getTime();
					} catch (ParseException e1) {
						e1.printStackTrace();
					}

					Date now = new Date();
					// Because the parsed value is midnight of the chosen day, choosing today still
					// passes while the current time is later than midnight; any future day shows
					// the toast and leaves the record unchanged.
					if (timelong < now.getTime()) {//小于当前时间
						String stryear = year+"";
						String strmon = "";
						String strday = "";
						// Pads month and day to two digits so the stored text matches yyyy-MM-dd:
						// month 1 becomes "01" and day 5 becomes "05".
						if ((monthOfYear+1) < 10) {
						   strmon = "0"+(monthOfYear+1);
						} else {
							strmon = (monthOfYear+1)+"";
						}

						if (dayOfMonth < 10) {
							strday = "0" + dayOfMonth;
						} else {
							strday = dayOfMonth + "";
						}
						String time = stryear + "-" + strmon + "-" + strday;
						et_mainten_date.setText(time);
						// The built string is never empty, so an accepted date always reaches the
						// bean.
						if (MyUtils.checkStrNotNull(time)) {
							mList.get(position).setMaintenanceDate(time);
						}
					} else {
						Toast.makeText(mContext, mContext.getString(R.string.please_choose_the_right_date), Toast.LENGTH_SHORT).show();
					}
			}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
			datePickerDialog.setCancelable(true);
			datePickerDialog.show();
		});


		lin_customer_signature.setTag(position);
		lin_customer_signature.setOnClickListener(view -> {
			// The hint is hidden and the image shown as soon as the dialog opens, before anything
			// is drawn.
			tv_customer_signature.setVisibility(View.GONE);
			img_customer_signature.setVisibility(View.VISIBLE);
			final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
			final View childview = mInflater.inflate(R.layout.activity_name_gesture, null);
			builder.setView(childview);
			final Button btn_cancel = (Button) childview.findViewById(R.id.btn_cancel);
			final Button btn_queren = (Button) childview.findViewById(R.id.btn_savepicture);
			final GestureOverlayView gestureOverlayView = (GestureOverlayView) childview.findViewById(R.id.gesture_name);
			// The fade offset is in milliseconds, so drawn strokes stay visible for ten seconds
			// after each gesture before fading.
			gestureOverlayView.setFadeOffset(10000);
			btn_cancel.setOnClickListener(v -> dialog.dismiss());
			btn_queren.setOnClickListener(v -> {
				gestureOverlayView.setDrawingCacheEnabled(true);
				// The drawing cache is copied with createBitmap before the cache is disabled, so
				// the bitmap stays valid after setDrawingCacheEnabled(false) releases the cache.
				Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
				gestureOverlayView.setDrawingCacheEnabled(false);
				img_customer_signature.setImageBitmap(bitmap);
				img_customer_signature.setVisibility(View.VISIBLE);
				// The millisecond timestamp in the name gives each saved signature its own file
				// under the external "picture" directory, which is created first if absent.
				String name = "customer" + new Date().getTime() + ".png";
				String exter = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture";
				File rootfile = new File(exter);
				if (!rootfile.exists()) {
					rootfile.mkdirs();
				}
				String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture" + File.separator + name;
				SDCardHelper.saveBitmap2SDCard(bitmap, path);
				// The bean stores the local file path, which edit mode later shows through
				// setFileImage.
				mList.get(position).setCustomerSignature(path);
				LogUtils.i("123", "==" + path);
				dialog.dismiss();
			});
			dialog = builder.create();
			// Touching outside does not close the dialog, so it closes only through its cancel or
			// confirm button.
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		});

		lin_mainten_name.setTag(position);
		// Same drawing flow as the customer signature, but the file name starts with "engineer"
		// and the path goes into the maintenance people field.
		lin_mainten_name.setOnClickListener(view -> {
			tv_mainten_name.setVisibility(View.GONE);
			img_mainten_name.setVisibility(View.VISIBLE);
			final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
			final View childview = mInflater.inflate(R.layout.activity_name_gesture, null);
			builder.setView(childview);
			final Button btn_cancel = (Button) childview.findViewById(R.id.btn_cancel);
			final Button btn_queren = (Button) childview.findViewById(R.id.btn_savepicture);
			final GestureOverlayView gestureOverlayView = (GestureOverlayView) childview.findViewById(R.id.gesture_name);
			gestureOverlayView.setFadeOffset(10000);
			btn_cancel.setOnClickListener(v -> dialog.dismiss());
			btn_queren.setOnClickListener(v -> {
				gestureOverlayView.setDrawingCacheEnabled(true);
				Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
				gestureOverlayView.setDrawingCacheEnabled(false);
				img_mainten_name.setImageBitmap(bitmap);
				img_mainten_name.setVisibility(View.VISIBLE);
				String name = "engineer" + new Date().getTime() + ".png";
				String exter = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture";
				File rootfile = new File(exter);
				if (!rootfile.exists()) {
					rootfile.mkdirs();
				}
				String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture" + File.separator + name;
				SDCardHelper.saveBitmap2SDCard(bitmap, path);
				mList.get(position).setMaintenancePeople(path);
				LogUtils.i("123", "==" + path);
				dialog.dismiss();
			});
			dialog = builder.create();
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		});
		// Runs after every field has been filled, so a bean reporting isempty shows four blank
		// text fields whatever values were set above.
		if (bean.isempty()) {
			et_reimbursement_name.setText("");
			et_handling_method.setText("");
			et_replace_accessories.setText("");
			et_mainten_date.setText("");
		}
		return convertView;
	}

	/**
	 * Looks up each child view lazily: the first getter call finds it by id under the row root and
	 * caches it, and later calls return the cached reference.
	 */
	class ViewHolder {

		public TextView et_maintenanceusername;
		private View rootview;
		public TextView et_reimbursement_name;
		public TextView et_handling_method;
		public TextView et_replace_accessories;
		public TextView et_mainten_date;
		public TextView tv_delete;
		public TextView numbranches;
		public LinearLayout lin_mainten_name;
		public LinearLayout llout_maintenanceusername;
		public TextView tv_mainten_name;
		public LinearLayout lin_customer_signature;
		public TextView tv_customer_signature;
		public ImageView img_mainten_name;
		public ImageView img_customer_signature;

		public ViewHolder(View view) {
			// Only the row root is stored here; every child reference starts null until its getter
			// is called.
			rootview = view;
		}


		public ImageView getImg_customer_signature() {
			if (img_customer_signature == null) {
				img_customer_signature = (ImageView) rootview.findViewById(R.id.img_customer_signature);
			}
			return img_customer_signature;
		}

		public TextView getEt_maintenanceusername() {
			if (et_maintenanceusername == null) {
				et_maintenanceusername = (TextView) rootview.findViewById(R.id.et_maintenanceusername);
			}
			return et_maintenanceusername;
		}

		public TextView getEt_mainten_date() {
			if (et_mainten_date == null) {
				et_mainten_date = (TextView) rootview.findViewById(R.id.et_mainten_date);
			}
			return et_mainten_date;
		}

		public TextView getEt_replace_accessories() {
			if (et_replace_accessories == null) {
				et_replace_accessories = (TextView) rootview.findViewById(R.id.et_replace_accessories);
			}
			return et_replace_accessories;
		}

		public TextView getEt_handling_method() {
			if (et_handling_method == null) {
				et_handling_method = (TextView) rootview.findViewById(R.id.et_handling_method);
			}
			return et_handling_method;
		}

		public TextView getEt_reimbursement_name() {
			if (et_reimbursement_name == null) {
				et_reimbursement_name = (TextView) rootview.findViewById(R.id.et_reimbursement_name);
			}
			return et_reimbursement_name;
		}

		public TextView getTv_delete() {
			if (tv_delete == null) {
				tv_delete = (TextView)rootview.findViewById(R.id.tv_delete);
			}
			return tv_delete;
		}

		public TextView getNumbranches() {
			if (numbranches == null) {
				// The record label view is found under R.id.record.
				numbranches = (TextView)rootview.findViewById(R.id.record);
			}
			return numbranches;
		}
		public LinearLayout getLin_mainten_name() {
			if (lin_mainten_name == null) {
				lin_mainten_name = (LinearLayout)rootview.findViewById(R.id.lin_mainten_name);
			}
			return lin_mainten_name;
		}

		/**
		 * The container whose visibility getView toggles around the maintenance user name.
		 */
		public LinearLayout getLlout_maintenanceusername() {
			if (llout_maintenanceusername == null) {
				llout_maintenanceusername = (LinearLayout)rootview.findViewById(R.id.llout_maintenanceusername);
			}
			return llout_maintenanceusername;
		}

		public TextView getTv_mainten_name() {
			if (tv_mainten_name == null) {
				tv_mainten_name = (TextView)rootview.findViewById(R.id.tv_mainten_name);
			}
			return tv_mainten_name;
		}
		public ImageView getImg_mainten_name() {
			if (img_mainten_name == null) {
				img_mainten_name = (ImageView)rootview.findViewById(R.id.img_mainten_name);
			}
			return img_mainten_name;
		}
		public LinearLayout getLin_customer_signature() {
			if (lin_customer_signature == null) {
				lin_customer_signature = (LinearLayout)rootview.findViewById(R.id.lin_customer_signature);
			}
			return lin_customer_signature;
		}
		public TextView getTv_customer_signature() {
			if (tv_customer_signature == null) {
				tv_customer_signature = (TextView)rootview.findViewById(R.id.tv_customer_signature);
			}
			return tv_customer_signature;
		}
	}

	//number
	public String getid(int position) {
		// Positions 0 to 4 map to string resources and positions 5 to 19 to fixed literals. Any
		// other position matches no case, so null is returned, which string concatenation in
		// getView renders as the text "null".
		String result = null;
		switch (position) {
		   case 0:
			result =  mContext.getString(R.string.one);
			break;
			case 1:
				result = mContext.getString(R.string.two);
				break;
			case 2:
				result = mContext.getString(R.string.three);
				break;
			case 3:
				result = mContext.getString(R.string.four);
				break;
			case 4:
				result = mContext.getString(R.string.five);
				break;
			case 5:
				result = "\u516d";
				break;
			case 6:
				result = "\u4e03";
				break;
			case 7:
				result = "\u516b";
				break;
			case 8:
				result = "\u4e5d";
				break;
			case 9:
				result = "\u5341";
				break;
			case 10:
				result = "\u5341\u4e00";
				break;
			case 11:
				result = "\u5341\u4e8c";
				break;
			case 12:
				result = "\u5341\u4e09";
				break;
			case 13:
				result = "\u5341\u56db";
				break;
			case 14:
				result = "\u5341\u4e94";
				break;
			case 15:
				result = "\u5341\u516d";
				break;
			case 16:
				result = "\u5341\u4e03";
				break;
			case 17:
				result = "\u5341\u516b";
				break;
			case 18:
				result = "\u5341\u4e5d";
				break;
			case 19:
				result = "\u4e8c\u5341";
				break;
		}
		return result;
	}

	public void centersignatures() {

	}
}
