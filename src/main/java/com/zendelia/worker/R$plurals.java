/*
 * One plurals resource id, type byte 0x11, entry index 2.
 */
package com.zendelia.worker;

public final class R$plurals {

	private R$plurals() {}
	
	public static int mtrl_badge_content_description	=	0x7f110002;
}
