/*
 * Contact with an extra text and a Details object of three lines, which is created non-null with
 * each instance.
 */
package com.pelvetro.driver.model;

public class RegionDetail extends Contact {
    public String extra;
    public Details details = new Details();

    public RegionDetail(String name, String phone, String email) {
        super(name, phone, email);
    }
}
