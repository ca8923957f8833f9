/* Stand-in for the Truecaller SDK 2.x configuration (not served here): keeps the caller's options and callback. */
package com.truecaller.android.sdk;

import android.content.Context;

public class TruecallerSdkScope {
    final Context context;
    final ITrueCallback callback;
    final int consentMode, consentTitleOption, footerType, sdkOptions, loginTextPrefix, loginTextSuffix, ctaTextPrefix, buttonShapeOptions;

    TruecallerSdkScope(Builder b) {
        context = b.context; callback = b.callback; consentMode = b.consentMode; consentTitleOption = b.consentTitleOption;
        footerType = b.footerType; sdkOptions = b.sdkOptions; loginTextPrefix = b.loginTextPrefix;
        loginTextSuffix = b.loginTextSuffix; ctaTextPrefix = b.ctaTextPrefix; buttonShapeOptions = b.buttonShapeOptions;
    }

    public static class Builder {
        final Context context;
        final ITrueCallback callback;
        int consentMode, consentTitleOption, footerType, sdkOptions, loginTextPrefix, loginTextSuffix, ctaTextPrefix, buttonShapeOptions;

        public Builder(Context context, ITrueCallback callback) { this.context = context; this.callback = callback; }

        public Builder consentMode(int v) { consentMode = v; return this; }
        public Builder consentTitleOption(int v) { consentTitleOption = v; return this; }
        public Builder footerType(int v) { footerType = v; return this; }
        public Builder sdkOptions(int v) { sdkOptions = v; return this; }
        public Builder loginTextPrefix(int v) { loginTextPrefix = v; return this; }
        public Builder loginTextSuffix(int v) { loginTextSuffix = v; return this; }
        public Builder ctaTextPrefix(int v) { ctaTextPrefix = v; return this; }
        public Builder buttonShapeOptions(int v) { buttonShapeOptions = v; return this; }
        public TruecallerSdkScope build() { return new TruecallerSdkScope(this); }
    }
}
