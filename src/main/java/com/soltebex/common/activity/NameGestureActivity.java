/*
 * Lets the user draw on two gesture overlays and, when a button is pressed, turns what either
 * overlay currently shows into a bitmap in one shared image view. Each capture turns on that
 * overlay's drawing cache, builds a bitmap from it and hands it to the image view, so a later
 * capture replaces an earlier one. getSignature does the same capture on the first overlay and
 * returns the bitmap instead of showing it.
 */
package com.soltebex.common.activity;

import android.gesture.GestureOverlayView;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;

public class NameGestureActivity extends AutoLoginAppCompatAty{
	ImageView iv_namepicture;
	Button btn_savepicture;
	private GestureOverlayView gestureOverlayView;
	private GestureOverlayView gestureOverlayView2;
	Button btn_savepicture2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_name_gesture);
		gestureOverlayView = (GestureOverlayView) findViewById(R.id.gesture_name);
		btn_savepicture = (Button) findViewById(R.id.btn_savepicture);
		gestureOverlayView2 = (GestureOverlayView) findViewById(R.id.gesture_name2);
		btn_savepicture2 = (Button) findViewById(R.id.btn_savepicture2);
		iv_namepicture = (ImageView) findViewById(R.id.iv_namepicture);
		// The first overlay waits 5000 ms after a stroke before it starts to fade, which gives
		// time to press save; the second overlay keeps its default fade.
		gestureOverlayView.setFadeOffset(5000);
		btn_savepicture.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// please remember turn on the cache of the drawing cache.
				gestureOverlayView.setDrawingCacheEnabled(true);

				Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
				gestureOverlayView.setDrawingCacheEnabled(false);
				iv_namepicture.setImageBitmap(bitmap);
			}
		});

		btn_savepicture2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// please remember turn on the cache of the drawing cache.
				gestureOverlayView2.setDrawingCacheEnabled(true);

				Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView2.getDrawingCache());
				iv_namepicture.setImageBitmap(bitmap);
			}
		});
	}
	public Bitmap getSignature()
	{
		gestureOverlayView.setDrawingCacheEnabled(true);

		//返回相关联的Bitmap
		Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
		// The bitmap is built before the overlay's child views are removed, so it shows the
		// overlay as it was when getSignature was called.
		gestureOverlayView.removeAllViews();


		return bitmap;
	}

}
