/*
 * Maps six mipmap resource names to integer IDs under 0x7f0e; nav_dict jumps from 0x7f0e0004 to
 * 0x7f0e0007.
 */
package com.garlavo.modernzhdict;

public final class R$mipmap {
	public static int ic_launcher = 0x7f0e0000;
	public static int ic_launcher2 = 0x7f0e0001;
	public static int ic_launcher3 = 0x7f0e0002;
	public static int ic_slogan = 0x7f0e0003;
	public static int ic_splash_logo = 0x7f0e0004;
	public static int nav_dict = 0x7f0e0007;

	private R$mipmap() {}
}
