/*
 * Asks the user for a name and returns it to the caller under the extra "name", or closes when
 * back is pressed.
 */
package com.soltebex.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;

public class SetName extends AutoLoginAppCompatAty {

    @BindView(R.id.user_name)
    EditText user_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content view is set, so it comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setname);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.PowerFactor, R.id.weihu_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.PowerFactor:
                name();
                break;
            case R.id.weihu_back:
                finish();
                break;
        }
    }

    public void name() {
        String name = user_name.getText().toString();
        // An empty entry shows a toast and keeps the screen open.
        if (name == null || "".equals(name)) {
            Toast.makeText(getApplicationContext(), R.string.name_cannot_be_empty,
                    Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent();
            intent.putExtra("name", name);
            // The result code is 1, not RESULT_OK (-1), so callers must check for 1.
            setResult(1, intent);
            finish();
        }
    }
}
