/*
 * An EditText that attaches a CardTextWatcher, given this instance, from every constructor. Its
 * package-visible fields start as empty strings, with formatting enabled and cursor position 0,
 * and are reachable from same-package code.
 */
package com.pay.unionpay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class CardEditText extends EditText {

	public CardEditText(Context context) {		
		super(context);
		initTextWatcher();
	}

	public CardEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initTextWatcher();
	}

	public CardEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initTextWatcher();
	}
	
	String formattedText = "";
	String rawText="";
	boolean formatEnabled = true;
	int cursorPosition =0;
	String lastText="";
	

	public void initTextWatcher(){
		this.addTextChangedListener(new CardTextWatcher(this));
	}

}
