/*
 * Keeps one shared set of host-supplied body and title views and their click listener, and routes
 * clicks through a shared clickable switch. setCustomViews stores the lists, turning a null list
 * into an empty one. bindClickListeners wraps each view's click in a check of that switch.
 * unbindClickListeners and clearClickListener remove a view's listener.
 */
package sdk.verify.core.config;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import sdk.verify.core.ClickListener;

/**
 * The host's custom views for the auth page, body and title, with their click listener; clicks
 * reach a bound listener only while the views are clickable.
 */
public class ActionsHolder {
    private static final ActionsHolder instance = new ActionsHolder();

    private List<View> bodyViews = new ArrayList<>();
    private List<View> titleViews = new ArrayList<>();
    private ClickListener clickListener;
    /**
     * volatile so that a change made through setClickable is seen by click handlers running on the
     * UI thread.
     */
    private volatile boolean clickable = true;

    private ActionsHolder() {}

    public static ActionsHolder getInstance() {
        return instance;
    }

    public void setCustomViews(List<View> body, List<View> title, ClickListener listener) {
        bodyViews = body == null ? new ArrayList<>() : body;
        titleViews = title == null ? new ArrayList<>() : title;
        clickListener = listener;
    }

    public List<View> getBodyViews() {
        return bodyViews;
    }

    public List<View> getTitleViews() {
        return titleViews;
    }

    public ClickListener getClickListener() {
        return clickListener;
    }

    public void bindClickListeners(List<View> viewList, ClickListener listener) {
        for (View view : viewList) {
            view.setOnClickListener(v -> {
                // The switch is read at click time, not at bind time, so setClickable(false) also
                // mutes views that are already bound.
                if (clickable && listener != null) {
                    listener.onClick(v);
                }
            });
        }
    }

    public void unbindClickListeners(List<View> viewList, ClickListener listener) {
        for (View view : viewList) {
            clearClickListener(view);
        }
    }

    public void clearClickListener(View view) {
        view.setOnClickListener(null);
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }
}
