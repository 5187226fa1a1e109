package com.pelvetro.driver.model.callback;

import com.google.gson.Gson;

/**
 * The one Gson the older transport parses replies with and writes map-marker payloads with.
 */
public class GsonObjHelper {

	public static final Gson gson = new Gson();
}
