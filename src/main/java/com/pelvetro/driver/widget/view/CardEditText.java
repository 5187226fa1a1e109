/*
 * An EditText that regroups typed characters into blocks of four separated by spaces, as in "1234
 * 5678 9". It also tries to keep the cursor next to the character just typed or deleted.
 * beforeTextChanged and onTextChanged record the text before and after each edit and the cursor
 * position. afterTextChanged rebuilds the text without spaces, adds the separators and writes it
 * back with setText. The watching flag stops cursor tracking during that write-back.
 */
package com.pelvetro.driver.widget.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class CardEditText extends EditText {

	private String previousText = ""; 
	private String currentText = ""; 
	private boolean watching = true;
	private int cursorPosition = 0;
	private String formattedText = "";
	
	public CardEditText(Context context) {
		super(context);
		addFormatWatcher();
	}
	
    public CardEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		addFormatWatcher();
	}

	public CardEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		addFormatWatcher();
	}
	
	public void addFormatWatcher(){
        this.addTextChangedListener(new TextWatcher() {  
			
        	@Override
			public void afterTextChanged(Editable s) {
				if(!"".equals(s.toString()) && s.toString()!=null && !previousText.equals(currentText)){
					// Stays false until an afterTextChanged call in which the text is unchanged,
					// so the cursor positions caused by this method's own setText are not
					// recorded.
					watching = false;
					String text = s.toString().replace(" ", "");
					char[] ts = text.toCharArray();
					formattedText = "";
					for ( int i = 0; i < ts.length; i++) {
						
						// A space goes after every fourth character unless it is the last one.
						// Example: "12345" becomes "1234 5", while "1234" stays without a trailing
						// space.
						if ((i + 1) % 4 == 0 && i + 1 != ts.length ) {
							 formattedText = formattedText + ts[i] + " " ;
						} else {
							 formattedText = formattedText + ts[i] ;
						}
					}
					if (currentText.length() > previousText.length()){
						if (formattedText.length() == cursorPosition + 1){
							cursorPosition = formattedText.length() - currentText.length() + cursorPosition;
						}
						// Spaces sit at indexes 4, 9, 14, so a cursor on a multiple of 5 is moved
						// one step to land past the separator.
						if (cursorPosition % 5 == 0 && formattedText.length() > cursorPosition + 1 ){
							cursorPosition = cursorPosition + 1;
						}
					} else if (currentText.length() < previousText.length()){
						if ((cursorPosition + 1) % 5 == 0 && cursorPosition > 0 && formattedText.length() > cursorPosition + 1){
						} else {
							cursorPosition = formattedText.length() - currentText.length() + cursorPosition ;	
							if (currentText.length() % 5 == 0 && formattedText.length() > cursorPosition + 1 ){
								cursorPosition = cursorPosition + 1;
							}
						} 
					}
					
					// This setText calls the three watcher methods again, nested inside this call.
					setText(formattedText);
					setSelection(cursorPosition);
				} else {
					watching = true;
				}
			}  

			@Override  
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {  
				previousText = s.toString();
			}  

			@Override  
			public void onTextChanged(CharSequence s, int start, int before, int count) {  
				currentText = s.toString();
				if (watching){
					cursorPosition = getSelectionStart();
				}
			}  
		});   		
	}
    
}
