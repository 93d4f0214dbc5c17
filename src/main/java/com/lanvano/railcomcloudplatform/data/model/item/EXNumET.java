/*
 * Holds a count, an isGo flag and an integer type, set together through the only constructor and
 * changed afterwards through plain setters.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class EXNumET {
    private int num = 0;
    private boolean isGo = false;
    private int type = -1;

    /**
     * The arguments are stored as given; none is checked or range-limited.
     */
    public EXNumET(int num, boolean isGo, int type) {
        this.num = num;
        this.isGo = isGo;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isGo() {
        return isGo;
    }

    public void setGo(boolean go) {
        isGo = go;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
