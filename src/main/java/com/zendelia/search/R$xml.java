/*
 * Holds 16 named int IDs in the 0x7f16 band as static fields of a class that cannot be
 * instantiated, ordered by name with values rising alongside. The sequence skips 0x7f160001 and
 * 0x7f16000a, so position and value drift apart; vivo_file_path, at index 15, holds 0x7f160011,
 * which is 17.
 */
package com.zendelia.search;

public final class R$xml {
    public static int anythink_bk_gdt_file_path = 0x7f160000;
    public static int anythink_bk_tt_file_path = 0x7f160002;
    public static int anythink_file_paths = 0x7f160003;
    public static int bd_file_paths = 0x7f160004;
    public static int beizi_file_path = 0x7f160005;
    public static int cpc_external_files = 0x7f160006;
    public static int gdt_file_path = 0x7f160007;
    public static int ksad_file_paths = 0x7f160008;
    public static int meishu_file_path = 0x7f160009;
    /**
     * This entry follows the second skip: meishu_file_path is 0x7f160009 and this field is
     * 0x7f16000b, so every later field holds its index plus two.
     */
    public static int nm_network_security_config = 0x7f16000b;
    public static int nmssp_file_path = 0x7f16000c;
    public static int octopus_file_path = 0x7f16000d;
    public static int ps_file_paths = 0x7f16000e;
    public static int sigmob_provider_paths = 0x7f16000f;
    public static int util_code_provider_paths = 0x7f160010;
    public static int vivo_file_path = 0x7f160011;

    private R$xml() {
    }
}
