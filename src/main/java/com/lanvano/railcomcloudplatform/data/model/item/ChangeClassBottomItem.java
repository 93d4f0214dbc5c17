/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class ChangeClassBottomItem {
}
