/*
 * Static helpers that forward click binding, unbinding, clearing and a clickable flag to the
 * ActionsHolder singleton. The singleton is looked up on every call, so all four helpers share
 * whatever state that holder keeps.
 */
package sdk.verify.core;

import android.view.View;

import java.util.List;
import sdk.verify.core.config.ActionsHolder;
import sdk.verify.logging.spi.LogTarget;

/**
 * @描述 View操作集合
 */
public class ViewActions implements LogTarget {

    public static void bindClickListeners(List<View> viewList, ClickListener clickListener) {
        ActionsHolder.getInstance().bindClickListeners(viewList, clickListener);
    }

    public static void unbindClickListeners(List<View> viewList, ClickListener clickListener) {
        ActionsHolder.getInstance().unbindClickListeners(viewList, clickListener);
    }

    public static void clearClickListener(View view) {
        ActionsHolder.getInstance().clearClickListener(view);
    }

    public static void setClickable(boolean clickable) {
        ActionsHolder.getInstance().setClickable(clickable);
    }
}
