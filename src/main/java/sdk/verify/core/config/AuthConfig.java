/*
 * Drives the one-key login. Each entry point first picks and sets up the carrier implementation
 * for the SIM's operator, then runs either a pre-login or a login. Pre-login answers the token
 * cached in ConfigHolder while it is still valid, else asks the carrier for one. Login builds the
 * page config, fills handlers from the registered LoginFlow and asks the carrier for its token,
 * sorting failures into other login, user cancel and plain failure. The register overloads adapt
 * each callback style onto these two paths or store settings elsewhere.
 */
package sdk.verify.core.config;

import android.app.Activity;
import android.content.res.Configuration;
import android.text.TextUtils;

import app.auth.sdk.onekey.carrier.login.AuthPageActivity;
import app.auth.sdk.onekey.carrier.login.LoginManager;
import app.onekey.carrier.CmccOneKeyImpl;
import app.onekey.carrier.CtccOneKeyImpl;
import app.onekey.carrier.CuccOneKeyImpl;
import app.onekey.carrier.WoOneKeyImpl;
import auth.login.OneKeyBase;
import auth.login.ThemeFactory;
import carrier.auth.model.ConfigParser;
import carrier.auth.model.OperatorConfig;
import carrier.auth.model.OperatorManager;

import com.sdk.verify.code.ErrorCode;
import com.sdk.verify.core.VerifyErrors;
import com.sdk.verify.core.callback.Callback2;
import com.sdk.verify.core.error.ConfigException;
import com.sdk.verify.log.ErrorLogger;
import com.sdk.verify.log.LogCollector;
import com.sdk.verify.mode.Stage;
import com.veldevia.proxy.yjyz.util.OperatorUtils;

import sdk.config.ConfigHolder;
import sdk.core.AppContext;
import sdk.core.service.login.carrier.view.ViewConfigBuilder;
import sdk.token.TokenInfo;
import sdk.verify.core.BaseCallback;
import sdk.verify.core.CodeErrorListener;
import sdk.verify.core.DefaultLoginCallback;
import sdk.verify.core.LoginCallback;
import sdk.verify.core.LoginFlow;
import sdk.verify.core.TaskCallback;
import sdk.verify.core.VerifyAction;
import sdk.verify.core.VoidCallback;
import sdk.verify.core.adapter.AdapterHolder;
import ui.notice.options.LoginResult;
import ui.notice.options.NoticeOptions;
import ui.notice.options.ToastConfig;

/**
 * The engine behind AuthService: the pre-login, which fetches and caches the operator token of the
 * SIM's carrier, and the login, which opens the auth page on it. Settings live in ConfigHolder,
 * LoginManager and the carriers; this keeps only the registered login flow and the orientation
 * detector switch.
 */
public class AuthConfig {
    private static final AuthConfig instance = new AuthConfig();

    /**
     * Read at the start of each login; volatile so that a flow registered on one thread is seen by
     * a login started on another.
     */
    private volatile LoginFlow loginFlow;
    /**
     * When false, pageConfig takes the portrait options whatever the screen's orientation.
     */
    private volatile boolean orientationDetector = true;

    private AuthConfig() {}

    public static AuthConfig getInstance() {
        return instance;
    }

    /** The SIM's carrier, set up with its credentials and a reporter of the stage, after the privacy and SIM checks. */
    private OneKeyBase carrier(Stage stage) throws ConfigException {
        // The privacy check runs first and its refusal wins. The SIM check runs only when privacy
        // passed, and either refusal stops the call before any carrier is touched.
        ConfigException refusal = VerifyErrors.privacyNotAcceptedError();
        if (refusal == null) {
            refusal = VerifyErrors.simStateError();
        }
        if (refusal != null) {
            throw refusal;
        }
        // Type 0 ends the call with an unsupported-operator error.
        int type = OperatorUtils.getCellularOperatorType();
        if (type == 0) {
            throw new ConfigException(ErrorCode.C_UNSUPPORTED_OPERATOR);
        }
        // The detected type is stored before the config is read, so it stays set even when the
        // lookup below fails.
        ConfigHolder.getInstance().setOperatorType(type);
        OperatorConfig config = ConfigParser.parseConfig(AppContext.getContext());
        // For type 2, an entry with id 4 wins when one exists; otherwise the entry whose id equals
        // the type is used, so type 3 looks up id 3 only. A null config or no matching entry gives
        // a config error.
        OperatorConfig.OperatorEntry entry = config == null ? null
                : type == 2 && config.findById(4) != null ? config.findById(4) : config.findById(type);
        if (entry == null) {
            throw new ConfigException(ErrorCode.C_CONFIG_ERROR);
        }
        OneKeyBase carrier;
        // The entry's slot, not the detected type, chooses the implementation. Slots 1 to 3 map to
        // their own classes and any other value maps to WoOneKeyImpl.
        switch (entry.slot) {
            case 1:
                carrier = CmccOneKeyImpl.getInstance().init(entry.appId, entry.appSecret);
                break;
            case 2:
                carrier = CuccOneKeyImpl.getInstance().init(entry.appId, entry.appSecret);
                break;
            case 3:
                carrier = CtccOneKeyImpl.getInstance().init(entry.appId, entry.appSecret);
                break;
            default:
                carrier = WoOneKeyImpl.getInstance().init(entry.appId, entry.appSecret);
                break;
        }
        // Every call sets the log switch, and a new reporter tagged with this stage, on the
        // carrier that init returned.
        carrier.setLogEnable(ConfigHolder.getInstance().isLogEnabled());
        carrier.reporter = new LogCollector(stage);
        return carrier;
    }

    /** Answers the cached token while it is more than 30 s from expiry, else the carrier's new one. */
    private void preLogin(Callback2<TokenInfo> callback) {
        OneKeyBase carrier;
        try {
            carrier = carrier(Stage.PREVERIFY);
        } catch (ConfigException e) {
            callback.onFailed(e, "preVerify");
            return;
        }
        TokenInfo cached = ConfigHolder.getInstance().getAccessToken();
        // The 30 s margin keeps a token that is near expiry from being handed out: one that
        // expires 20 s from now is skipped and a new one is fetched. The check runs after
        // carrier(), so the privacy and SIM checks apply to cached answers too.
        if (cached != null && cached.getExpires() - 30000 > System.currentTimeMillis()) {
            callback.onSuccess(cached);
            return;
        }
        // Held in a local so that the callbacks report through this call's reporter even if a
        // later call replaces the carrier's field.
        LogCollector reporter = carrier.reporter;
        carrier.preGetAccessToken(new Callback2<TokenInfo>() {
            @Override
            public void onSuccess(TokenInfo token) {
                reporter.recordAndFlush("preVerify", "success");
                callback.onSuccess(token);
            }

            @Override
            public void onFailed(ConfigException e, String stage) {
                reporter.logError("preVerify", e, stage);
                callback.onFailed(e, stage);
            }
        });
    }

    /** The page config: the landscape one while the screen is turned, else the portrait one. */
    public ViewConfigBuilder pageConfig() {
        ConfigHolder holder = ConfigHolder.getInstance();
        // Landscape needs both the detector switch and a landscape orientation in the current
        // resources; any other case takes the portrait path.
        boolean landscape = orientationDetector && AppContext.getContext().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
        // The options picked here match the builder picked next, so landscape options overlay the
        // dialog config and portrait options overlay the page config.
        NoticeOptions options = landscape ? holder.getToastConfig() : holder.getNoticeOptions();
        ViewConfigBuilder ui = landscape ? ThemeFactory.getInstance().buildDialogViewConfig(holder.getToastConfig())
                : ThemeFactory.getInstance().buildPageViewConfig(holder.getNoticeOptions());
        // With no options registered, the theme's defaults stand untouched.
        if (options != null) {
            overlay(ui, options);
        }
        return ui;
    }

    /**
     * The images, texts, styled privacy text and toast that the options carry in their own
     * fields (see Transfer) replace ThemeFactory's defaults where they are set.
     */
    private static void overlay(ViewConfigBuilder ui, NoticeOptions options) {
        // Pairs each option getter with the builder setter it feeds. Both privacy part 1 getters
        // feed setPrivacyPart1Text and both toast getters feed setAgreementToastText, so when both
        // in a pair are set, the later entry wins.
        Object[][] values = {
                {options.getNavBackIcon(), (Setter) ui::setNavBackIcon}, {options.getLogo(), (Setter) ui::setLogo},
                {options.getCheckboxImage(), (Setter) ui::setCheckboxImage}, {options.getLoginBtnBackground(), (Setter) ui::setLoginBtnBackground},
                {options.getBackground(), (Setter) ui::setBackground}, {options.getAgreementNavBackIcon(), (Setter) ui::setAgreementNavBackIcon},
                {options.getNavText(), (Setter) ui::setNavText}, {options.getLoginBtnText(), (Setter) ui::setLoginBtnText},
                {options.getSwitchAccText(), (Setter) ui::setSwitchAccText}, {options.getPrivacyPart1Text(), (Setter) ui::setPrivacyPart1Text},
                {options.getPrivacyText(), (Setter) ui::setPrivacyPart1Text}, {options.getPrivacyPart2Text(), (Setter) ui::setPrivacyPart2Text},
                {options.getCusPrivacyPrefix1(), (Setter) ui::setCusPrivacyPrefix1}, {options.getCusPrivacyPrefix2(), (Setter) ui::setCusPrivacyPrefix2},
                {options.getCusPrivacyPrefix3(), (Setter) ui::setCusPrivacyPrefix3}, {options.getCmccAgreementText(), (Setter) ui::setCmccAgreementText},
                {options.getAgreementText(), (Setter) ui::setAgreementText}, {options.getServiceAndPrivacyText(), (Setter) ui::setServiceAndPrivacyText},
                {options.getAgreementToastText(), (Setter) ui::setAgreementToastText}, {options.getAgreementToast(), (Setter) ui::setAgreementToastText}};
        for (Object[] value : values) {
            // An option counts as set only when it is non-null and its toString is non-empty, so
            // an empty text keeps the default.
            if (value[0] != null && !"".equals(value[0].toString())) {
                ((Setter) value[1]).set(value[0]);
            }
        }
        // The dialog background replaces the page background only under a dialog theme.
        if (options.isDialogTheme() && options.getDialogBackground() != null) {
            ui.setPageBackground(options.getDialogBackground());
        }
        // A custom agreement applies only when both its text and its URL are set. Its color falls
        // back to the builder's agreement color when the option has none, and the second and third
        // agreements follow the same rule.
        if (!TextUtils.isEmpty(options.getCusAgreement1Text()) && !TextUtils.isEmpty(options.getCusAgreement1Url())) {
            ui.setCusAgreement1Name(options.getCusAgreement1Text()).setCusAgreement1Url(options.getCusAgreement1Url())
                    .setCusAgreement1Color(options.hasCusAgreement1Color() ? options.getCusAgreement1Color() : ui.getAgreementColor());
        }
        if (!TextUtils.isEmpty(options.getCusAgreement2Text()) && !TextUtils.isEmpty(options.getCusAgreement2Url())) {
            ui.setCusAgreement2Name(options.getCusAgreement2Text()).setCusAgreement2Url(options.getCusAgreement2Url())
                    .setCusAgreement2Color(options.hasCusAgreement2Color() ? options.getCusAgreement2Color() : ui.getAgreementColor());
        }
        if (!TextUtils.isEmpty(options.getCusAgreement3Text()) && !TextUtils.isEmpty(options.getCusAgreement3Url())) {
            ui.setCusAgreement3Name(options.getCusAgreement3Text()).setCusAgreement3Url(options.getCusAgreement3Url())
                    .setCusAgreement3Color(options.hasCusAgreement3Color() ? options.getCusAgreement3Color() : ui.getAgreementColor());
        }
    }

    /**
     * Gives every setter in the table one shape that takes an Object, so the loop can call them
     * all alike.
     */
    private interface Setter {
        void set(Object value);
    }

    /**
     * Answers other login and leaving the page by their codes, any other failure as a failure; the
     * login's events and its answer are uploaded.
     */
    private void login(LoginCallback callback) {
        OneKeyBase carrier;
        try {
            carrier = carrier(Stage.VERIFY);
        } catch (ConfigException e) {
            callback.onFailure(e);
            return;
        }
        // The handlers are new for each login and stay empty unless a registered flow fills them,
        // so the carrier gets a listener even without a flow.
        LoginFlow.LoginHandlers handlers = new LoginFlow.LoginHandlers();
        if (loginFlow != null) {
            loginFlow.initCallback(handlers);
        }
        // The page config is built anew for each login, so options registered after an earlier
        // login apply to the next one.
        carrier.uiConfig = pageConfig();
        carrier.actionListener = new LoginFlow.CallbackSnapshot(handlers);
        LogCollector reporter = carrier.reporter;
        carrier.getAccessToken(new Callback2<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                reporter.recordAndFlush("verify", "success");
                callback.onComplete(result);
            }

            @Override
            public void onFailed(ConfigException e, String stage) {
                reporter.logError("verify", e, stage);
                // Codes are matched in order: other login, then user cancel, and any other code is
                // a failure. A user cancel therefore reaches onUserCanceled, not onFailure.
                if (e.getCode() == ErrorCode.C_OTHER_LOGIN.getCode()) {
                    callback.onOtherLogin();
                } else if (e.getCode() == ErrorCode.C_USER_CANCELED.getCode()) {
                    callback.onUserCanceled();
                } else {
                    callback.onFailure(e);
                }
            }
        });
    }

    public void setEnabled(boolean enabled) {
        ConfigHolder.getInstance().setEnabled(enabled);
    }

    public boolean isEnabled() {
        return ConfigHolder.getInstance().isEnabled();
    }

    public void setLogEnabled(boolean enabled) {
        ConfigHolder.getInstance().setLogEnabled(enabled);
    }

    /** Forgets the cached token, the page settings and the login flow. */
    public void reset() {
        // Only the token, page options, dialog options, adapter class and flow are cleared; the
        // enabled, log, timeout and auto-dismiss settings keep their values.
        ConfigHolder holder = ConfigHolder.getInstance();
        holder.setAccessToken(null);
        holder.setNoticeOptions(null);
        holder.setToastConfig(null);
        holder.setAdapterClass(null);
        loginFlow = null;
    }

    /** Pre-login; the task's result handler gets null on success. */
    public void register(TaskCallback<Void> callback) {
        // callback.start fills the builder first, and the state is taken from it afterwards. Any
        // handler left null is skipped when its outcome comes.
        TaskCallback.TaskBuilder<Void> builder = new TaskCallback.TaskBuilder<>();
        callback.start(builder);
        TaskCallback.TaskState<Void> state = new TaskCallback.TaskState<>(builder);
        preLogin(new Callback2<TokenInfo>() {
            @Override
            public void onSuccess(TokenInfo token) {
                if (state.resultHandler != null) {
                    // The task learns only that pre-login finished; the token is not passed on.
                    state.resultHandler.handle(null);
                }
            }

            @Override
            public void onFailed(ConfigException e, String stage) {
                if (state.failureHandler != null) {
                    state.failureHandler.onFailure(e);
                }
            }
        });
    }

    /** Pre-login, answering the operator token. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void register(BaseCallback callback) {
        preLogin(new Callback2<TokenInfo>() {
            @Override
            public void onSuccess(TokenInfo token) {
                callback.onComplete(token);
            }

            @Override
            public void onFailed(ConfigException e, String stage) {
                callback.onFailure(e);
            }
        });
    }

    /** Pre-login, answering null. */
    public void register(VoidCallback callback) {
        preLogin(new Callback2<TokenInfo>() {
            @Override
            public void onSuccess(TokenInfo token) {
                callback.onComplete(null);
            }

            @Override
            public void onFailed(ConfigException e, String stage) {
                callback.onFailure(e);
            }
        });
    }

    /** Login; other login reaches the done handler and leaving the page the error handler. */
    public void register(VerifyAction action) {
        VerifyAction.ActionBuilder builder = new VerifyAction.ActionBuilder();
        // The action fills the builder before the state is taken, as with the task form above.
        action.run(builder);
        VerifyAction.ActionState state = new VerifyAction.ActionState(builder);
        login(new LoginCallback() {
            @Override
            public void onComplete(LoginResult result) {
                if (state.resultHandler != null) {
                    state.resultHandler.handle(result);
                }
            }

            @Override
            public void onFailure(ConfigException e) {
                if (state.failureHandler != null) {
                    state.failureHandler.onFailure(e);
                }
            }

            // Other login goes to the done handler and a user cancel to the error handler, so a
            // host must set both to hear these outcomes.
            @Override
            public void onOtherLogin() {
                if (state.doneHandler != null) {
                    state.doneHandler.handle();
                }
            }

            @Override
            public void onUserCanceled() {
                if (state.errorHandler != null) {
                    state.errorHandler.handle();
                }
            }
        });
    }

    public void register(LoginCallback callback) {
        login(callback);
    }

    /** Login; a failure also reaches the error listener with its code and message. */
    public void register(CodeErrorListener errorListener, DefaultLoginCallback callback) {
        login(new DefaultLoginCallback() {
            @Override
            public void onComplete(LoginResult result) {
                callback.onComplete(result);
            }

            @Override
            public void onFailure(ConfigException e) {
                // The listener is optional and hears a failure before the callback does; other
                // login and cancel never reach it.
                if (errorListener != null) {
                    errorListener.onError(e.getCode(), e.getMessage());
                }
                callback.onFailure(e);
            }

            @Override
            public void onOtherLogin() {
                callback.onOtherLogin();
            }

            @Override
            public void onUserCanceled() {
                callback.onUserCanceled();
            }
        });
    }

    public void register(LoginFlow flow) {
        // Stored, not applied: the flow fills its handlers when the next login starts.
        loginFlow = flow;
    }

    /** Whether the auth page closes after its login answer and after other login. */
    public void register(boolean autoDismiss) {
        // Each setter below keeps the other switch's current value, so calling them in turn sets
        // both switches to this one value.
        setAutoDismiss(autoDismiss);
        setAutoDismissOther(autoDismiss);
    }

    public void register(NoticeOptions noticeOptions) {
        ConfigHolder.getInstance().setNoticeOptions(noticeOptions);
    }

    public void register(ToastConfig toastConfig) {
        ConfigHolder.getInstance().setToastConfig(toastConfig);
    }

    /** Pre-login with no one to answer. */
    public void register() {
        // Warm-up pre-login: success is ignored and a failure is only reported.
        preLogin(new Callback2<TokenInfo>() {
            @Override
            public void onSuccess(TokenInfo token) {
            }

            @Override
            public void onFailed(ConfigException e, String stage) {
                ErrorLogger.reportError(e);
            }
        });
    }

    /** The milliseconds a carrier may take for a token. */
    public void register(int timeout) {
        setTimeout(timeout);
    }

    /** The operator name reported when none was detected. */
    public void register(String mobileType) {
        // The source answers this fixed name whenever it is asked.
        OperatorManager.getInstance().setSource(() -> mobileType);
    }

    public void register(Class<? extends AdapterHolder.AdapterBase> adapterClass) {
        ConfigHolder.getInstance().setAdapterClass(adapterClass);
    }

    public void setTimeout(int timeout) {
        ConfigHolder.getInstance().setTimeout(timeout);
    }

    /** Whether this device can log in with one key now: a supported operator's SIM with cellular data. */
    public boolean isSupported() {
        // Unlike carrier(), this skips the privacy check and the config lookup, so true does not
        // promise that a login can start.
        return VerifyErrors.simStateError() == null && OperatorUtils.getCellularOperatorType() != 0;
    }

    public void setOrientationDetector(boolean open) {
        orientationDetector = open;
    }

    @SuppressWarnings("unchecked")
    public void setAdapterFullName(String adapterFullName) {
        try {
            // A class name that cannot be loaded is reported, and nothing is registered.
            register((Class<? extends AdapterHolder.AdapterBase>) Class.forName(adapterFullName));
        } catch (ClassNotFoundException | ClassCastException e) {
            ErrorLogger.reportError(e);
        }
    }

    public void finishActivity() {
        LoginManager.getInstance().close();
    }

    /** Lays the open auth page out again from the current settings. */
    public void refresh() {
        Activity page = ConfigHolder.getInstance().getActivity();
        // Only an open auth page is rebuilt. The new config goes to LoginManager first so that
        // recreate lays the page out from it; with no page, or another activity, nothing happens.
        if (page instanceof AuthPageActivity) {
            LoginManager.getInstance().setUiConfig(pageConfig());
            page.recreate();
        }
    }

    public void setAutoDismiss(boolean autoDismiss) {
        LoginManager manager = LoginManager.getInstance();
        // LoginManager takes both switches together, so the current other-login switch is read
        // back and passed along unchanged.
        manager.setAutoDismiss(autoDismiss, manager.isAutoDismissOther());
    }

    public void setAutoDismissOther(boolean autoDismissOther) {
        LoginManager manager = LoginManager.getInstance();
        // Mirrors setAutoDismiss: the main switch is passed along unchanged.
        manager.setAutoDismiss(manager.isAutoDismiss(), autoDismissOther);
    }
}
