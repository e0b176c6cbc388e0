/*
 * One font resource id, under type byte 0x09 at entry index 1.
 */
package com.zendelia.worker;

public final class R$font {

	private R$font() {}
	
	public static int shuheiti	=	0x7f090001;
}
