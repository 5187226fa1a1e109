/*
 * Static helpers that turn arrays of CommonEnum constants into code-to-message maps and translate
 * between codes and messages by linear scan; each member enum's lookup methods pass their own
 * values() array here.
 */
package com.lannedor.wuliu.common.enumtype.common;

import com.lannedor.wuliu.common.enumtype.member.TypeEnum;

import java.util.LinkedHashMap;
import java.util.TreeMap;

public class CommonEnumTools {

	/**
	 * Keys sort as strings, not numbers: codes 1, 2, 10 come out as 1, 10, 2; a repeated code
	 * keeps the last message put.
	 */
	public static TreeMap<String, String> convertEnumsToMapping(CommonEnum[] ces) {
		TreeMap<String, String> map = new TreeMap<String, String>();
		for (int i = 0; i < ces.length; ++i) {
			CommonEnum ce = ces[i];
			map.put(ce.getCode(), ce.getMessage());
		}
		return map;
	}
	/**
	 * Keeps array order, which for values() is declaration order.
	 */
	public static LinkedHashMap<String, String> convertEnumsToSortedMap(CommonEnum[] ces) {
		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		for (int i = 0; i < ces.length; ++i) {
			CommonEnum ce = ces[i];
			map.put(ce.getCode(), ce.getMessage());
		}
		return map;
	}
	
	/**
	 * Returns the first matching code, or the message argument itself when nothing matches.
	 */
	public static String getCodeByMessage(CommonEnum[] ces,String message) {
		for (int i = 0; i < ces.length; ++i) {
			if(ces[i].getMessage().equals(message)){
				message = ces[i].getCode();
				break;
			}
		}
		return message;
	}
	public static String getCodeToMessage(CommonEnum[] ces,String code) {
		for (int i = 0; i < ces.length; ++i) {
			if(ces[i].getCode().equals(code)){
				code = ces[i].getMessage();
				break;
			}
		}
		return code;
	}
	
	public static String getEnumMessage(Enum e, String code) {
		return ((CommonEnum)e).getMessage(code);
	}
	
	public static boolean isExists(CommonEnum[] ces,String code) {
		boolean exist = false;
		for (int i = 0; i < ces.length; ++i) {
			if(ces[i].getCode().equals(code)){
			    exist = true;
			    break;
			}
		}
		return exist;
	}
	
	public static void main(String[] args){
		LinkedHashMap<String, String> map=convertEnumsToSortedMap(TypeEnum.VehicleLengthEnum.values());
	}
}
