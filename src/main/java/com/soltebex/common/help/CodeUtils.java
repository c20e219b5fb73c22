/*
 * One shared generator keeps the last code in a field: each createBitmap call replaces it, so
 * getCode answers for the most recent picture only, and an older picture still on screen no longer
 * matches.
 */
package com.soltebex.common.help;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * The picture code of the register screen: createBitmap draws a new random 4-character code with
 * noise lines, and getCode returns the code last drawn, to compare with what the user typed.
 */
public class CodeUtils {

    /**
     * The alphabet has no 0, 1, i, l or o; with 31 symbols a 4-character code has 31^4 = 923,521
     * possible values.
     */
    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyz".toCharArray();
    private static final int WIDTH = 200, HEIGHT = 80, CODE_LENGTH = 4, LINE_NUMBER = 4;

    private static CodeUtils mCodeUtils;
    private final Random mRandom = new Random();
    private String code;

    /**
     * Created lazily on first call and then reused, so every screen shares the same stored code.
     */
    public static CodeUtils getInstance() {
        if (mCodeUtils == null) {
            mCodeUtils = new CodeUtils();
        }
        return mCodeUtils;
    }

    public Bitmap createBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            sb.append(CHARS[mRandom.nextInt(CHARS.length)]);
        }
        code = sb.toString();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(0xee, 0xee, 0xee));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(HEIGHT * 0.6f);
        for (int i = 0; i < CODE_LENGTH; i++) {
            paint.setColor(randomColor());
            paint.setFakeBoldText(mRandom.nextBoolean());
            // Skew is one of 11 steps from -0.5 to 0.5, since nextInt(11)/10 gives 0.0 to 1.0.
            paint.setTextSkewX(mRandom.nextInt(11) / 10f - 0.5f);
            // x is 15 + i*180/4, giving 15, 60, 105 and 150; the baseline is 40 + 0..19 + 10, so
            // 50 to 69 inside the 80-pixel height.
            canvas.drawText(String.valueOf(code.charAt(i)), 15 + i * (WIDTH - 20) / CODE_LENGTH,
                    HEIGHT * 0.5f + mRandom.nextInt(HEIGHT / 4) + 10, paint);
        }
        paint.setStrokeWidth(2);
        for (int i = 0; i < LINE_NUMBER; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(mRandom.nextInt(WIDTH), mRandom.nextInt(HEIGHT),
                    mRandom.nextInt(WIDTH), mRandom.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    private int randomColor() {
        // Each channel stays below 160, so text and lines are always darker than the 0xEE grey
        // background.
        return Color.rgb(mRandom.nextInt(160), mRandom.nextInt(160), mRandom.nextInt(160));
    }

    /**
     * Null until createBitmap has run once.
     */
    public String getCode() {
        return code;
    }
}
