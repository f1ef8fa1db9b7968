/*
 * Keeps each builder value unchanged as a public final field and applies none of them to any page;
 * a setter that is never called leaves its field at 0, false or null.
 */
package com.cmic.sso.sdk;

/**
 * Stand-in for the China Mobile login SDK's auth page theme (a sign-in service, not rebuilt): it
 * keeps what its builder was given.
 */
public class AuthThemeConfig {
    public final int navTextColor;
    public final int numberColor;
    public final int numberSize;
    public final boolean numberBold;
    public final String logBtnImgPath;
    public final String logBtnText;
    public final int logBtnTextColor;
    public final boolean privacyState;
    public final int clauseBaseColor;
    public final int clauseColor;
    public final String uncheckedImgPath;
    public final String checkedImgPath;
    public final int numFieldOffsetY;
    public final int logBtnOffsetY;
    public final int privacyOffsetY;

    private AuthThemeConfig(Builder b) {
        navTextColor = b.navTextColor;
        numberColor = b.numberColor;
        numberSize = b.numberSize;
        numberBold = b.numberBold;
        logBtnImgPath = b.logBtnImgPath;
        logBtnText = b.logBtnText;
        logBtnTextColor = b.logBtnTextColor;
        privacyState = b.privacyState;
        clauseBaseColor = b.clauseBaseColor;
        clauseColor = b.clauseColor;
        uncheckedImgPath = b.uncheckedImgPath;
        checkedImgPath = b.checkedImgPath;
        numFieldOffsetY = b.numFieldOffsetY;
        logBtnOffsetY = b.logBtnOffsetY;
        privacyOffsetY = b.privacyOffsetY;
    }

    public static class Builder {
        private int navTextColor;
        private int numberColor;
        private int numberSize;
        private boolean numberBold;
        private String logBtnImgPath;
        private String logBtnText;
        private int logBtnTextColor;
        private boolean privacyState;
        private int clauseBaseColor;
        private int clauseColor;
        private String uncheckedImgPath;
        private String checkedImgPath;
        private int numFieldOffsetY;
        private int logBtnOffsetY;
        private int privacyOffsetY;

        public Builder setNavTextColor(int color) {
            navTextColor = color;
            return this;
        }

        public Builder setNumberColor(int color) {
            numberColor = color;
            return this;
        }

        public Builder setNumberSize(int size, boolean bold) {
            numberSize = size;
            numberBold = bold;
            return this;
        }

        public Builder setLogBtnImgPath(String path) {
            logBtnImgPath = path;
            return this;
        }

        public Builder setLogBtnText(String text) {
            logBtnText = text;
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            logBtnTextColor = color;
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            privacyState = checked;
            return this;
        }

        public Builder setClauseColor(int baseColor, int clauseColor) {
            this.clauseBaseColor = baseColor;
            this.clauseColor = clauseColor;
            return this;
        }

        public Builder setUncheckedImgPath(String path) {
            uncheckedImgPath = path;
            return this;
        }

        public Builder setCheckedImgPath(String path) {
            checkedImgPath = path;
            return this;
        }

        public Builder setNumFieldOffsetY(int offset) {
            numFieldOffsetY = offset;
            return this;
        }

        public Builder setLogBtnOffsetY(int offset) {
            logBtnOffsetY = offset;
            return this;
        }

        public Builder setPrivacyOffsetY(int offset) {
            privacyOffsetY = offset;
            return this;
        }

        public AuthThemeConfig build() {
            return new AuthThemeConfig(this);
        }
    }
}
