/*
 * Maps four menu resource names to integer IDs sharing the upper half 0x7f0d.
 */
package com.garlavo.modernzhdict;

public final class R$menu {
	public static int activity_main_drawer = 0x7f0d0000;
	public static int main = 0x7f0d0001;
	public static int menu_main = 0x7f0d0002;
	public static int search_options_items = 0x7f0d0003;

	private R$menu() {}
}
