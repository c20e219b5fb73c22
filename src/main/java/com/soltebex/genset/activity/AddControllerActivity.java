/*
 * Shows the add-controller form and fills several fields from string-array resources through
 * single-choice dialogs: control mode, the sensor 3 name, the sensor 4 and 5 names and the sensor
 * 4 and 5 units, plus a date picker and a help dialog. The arrays are loaded once in init and kept
 * in fields. Every picker works the same way: it finds the field's current text in its array to
 * preselect a row, tracks the tapped index, and writes the item back to the field only on OK.
 * Sensor 3 has its own name list, while sensors 4 and 5 share one name list and one unit list.
 */
package com.soltebex.genset.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.a8.bone.user.R;
import com.soltebex.A8.dherss.databinding.ActivityAddControllerBinding;
import com.soltebex.common.utils.DatePickerUtils;
import com.soltebex.common.view.TitleEditView;

public class AddControllerActivity extends BaseModifiedGensetActivity {
    private ActivityAddControllerBinding binding;
    /**
     * Choice lists for sensors 4 and 5. The entry text is written straight into the field, so a
     * value is preselected next time only if it matches one of these strings exactly.
     */
    private String[] names;
    /**
     * Name list used only by the sensor 3 picker.
     */
    private String[] name3s;
    private String[] units;
    private String[] controlModes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_controller);
        initActionBar();
        // init has to run before any picker can open, because each picker loops over its array's
        // length to find the preselected row.
        init();
        if (tempGensetInfo != null) {
            binding.setInfo(tempGensetInfo);
        }
        initEvent();
    }

    private void init() {
        names = getResources().getStringArray(R.array.control_names);
        name3s = getResources().getStringArray(R.array.control_name3s);
        units = getResources().getStringArray(R.array.control_units);
        controlModes = getResources().getStringArray(R.array.ControllerType);
    }

    private void initActionBar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initEvent() {
        binding.tevDate.setOnClickListener(v -> {
            DatePickerUtils.showDateDialog(this, binding.tevDate.getEtView());
        });
        binding.tevControlMode.setOnClickListener(v -> {
            showControlModeDialog();
        });
        binding.ivExplain.setOnClickListener(v -> {
            showSensorHintDialog();
        });
        binding.tevSensor3Name.setOnClickListener((v) -> {
            showName3SelectDialog();
        });
        binding.tevSensor4Name.setOnClickListener((v) -> {
            // The title joins the program_sensor string, the sensor number and the field's own
            // title, so sensors 4 and 5 reuse one dialog method with different titles and target
            // fields.
            showNameSelectDialog(binding.tevSensor4Name,
                    getString(R.string.program_sensor) + "4" + binding.tevSensor4Name.getTitle());
        });
        binding.tevSensor5Name.setOnClickListener((v) -> {
            showNameSelectDialog(binding.tevSensor5Name,
                    getString(R.string.program_sensor) + "5" + binding.tevSensor5Name.getTitle());
        });
        binding.tevSensor4Unit.setOnClickListener((v) -> {
            showUnitSelectDialog(binding.tevSensor4Unit,
                    getString(R.string.program_sensor) + "4" + binding.tevSensor4Unit.getTitle());
        });
        binding.tevSensor5Unit.setOnClickListener((v) -> {
            showUnitSelectDialog(binding.tevSensor5Unit,
                    getString(R.string.program_sensor) + "5" + binding.tevSensor5Unit.getTitle());
        });
    }

    /**
     * Help text only; OK just closes the dialog.
     */
    private void showSensorHintDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.sensor_setting)
                .setMessage(R.string.sensor_setting_hint)
                .setPositiveButton(R.string.ok, (dialog1, which) -> {

                }).create();
        dialog.show();
    }

    private void showControlModeDialog() {
        final String controlMode = binding.tevControlMode.getText();
        // A one-element array lets the dialog lambdas change the chosen index, since captured
        // locals must be effectively final; -1 means no row is checked.
        final int[] checkItemPos = new int[]{-1};
        // Linear search for the current text, where the last match wins if entries repeat.
        // Example: text equal to controlModes[2] preselects row 2, while text found nowhere leaves
        // -1 and nothing is checked.
        for (int i = 0; i < controlModes.length; i++) {
            if (controlMode.equals(controlModes[i])) {
                checkItemPos[0] = i;
            }
        }
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(binding.tevControlMode.getTitle())
                .setSingleChoiceItems(controlModes, checkItemPos[0], (dialog1, which) -> {
                    checkItemPos[0] = which;
                }).setPositiveButton(R.string.ok, (dialog12, which) -> {
                    // Pressing OK without tapping a row keeps -1 and leaves the field untouched;
                    // Cancel discards any tapped choice.
                    if (checkItemPos[0] != -1) {
                        binding.tevControlMode.setText(controlModes[checkItemPos[0]]);
                    }
                }).setNegativeButton(R.string.cancel, ((dialog13, which) -> {

                })).create();
        dialog.show();
    }

    /**
     * Same flow as the control-mode picker, but searches and offers name3s and builds its title
     * from program_sensor, "3" and the field title.
     */
    private void showName3SelectDialog() {
        final String sensor3Name = binding.tevSensor3Name.getText();
        final int[] checkItemPos = new int[]{-1};
        for (int i = 0; i < name3s.length; i++) {
            if (sensor3Name.equals(name3s[i])) {
                checkItemPos[0] = i;
            }
        }
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.program_sensor) + "3" +
                        binding.tevSensor3Name.getTitle())
                .setSingleChoiceItems(name3s, checkItemPos[0], (dialog1, which) -> {
                    checkItemPos[0] = which;
                }).setPositiveButton(R.string.ok, (dialog12, which) -> {
                    if (checkItemPos[0] != -1) {
                        binding.tevSensor3Name.setText(name3s[checkItemPos[0]]);
                    }
                }).setNegativeButton(R.string.cancel, ((dialog13, which) -> {

                })).create();
        dialog.show();
    }

    /**
     * Shared by sensors 4 and 5: the caller passes the target field and the finished title, and
     * only the names list is searched and offered.
     */
    private void showNameSelectDialog(TitleEditView tevName, String title) {
        final String sensorName = tevName.getText();
        final int[] checkItemPos = new int[]{-1};
        for (int i = 0; i < names.length; i++) {
            if (sensorName.equals(names[i])) {
                checkItemPos[0] = i;
            }
        }
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setSingleChoiceItems(names, checkItemPos[0], (dialog1, which) -> {
                    checkItemPos[0] = which;
                }).setPositiveButton(R.string.ok, (dialog12, which) -> {
                    if (checkItemPos[0] != -1) {
                        tevName.setText(names[checkItemPos[0]]);
                    }
                }).setNegativeButton(R.string.cancel, ((dialog13, which) -> {

                })).create();
        dialog.show();
    }

    /**
     * Counterpart of the name picker for units; on OK the selected unit string replaces the field
     * text.
     */
    private void showUnitSelectDialog(TitleEditView tevUnit, String title) {
        final String sensorUnit = tevUnit.getText();
        final int[] checkItemPos = new int[]{-1};
        for (int i = 0; i < units.length; i++) {
            if (sensorUnit.equals(units[i])) {
                checkItemPos[0] = i;
            }
        }
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setSingleChoiceItems(units, checkItemPos[0], (dialog1, which) -> {
                    checkItemPos[0] = which;
                }).setPositiveButton(R.string.ok, (dialog12, which) -> {
                    if (checkItemPos[0] != -1) {
                        tevUnit.setText(units[checkItemPos[0]]);
                    }
                }).setNegativeButton(R.string.cancel, ((dialog13, which) -> {

                })).create();
        dialog.show();
    }
}
