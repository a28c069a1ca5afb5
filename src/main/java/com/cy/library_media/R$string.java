package com.cy.library_media;

/**
 * String resource ids used by this library; the values must match the packaged resources.
 */
public final class R$string {
	public static int pic_detail_duration = 2131689890;
	public static int pic_detail_path = 2131689891;
	public static int pic_detail_time = 2131689892;
	public static int shipin_geshi_xianzhi = 2131690112;
}
