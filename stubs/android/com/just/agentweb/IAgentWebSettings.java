// Stand-in for AgentWeb 4.x (see AgentWeb).
package com.just.agentweb;

import android.webkit.WebView;

public interface IAgentWebSettings {
    /** Applies the settings to the page's WebView. */
    void toSetting(WebView webView);
}
