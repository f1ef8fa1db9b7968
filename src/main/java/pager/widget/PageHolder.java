/*
 * Base for a page shown by a PagerHost: it keeps the host and its context from construction,
 * forwards requestUpdate to the host's notifyUpdate, and leaves lifecycle hooks empty for
 * subclasses. Subclasses provide readiness, visibility, the scrollable and the content and created
 * views.
 */
package pager.widget;

import android.content.Context;
import android.view.View;

public abstract class PageHolder {
    private Context context;
    private PagerHost host;

    public PageHolder(PagerHost host) {
        this.context = host.getContext();
        this.host = host;
    }

    public Context getContext() {
        return context;
    }

    protected PagerHost getHost() {
        return host;
    }

    public void requestUpdate() {
        host.notifyUpdate();
    }

    public void onPageSelected(int position) {

    }

    public void onAttach() {

    }

    public void onRecycle() {

    }

    public void onDetach() {

    }

    public abstract boolean isReady();

    public abstract Scrollable getScrollable();

    public abstract View getContentView();

    public abstract View createView();

    public abstract boolean isVisible();

    public void onItemChanged(int position) {

    }
}
