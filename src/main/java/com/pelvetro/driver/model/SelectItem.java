/*
 * One selectable option with a display name, a value and a checked flag; the flag is false until
 * setChecked is called.
 */
package com.pelvetro.driver.model;

public class SelectItem {
	private String name;
	private String value;
	private boolean checked;
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setChecked(boolean checked) {
		this.checked = checked;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public boolean isChecked() {
		return checked;
	}
	
}
