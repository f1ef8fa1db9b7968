package ui.notice.options;

/** Options for tests. */
public final class NoticeOptionsTestData {

    private NoticeOptionsTestData() {}

    /** A first custom agreement with its URL. */
    public static NoticeOptions withCustomAgreement() {
        // Only the first custom agreement gets a text resource name and a URL here.
        return new NoticeOptions.Builder()
                .cusAgreement1TextResName("yjyz_page_one_key_login_agreement_customize_1")
                .cusAgreement1Url("https://example.com/terms")
                .build();
    }
}
