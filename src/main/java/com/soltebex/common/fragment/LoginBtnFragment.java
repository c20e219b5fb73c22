package com.soltebex.common.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.a8.bone.user.R;
import com.soltebex.common.activity.LoginActivity;

/**
 * Laid over the user's card in experience mode: a log-in button that opens the login screen,
 * which brings the user back here after logging in.
 */
public class LoginBtnFragment extends Fragment {

    public static LoginBtnFragment newInstance() {
        return new LoginBtnFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_btn, container, false);
        view.findViewById(R.id.bt_login_btn).setOnClickListener(v -> LoginActivity.actionExperienceStart(getActivity()));
        return view;
    }
}
