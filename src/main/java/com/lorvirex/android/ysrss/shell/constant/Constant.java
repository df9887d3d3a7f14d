/*
 * Holds the three web page addresses that MineFragment sends to WebViewActivity under the "webUrl"
 * extra.
 */
package com.lorvirex.android.ysrss.shell.constant;

public class Constant {
	public static String feedbackUrl = "http://api.example/msg/index";
	public static String privacyUrl = "http://web.example/services/20/privacy.html";
	public static String serviceUrl = "http://web.example/services/20/service.html";
}
