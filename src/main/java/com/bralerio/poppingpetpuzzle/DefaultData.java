/*
 * Holds static identifiers and two portal addresses, which are built from them once when the class
 * initializes.
 */
package com.bralerio.poppingpetpuzzle;

public class DefaultData {
	public static int cid = 10003;
	public static String score_row = "10";
	public static String pid_game = "814"; // Published game id

	public static String RateUrl = "http://portal.example/wap/index.aspx?Cid="+cid+"&Appid="+pid_game;

	
	public static String defaultUrl = "http://portal.example/wap/index.aspx?Cid="+cid;
}
