/*
 * Carries three lists, TreeNode entries, TypeListBean entries and ToolListBean entries, each with
 * a getter and a setter that returns this for chaining. Values are stored by reference and are
 * null until set.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.ToolListBean;
import com.lanvano.railcomcloudplatform.data.model.item.TreeNode;
import com.lanvano.railcomcloudplatform.data.model.item.TypeListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title:TravelBaseDataRes</p>
 */
public class TravelBaseDataRes {

    /**
     * Declared as ArrayList rather than List, so its setter only accepts that type at compile
     * time; a plain List, such as one returned by Collections.unmodifiableList, has to be copied
     * into an ArrayList first.
     */
    private ArrayList<TreeNode> personList;

    private List<TypeListBean> typeList;
    private List<ToolListBean> toolList;

    public ArrayList<TreeNode> getPersonList() {
        return personList;
    }

    public TravelBaseDataRes setPersonList(ArrayList<TreeNode> personList) {
        this.personList = personList;
        return this;
    }

    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    public TravelBaseDataRes setTypeList(List<TypeListBean> typeList) {
        this.typeList = typeList;
        return this;
    }

    public List<ToolListBean> getToolList() {
        return toolList;
    }

    public TravelBaseDataRes setToolList(List<ToolListBean> toolList) {
        this.toolList = toolList;
        return this;
    }
}
