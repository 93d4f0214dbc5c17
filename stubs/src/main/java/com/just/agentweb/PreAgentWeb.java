/*
 * Stand-in for AgentWeb 4.0.x (com.just.agentweb; not served by any registry), written from the
 * app's calls: only the members the app uses.
 */
package com.just.agentweb;

/** A built AgentWeb that has not loaded a page yet. */
public class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        agentWeb.load(url);
        return agentWeb;
    }
}
