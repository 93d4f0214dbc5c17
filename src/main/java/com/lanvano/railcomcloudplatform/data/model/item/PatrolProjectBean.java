/*
 * Serializable holder for a patrol project, made of an id, a code, a name and a list of child
 * entries. Setters return this for chaining, and the children list is stored exactly as it is
 * passed in, not copied.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.io.Serializable;
import java.util.List;

public class PatrolProjectBean implements Serializable {

    private String id;
    private String code;
    private String name;
    /**
     * Stays null until set. Its elements are PatrolProjectChildren, which is also Serializable, so
     * the whole tree can be written with Java serialization as long as the list implementation
     * itself is serializable.
     */
    private List<PatrolProjectChildren> children;

    public String getId() {
        return id;
    }

    public PatrolProjectBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getCode() {
        return code;
    }

    public PatrolProjectBean setCode(String code) {
        this.code = code;
        return this;
    }

    public String getName() {
        return name;
    }

    public PatrolProjectBean setName(String name) {
        this.name = name;
        return this;
    }

    public List<PatrolProjectChildren> getChildren() {
        return children;
    }

    public PatrolProjectBean setChildren(List<PatrolProjectChildren> children) {
        this.children = children;
        return this;
    }


}
