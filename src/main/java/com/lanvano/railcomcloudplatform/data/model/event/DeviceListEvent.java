/*
 * Carries a list of DeviceUserBean entries as one event object, and the list is set directly
 * through the public field.
 */
package com.lanvano.railcomcloudplatform.data.model.event;

import com.lanvano.railcomcloudplatform.data.model.DeviceUserBean;

import java.util.List;

public class DeviceListEvent {
    public List<DeviceUserBean> deviceList;
}
