/*
 * Small helpers to switch an EditText between editable and non-editable, and to read or set
 * TextView text with trimming and null checks.
 */
package a8.soltebex.com.precommon.utils;

import android.support.annotation.NonNull;
import android.widget.EditText;
import android.widget.TextView;

public class OAViewUtils {
    public static void setViewCanEdit(EditText editView) {
        editView.setFocusable(true);
        editView.setFocusableInTouchMode(true);
        // Requesting focus here lets the field take input right after being made editable again.
        editView.requestFocus();
    }

    public static void setViewCanotEdit(EditText editView) {
        editView.setFocusable(false);
    }

    @NonNull
    public static String getText(TextView view) {
        return view.getText().toString().trim();
    }

    public static void setText(TextView textView, String str) {
        // A null view, null text or the literal string "null" leaves the view's current text
        // untouched.
        if (null != textView && null != str && !"null".equals(str)) {
            textView.setText(str);
        }
    }
}
