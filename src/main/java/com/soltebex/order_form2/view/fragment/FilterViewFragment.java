/*
 * Base screen that hosts a FilterView and fills it with three child fragments that a subclass
 * supplies: a button filter, a search panel and a result list. Once the activity is created,
 * initFragment collects them, hooks the result list's scroll events to slide the header away or
 * back, and hands everything to the FilterView. The slide moves three views together (button bar,
 * filter hint and content), and the hide and show paths share two flags, isShow and
 * needResetHeight. Back presses close an open filter or search panel before anything is reported
 * to the caller.
 */
package com.soltebex.order_form2.view.fragment;

import android.animation.Animator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.soltebex.common.view.FilterView;
import com.soltebex.common.view.ScrollCallback;

public abstract class FilterViewFragment extends Fragment {

    private static final String TAG = "FilterViewFragment";

    @BindView(R.id.filter_view)
    public FilterView filterView;

    /**
     * Set in onCreateView and released in onDestroyView; unbinding sets filterView back to null.
     */
    Unbinder unbinder;
    /**
     * Starts as the child manager in onCreate and is replaced by whatever getFm returns in
     * initFragment.
     */
    private FragmentManager fm;
    FilterView.SearchFragment searchFragment;
    FilterView.ResultFragment resultFragment;
    FilterView.BtnFilterFragment btnFilterFragment;

    /**
     * True while the header is shown or sliding in; hideTitleView acts only when it is true and
     * showTitleView only when it is false.
     */
    private boolean isShow = true;
    /**
     * Set by the first hide that enlarges the content area and cleared by the show that shrinks it
     * back, so each resize happens once per hide/show cycle.
     */
    private boolean needResetHeight = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fm = getChildFragmentManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_draft, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here, after onCreateView, so filterView is already bound when initFragment passes
        // the fragments to it.
        initFragment();
    }

    private void initFragment() {
        btnFilterFragment = getBtnFilterFragment();
        searchFragment = getSearchFragment();
        resultFragment = getResultFragment();
        // The result fragment makes these calls: scrolling up hides the header and scrolling down
        // brings it back.
        resultFragment.setScrollCallback(new ScrollCallback() {
            @Override
            public void scrollUp() {
                hideTitleView();
            }

            @Override
            public void scrollDown() {
                showTitleView();
            }
        });
        fm = getFm();
        // Needs all three fragments non-null and filterView bound; the back handling below also
        // relies on btnFilterFragment and searchFragment being set here.
        filterView.initFragment(fm, searchFragment, btnFilterFragment, resultFragment);
    }

    /**
     * Slides the button bar, content and hint back to translationY 0 over 300 ms. Every start
     * listener sets isShow, so a second scrollDown during the slide does nothing. Each end
     * listener checks needResetHeight. The first to finish clears it and shrinks the content to
     * filterView height minus the bar height, and the later ones skip the resize. Example: a 1000
     * px filter view with a 120 px bar gives a content height of 880.
     */
    private void showTitleView() {
        if (!isShow) {
            filterView.getBtnView().animate().translationY(0).setDuration(300)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            isShow = true;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (needResetHeight) {
                                needResetHeight = false;
                                int btnViewHeight = filterView.getBtnView().getHeight();
                                filterView.getContentView().setLayoutParams(
                                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                filterView.getHeight() - btnViewHeight));
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
            filterView.getContentView().animate().translationY(0).setDuration(300)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            isShow = true;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (needResetHeight) {
                                needResetHeight = false;
                                int btnViewHeight = filterView.getBtnView().getHeight();
                                filterView.getContentView().setLayoutParams(
                                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                filterView.getHeight() - btnViewHeight));
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
            filterView.getFilterHintView().animate().translationY(0).setDuration(300)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            isShow = true;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (needResetHeight) {
                                needResetHeight = false;
                                int btnViewHeight = filterView.getBtnView().getHeight();
                                filterView.getContentView().setLayoutParams(
                                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                filterView.getHeight() - btnViewHeight));
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
        }
    }

    /**
     * Slides the same three views up by the bar's current height. isShow turns false only when an
     * animation ends. So scrollUp events during the 300 ms re-enter this method and restart the
     * slides, while needResetHeight limits the resize to the first call. A scrollDown in that
     * window is ignored because isShow is still true.
     */
    private void hideTitleView() {
        if (isShow) {
            int btnViewHeight = filterView.getBtnView().getHeight();
            if (!needResetHeight) {
                needResetHeight = true;
                // The hint's height counts only when it is not GONE; the content grows to fill the
                // space the bar frees. Example: with a 1000 px filter view, a visible 60 px hint
                // gives 940, and a GONE hint gives 1000.
                int hintViewHeight = 0;
                if (filterView.getFilterHintView().getVisibility() != View.GONE) {
                    hintViewHeight = filterView.getFilterHintView().getHeight();
                }
                Log.i(TAG, "hideTitleView: btnViewHeight" + btnViewHeight);
                filterView.getContentView().setLayoutParams(
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                filterView.getHeight() - hintViewHeight));
            }
            // The negative offset moves the bar up out of view by its own height; the hint and
            // content move by the same amount so they stay aligned beneath it.
            filterView.getBtnView().animate().translationY(-btnViewHeight).setDuration(300)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            isShow = false;
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });

            filterView.getFilterHintView().animate().translationY(-btnViewHeight).setDuration(300)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            isShow = false;
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });

            filterView.getContentView().animate().translationY(-btnViewHeight).setDuration(300)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            isShow = false;
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
        }
    }

    /**
     * Each of these factories is called once from initFragment; the returned result fragment must
     * accept setScrollCallback.
     */
    public abstract FilterView.BtnFilterFragment getBtnFilterFragment();

    public abstract FilterView.SearchFragment getSearchFragment();

    public abstract FilterView.ResultFragment getResultFragment();

    /**
     * Supplies the manager that FilterView uses to place the three child fragments.
     */
    public abstract FragmentManager getFm();

    /**
     * Requires initFragment to have run, since it reads btnFilterFragment and searchFragment. A
     * visible button filter or search panel is closed with clearAndReset and the callback is not
     * called. Otherwise a non-null callback receives true.
     */
    public void onBackPressed(onBackPressedCallBack callBack) {
        if (btnFilterFragment.isVisible()) {
            filterView.clearAndReset();
        } else if (searchFragment.isVisible()) {
            filterView.clearAndReset();
        } else {
            if (callBack != null) {
                callBack.onPressed(true);
            }
        }
    }

    /**
     * In the shown code, onPressed is called only when neither panel was open, and always with
     * true.
     */
    public interface onBackPressedCallBack {
        void onPressed(boolean result);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling before unbind means no slide keeps running past the point where unbind sets
        // filterView to null.
        filterView.getBtnView().animate().cancel();
        filterView.getContentView().animate().cancel();
        filterView.getFilterHintView().animate().cancel();
        unbinder.unbind();
    }
}
