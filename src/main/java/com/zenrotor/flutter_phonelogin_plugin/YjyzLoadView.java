/*
 * A loading dialog with the plugin's YJYZ style and layout that ignores outside taps and cancel
 * requests.
 */
package com.zenrotor.flutter_phonelogin_plugin;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;

public class YjyzLoadView extends Dialog {

    public YjyzLoadView(Context context) {
        super(context, R.style.YJYZ_Dialog_Load);
        setContentView(R.layout.yjyz_dialog_layout);
        // 设置是否可触摸消除
        setCanceledOnTouchOutside(false);
        // 设置是否可以被取消
        setCancelable(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes every key, so only back while showing closes it.
        if (keyCode == KeyEvent.KEYCODE_BACK && this.isShowing()) {
            dismiss();
        }
        return true;
    }
}
