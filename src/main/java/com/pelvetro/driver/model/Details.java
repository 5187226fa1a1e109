/*
 * Three display text lines, each starting as an empty string rather than null.
 */
package com.pelvetro.driver.model;

public class Details {
    public String line1 = "";
    public String line2 = "";
    public String line3 = "";
}
