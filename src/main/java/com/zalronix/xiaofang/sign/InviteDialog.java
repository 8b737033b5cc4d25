/*
 * Builds its view in code: a centered title, an input box, and skip and submit buttons that report
 * to a Callback set later through setCallback. Neither button dismisses the dialog itself, so it
 * stays open until the callback or the user closes it.
 */
package com.zalronix.xiaofang.sign;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.xiaofang.utils.ToastUtils;

/**
 * Asks a new user for an invite code.
 */
public class InviteDialog extends Dialog {

    public interface Callback {
        void onCancel();

        void onSubmit(String inviteCode);
    }

    private Callback callback;

    public InviteDialog(Context context) {
        super(context);
        // 16 dp in pixels: on a screen of density 2 the padding is 32 px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText("填写邀请码");
        title.setGravity(Gravity.CENTER);
        final EditText codeEdit = new EditText(context);
        codeEdit.setHint("请输入邀请码");
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("跳过");
        Button submit = new Button(context);
        submit.setText("提交");
        // Width 0, wrap-content height (-2) and weight 1 give each button half of the row.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(submit, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(title);
        root.addView(codeEdit);
        root.addView(buttons);
        setContentView(root);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, both buttons do nothing.
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is trimmed first, so one made only of spaces counts as empty and gets
                // the hint toast instead of being submitted.
                String code = codeEdit.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("请输入邀请码");
                } else if (callback != null) {
                    callback.onSubmit(code);
                }
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
