/*
 * Serializable leaf entry under PatrolProjectBean, holding an id, a code and a name, with getters
 * and chainable setters.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.io.Serializable;

public class PatrolProjectChildren implements Serializable {

    private String id;
    private String code;
    private String name;
    /**
     * Declared as a String, not a list, so the object tree stops at this level; anything nested
     * below arrives only as text.
     */
    private String children;

    public String getId() {
        return id;
    }

    public PatrolProjectChildren setId(String id) {
        this.id = id;
        return this;
    }

    public String getCode() {
        return code;
    }

    public PatrolProjectChildren setCode(String code) {
        this.code = code;
        return this;
    }

    public String getName() {
        return name;
    }

    public PatrolProjectChildren setName(String name) {
        this.name = name;
        return this;
    }

    public String getChildren() {
        return children;
    }

    public PatrolProjectChildren setChildren(String children) {
        this.children = children;
        return this;
    }
}
