/*
 * Wraps an AlertDialog.Builder and, in its constructor, builds a vertical layout holding a message
 * line, a reason label and one text box, which becomes the dialog's custom view. The setters
 * either forward to the wrapped builder (title, buttons) or fill the two labels, and each returns
 * the same Builder so calls chain. The text box belongs to the Builder, so getRejectionMessage
 * must be called on the same Builder that created the dialog, typically from a button listener.
 */
package com.soltebex.order_service.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks for a reason (rejection, appeal ...): a message, a label and a text box; after a button is
 * pressed the caller reads the typed reason from the builder.
 */
public class OrderRejectionDialog {

    public static class Builder {
        private final AlertDialog.Builder builder;
        private final TextView tvMessage;
        private final TextView tvReason;
        private final EditText etReason;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            // Converts 20 dp to pixels with the screen density: at density 2.0 the layout gets 40
            // px at the sides, 20 px at the top and none at the bottom.
            int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
            layout.setPadding(padding, padding / 2, padding, 0);
            tvMessage = new TextView(context);
            tvReason = new TextView(context);
            etReason = new EditText(context);
            layout.addView(tvMessage);
            layout.addView(tvReason);
            layout.addView(etReason);
            builder.setView(layout);
        }

        public Builder setTitle(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setTitle(int titleId) {
            builder.setTitle(titleId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            tvMessage.setText(message);
            return this;
        }

        public Builder setReasonMessage(CharSequence reasonMessage) {
            tvReason.setText(reasonMessage);
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public AlertDialog create() {
            return builder.create();
        }

        /**
         * Returns the typed text without surrounding whitespace, so a reason made only of spaces
         * comes back as an empty string.
         */
        public String getRejectionMessage() {
            return etReason.getText().toString().trim();
        }
    }
}
