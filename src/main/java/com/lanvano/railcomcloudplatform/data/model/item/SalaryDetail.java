/*
 * One salary line: a name and its wage, with the wage kept as a string.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class SalaryDetail {
    private String name;
    private String wage;

    public String getName() { return name; }
    public String getWage() { return wage; }
}
