package cn.com.chinatelecom.account.sdk.a;

/**
 * Stand-in for the China Telecom SDK's internal state holder (a sign-in service, not rebuilt):
 * it keeps the masked number of the last pre-login.
 */
public class a {
    private static final a instance = new a();

    private volatile String maskedNumber;

    public static a a() {
        return instance;
    }

    /** The masked number of the last pre-login, or null before one. */
    public String c() {
        return maskedNumber;
    }

    public void c(String maskedNumber) {
        this.maskedNumber = maskedNumber;
    }
}
