// Stand-in for Facebook Audience Network (ad service, not rebuilt here): initialisation does nothing and fails nothing.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {}

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return () -> {};
    }

    public interface InitSettingsBuilder {
        void initialize();
    }
}
