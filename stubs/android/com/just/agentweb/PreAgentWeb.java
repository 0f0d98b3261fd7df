// Stand-in for AgentWeb 4.x (see AgentWeb): the built page, before its first address is loaded.
package com.just.agentweb;

public final class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        if (url != null) agentWeb.getWebCreator().getWebView().loadUrl(url);
        return agentWeb;
    }
}
