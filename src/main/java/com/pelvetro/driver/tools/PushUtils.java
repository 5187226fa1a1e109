package com.pelvetro.driver.tools;

import java.util.ArrayList;
import java.util.List;

/**
 * The push tags a user is registered under: one per comma-separated word of the text.
 */
public class PushUtils {

	public static List<String> getTagsList(String originalText) {
		List<String> tags = new ArrayList<String>();
		if (originalText == null || originalText.trim().length() == 0) {
			return tags;
		}
		for (String tag : originalText.split(",")) {
			if (tag.trim().length() > 0) {
				tags.add(tag.trim());
			}
		}
		return tags;
	}
}
