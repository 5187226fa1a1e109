/*
 * The constructor builds every row in code: one black row per reason in array order, then a grey
 * cancel row last. A tap only calls the listener, with the reason text or, for cancel, the tapped
 * view. The dialog neither stores the choice nor dismisses itself.
 */
package com.pelvetro.driver.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Lets the user pick one reason from a list of options; a last row closes without a choice.
 */
public class ReasonDialog extends Dialog {

    public interface ReasonSelectListener {

        void onReasonSelected(String reason);

        void close(View v);
    }

    public ReasonDialog(Context context, int theme, final ReasonSelectListener listener, String[] reasons) {
        super(context, theme);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // An empty array leaves only the cancel row.
        for (final String reason : reasons) {
            // Each listener captures its own final reason, so a tap reports that row's text.
            addRow(content, reason, Color.BLACK).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onReasonSelected(reason);
                }
            });
        }
        addRow(content, "取消", Color.GRAY).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.close(v);
            }
        });
        setContentView(content);
    }

    private static TextView addRow(LinearLayout content, String text, int color) {
        TextView row = new TextView(content.getContext());
        // 14 dp in pixels on each side; at density 2 that is 28.
        int padding = (int) (14 * content.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(16);
        row.setTextColor(color);
        row.setText(text);
        // Full width, so the whole row takes the tap, not just its text.
        content.addView(row, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        return row;
    }
}
