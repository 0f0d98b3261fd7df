// Stand-in for AgentWeb 4.x (see AgentWeb).
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
