/*
 * Text tag with a selected flag; equality uses the text alone, so selected never affects it.
 * equals also accepts a plain String, and a tag with non-null text equals a String with the same
 * content.
 */
package com.pelvetro.driver.model;

public class Tag {
	private String text;
	private boolean selected;
	
	public void setText(String text) {
		this.text = text;
	}
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	
	public boolean isSelected() {
		return selected;
	}

	public String getText() {
		return text;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o instanceof Tag) {
			String other = ((Tag) o).text;
			return this.text == null ? other == null : this.text.equals(other);
		}
		return this.text != null && this.text.equals(o);
	}
	

}
