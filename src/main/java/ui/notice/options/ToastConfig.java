package ui.notice.options;

/**
 * The landscape and dialog twin of NoticeOptions, built from the same Builder.
 */
public class ToastConfig extends NoticeOptions {

    public ToastConfig(NoticeOptions.Builder builder) {
        super(builder);
    }
}
