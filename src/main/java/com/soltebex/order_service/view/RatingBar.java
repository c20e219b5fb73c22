package com.soltebex.order_service.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Five-star rating in half stars. setStar shows a rating; a rating the user sets is reported to
 * the OnRatingChangeListener; setClickable(false) makes it read-only.
 */
public class RatingBar extends android.widget.RatingBar {

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        setStepSize(0.5f);
    }

    public void setStar(float starCount) {
        setRating(starCount);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (fromUser) {
                listener.onRatingChange(rating);
            }
        });
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        setIsIndicator(!clickable);
    }
}
