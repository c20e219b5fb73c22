/*
 * Supplies a function-test screen that only inflates its layout and returns it, holding no state
 * or logic of its own.
 */
package com.soltebex.after_sale.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.a8.bone.user.R;

public class FunctionTestActivityFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_function_test, container, false);
        return view;
    }
}
