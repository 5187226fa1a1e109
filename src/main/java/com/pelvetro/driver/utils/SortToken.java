/*
 * Plain holder of a Chinese name with its short and full spellings.
 */
package com.pelvetro.driver.utils;

public class SortToken {
		/**
		* 简拼
		***/
		public String simpleSpell="";
		/**
		*全拼
		***/
		public String wholeSpell="";
		/**
		* 中文
		* ***/
		public String chName="";
}
