/*
 * Declares a single callback that receives an int position; OutStorageDetailFrag implements it and
 * hands itself to its list item binders.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.callback;

public interface PositionCallback {
    void setPosition(int position);
}
