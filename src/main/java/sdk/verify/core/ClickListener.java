/*
 * Single-method click callback, so it can be given as a lambda, and ViewActions binds it to views.
 */
package sdk.verify.core;

import android.view.View;

/**
 * 处理点击事件
 */
public interface ClickListener {
    void onClick(View view);
}
