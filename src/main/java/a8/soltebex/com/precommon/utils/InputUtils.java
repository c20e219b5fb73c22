/*
 * Shows and hides the soft keyboard through the system InputMethodManager, either for a given
 * view's window or by toggling its current state.
 */
package a8.soltebex.com.precommon.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Timer;
import java.util.TimerTask;

public class InputUtils {
    public static void hideInput(View editView, Context context) {
        //得到InputMethodManager的实例
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding goes through the view's window token, so the view must be attached to a window
        // for the request to apply.
        imm.hideSoftInputFromWindow(editView.getWindowToken(),0);

    }

    public static void hideInput(Context context) {
        //得到InputMethodManager的实例
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果开启
        if (imm.isActive()) {

            // Because this toggles, calling it while the keyboard is already hidden can bring it
            // up instead of closing it.
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
            //关闭软键盘，开启方法相同，这个方法是切换开启与关闭状态的
        }
    }

    public static void showInput(final Context context){
        // The toggle runs after a 100 ms delay on the Timer's own thread, giving the layout time
        // to settle before the keyboard is requested.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager.isActive()) {
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // Cancelling after the single run ends the Timer's thread; a toggle while the
                // keyboard is already showing hides it.
                timer.cancel();
            }
        }, 100);

    }
}
