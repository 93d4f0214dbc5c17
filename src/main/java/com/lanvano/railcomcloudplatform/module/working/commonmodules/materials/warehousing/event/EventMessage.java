/*
 * Carries a string tag and an optional object payload through the event bus. The one-argument
 * constructor sets only the tag, so getPayload then returns null.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.event;

public class EventMessage {
    private String payload;
    private Object tag;

    public EventMessage(String payload) {
        this.payload = payload;
    }

    public EventMessage(String tag, Object payload) {
        this.payload = tag;
        this.tag = payload;
    }

    public Object getPayload() {
        return this.tag;
    }

    public String getTag() {
        return this.payload;
    }
}
