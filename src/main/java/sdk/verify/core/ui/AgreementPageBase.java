package sdk.verify.core.ui;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.auth.sdk.onekey.carrier.login.LoginManager;
import sdk.core.service.login.carrier.view.ViewConfigBuilder;
import sdk.core.service.theme.ThemeValues;
import sdk.verify.core.LoginFlow;

/**
 * Shows an agreement of the auth page: its title over the agreement's URL in a WebView, styled by
 * the page config's agreement settings. Closing it tells the login flow's exit handler.
 */
public class AgreementPageBase extends Activity {
    public static final String EXTRA_URL = "agreement_url";
    public static final String EXTRA_TITLE = "agreement_title";

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewConfigBuilder ui = LoginManager.getInstance().getUiConfig();
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        LinearLayout nav = new LinearLayout(this);
        nav.setGravity(Gravity.CENTER_VERTICAL);
        ImageView back = new ImageView(this);
        back.setContentDescription("back");
        back.setOnClickListener(v -> finish());
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        int barHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
        if (ui != null) {
            page.setBackground(drawable(ui.getAgreementPageBackground()));
            nav.setBackground(drawable(ui.getAgreementNavBackground()));
            back.setImageDrawable(drawable(ui.getAgreementNavBackIcon()));
            back.setScaleType(ui.getAgreementNavBackIconScaleType() == null ? ImageView.ScaleType.CENTER_INSIDE
                    : ui.getAgreementNavBackIconScaleType());
            back.setVisibility(ui.isAgreementNavBackIconHidden() ? ImageView.GONE : ImageView.VISIBLE);
            title.setTextColor(ui.getAgreementNavTextColor());
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, ui.getAgreementNavTextSize());
            title.setTypeface(null, ui.isAgreementNavTextBold() ? Typeface.BOLD : Typeface.NORMAL);
            nav.setVisibility(ui.isAgreementNavHidden() ? LinearLayout.GONE : LinearLayout.VISIBLE);
            barHeight = ui.getAgreementNavBackIconHeight();
            nav.addView(back, new LinearLayout.LayoutParams(ui.getAgreementNavBackIconWidth(), barHeight));
        } else {
            nav.addView(back);
        }
        nav.addView(title);
        page.addView(nav, new LinearLayout.LayoutParams(-1, barHeight));
        webView = new WebView(this);
        page.addView(webView, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(page);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    private static Drawable drawable(Object value) {
        return ThemeValues.drawableOf(value);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoginFlow.CallbackSnapshot events = LoginManager.getInstance().getActionListener();
        if (events != null && events.exitHandler != null) {
            events.exitHandler.handle();
        }
    }
}
