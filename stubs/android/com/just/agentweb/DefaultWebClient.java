// Stand-in for AgentWeb 4.x (see AgentWeb).
package com.just.agentweb;

public class DefaultWebClient {
    /** What a link to another app does: open it directly, ask first, or not open it. */
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
