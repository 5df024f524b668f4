/*
 * Maps layout resource names to the integer IDs that Android layout inflation takes, all sharing
 * the upper half 0x7f0b. The fields are public static but not final, so callers read them at
 * runtime and cannot use them as switch case labels.
 */
package com.garlavo.modernzhdict;

public final class R$layout {
	/**
	 * activity_feedback and activity_feedback1 are distinct layouts with adjacent IDs, 0x7f0b001c
	 * and 0x7f0b001d.
	 */
	public static int activity_feedback = 0x7f0b001c;
	public static int activity_feedback1 = 0x7f0b001d;
	public static int activity_main = 0x7f0b001e;
	public static int activity_privacy = 0x7f0b001f;
	public static int activity_privacy_tv = 0x7f0b0020;
	public static int activity_splash = 0x7f0b0021;
	public static int activity_splash2 = 0x7f0b0022;
	public static int activity_splash3 = 0x7f0b0023;
	public static int app_bar_main = 0x7f0b0024;
	public static int bannepage = 0x7f0b0025;
	public static int banner_container = 0x7f0b0026;
	public static int banner_gdt = 0x7f0b0027;
	public static int bottom_privacy_warn = 0x7f0b0028;
	public static int content_main = 0x7f0b0029;
	/**
	 * IDs jump here from content_main's 0x7f0b0029, and again to nav_header_main's 0x7f0b0080, so
	 * they are not contiguous.
	 */
	public static int detail_shiyi = 0x7f0b003a;
	public static int dialog_privacy = 0x7f0b003b;
	public static int expand_item_group_title = 0x7f0b003c;
	public static int expand_item_list_child = 0x7f0b003d;
	public static int fragment_about = 0x7f0b003e;
	public static int fragment_about_detail = 0x7f0b003f;
	public static int fragment_bishun_video = 0x7f0b0040;
	public static int fragment_detail = 0x7f0b0041;
	public static int fragment_detail1 = 0x7f0b0042;
	public static int fragment_favor = 0x7f0b0043;
	public static int fragment_gif = 0x7f0b0044;
	public static int fragment_home = 0x7f0b0045;
	public static int fragment_index = 0x7f0b0046;
	public static int fragment_search = 0x7f0b0047;
	public static int fragment_settings = 0x7f0b0048;
	public static int gif_progress_group = 0x7f0b0049;
	public static int layout_items_list = 0x7f0b004a;
	public static int nav_header_main = 0x7f0b0080;
	public static int new_user_privacy = 0x7f0b0081;
	public static int search_resultlist_item = 0x7f0b0091;
	public static int section_item_grid_child = 0x7f0b0092;
	public static int section_item_group_title = 0x7f0b0093;
	public static int toolbar = 0x7f0b0098;

	private R$layout() {}
}
