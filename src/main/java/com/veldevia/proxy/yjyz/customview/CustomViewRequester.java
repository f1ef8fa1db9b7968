package com.veldevia.proxy.yjyz.customview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import sdk.verify.core.ClickListener;
import sdk.verify.core.config.ActionsHolder;

/**
 * Adds the host's own views to the auth page: body views, title views and one click listener for
 * them all.
 */
public class CustomViewRequester {

    /**
     * Each call gives a new, empty DefaultImpl; views do not carry over from an earlier one.
     */
    public DefaultImpl defaultImpl() {
        return new DefaultImpl();
    }

    public static class DefaultImpl {
        private final List<View> bodyViews = new ArrayList<>();
        private final List<View> titleViews = new ArrayList<>();

        public DefaultImpl addBodyViews(List<View> views) {
            // Adds to the earlier views rather than replacing them; a null list throws
            // NullPointerException.
            bodyViews.addAll(views);
            return this;
        }

        public DefaultImpl addTitleViews(List<View> views) {
            titleViews.addAll(views);
            return this;
        }

        /** Hands the views and their listener to the next auth page. */
        public void add(ClickListener listener) {
            // Calling add again hands over the same lists, now with any views added since.
            ActionsHolder.getInstance().setCustomViews(bodyViews, titleViews, listener);
        }
    }
}
