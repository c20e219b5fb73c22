/*
 * Shows a form of generator and engine identification fields. onCreateView inflates the layout,
 * and onViewCreated then caches ten EditText references from it through findAnyView. The fields
 * are only looked up here; nothing in this class reads or fills their text.
 */
package com.soltebex.after_sale.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.a8.bone.user.R;

public class MaintenanceGeneratorDataActivityFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_maintenance_generator_data, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findAnyView(view);
    }

    /**
     * Package-visible references filled by findAnyView. Each is null until onViewCreated has run,
     * and stays null if the layout lacks its id.
     */
    EditText et_unit_ownership, et_generator_brand_and_model, et_engine_model, et_generator_model, et_control_panel_model,
            et_inspection_card_number, et_generator_set_number, et_engine_number, et_generator_number, et_model;

    /**
     * Plain findViewById lookups cast to EditText. A missing id leaves the field null, while a
     * view of another type throws ClassCastException.
     */
    private void findAnyView(View view) {
        et_unit_ownership = (EditText)view.findViewById(R.id.et_unit_ownership);
        et_generator_brand_and_model = (EditText)view.findViewById(R.id.et_generator_brand_and_model);
        et_engine_model = (EditText)view.findViewById(R.id.et_engine_model);
        et_generator_model = (EditText)view.findViewById(R.id.et_generator_model);
        et_control_panel_model = (EditText)view.findViewById(R.id.et_control_panel_model);
        et_inspection_card_number = (EditText)view.findViewById(R.id.et_inspection_card_number);
        et_generator_set_number = (EditText)view.findViewById(R.id.et_generator_set_number);
        et_engine_number = (EditText)view.findViewById(R.id.et_engine_number);
        et_generator_number = (EditText)view.findViewById(R.id.et_generator_number);
        et_model = (EditText)view.findViewById(R.id.et_model);
    }
}
