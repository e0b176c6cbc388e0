/*
 * Holds ids for XML resources under type byte 0x16, entries 0x0000 to 0x0011, which are read as
 * compiled XML rather than raw bytes.
 */
package com.zendelia.worker;

public final class R$xml {

	private R$xml() {}
	
	/**
	 * Entry indexes skip from 0x0000 to 0x0002 and later from 0x0009 to 0x000b, so ids cannot be
	 * stepped through by adding one; each must come from its named field.
	 */
	public static int anythink_bk_gdt_file_path	=	0x7f160000;
	public static int anythink_bk_tt_file_path	=	0x7f160002;
	public static int anythink_file_paths	=	0x7f160003;
	public static int bd_file_paths	=	0x7f160004;
	public static int beizi_file_path	=	0x7f160005;
	public static int cpc_external_files	=	0x7f160006;
	public static int gdt_file_path	=	0x7f160007;
	public static int ksad_file_paths	=	0x7f160008;
	public static int meishu_file_path	=	0x7f160009;
	public static int nm_network_security_config	=	0x7f16000b;
	public static int nmssp_file_path	=	0x7f16000c;
	public static int octopus_file_path	=	0x7f16000d;
	public static int ps_file_paths	=	0x7f16000e;
	public static int sigmob_provider_paths	=	0x7f16000f;
	public static int util_code_provider_paths	=	0x7f160010;
	public static int vivo_file_path	=	0x7f160011;
}
