/*
 * Maps XML resource names to IDs prefixed 0x7f15. Most of the names end in file_path or paths, and
 * each one is referenced by ID wherever an XML resource is needed. The sequence is not contiguous,
 * so IDs cannot be computed from neighbouring values.
 */
package com.zendelia.api.search;

public final class R$xml {
    public static int anythink_bk_gdt_file_path = 0x7f150000;
    /**
     * The numbering jumps from 0x7f150000 on the line above to 0x7f150002 here, skipping one
     * value.
     */
    public static int anythink_bk_tt_file_path = 0x7f150002;
    public static int anythink_file_paths = 0x7f150003;
    public static int bd_file_paths = 0x7f150004;
    public static int beizi_file_path = 0x7f150005;
    public static int cpc_external_files = 0x7f150006;
    public static int gdt_file_path = 0x7f150007;
    public static int ksad_file_paths = 0x7f150008;
    public static int meishu_file_path = 0x7f150009;
    /**
     * The numbering jumps again, from 0x7f150009 to 0x7f15000b; no field holds 0x7f15000a.
     */
    public static int nm_network_security_config = 0x7f15000b;
    public static int nmssp_file_path = 0x7f15000c;
    public static int octopus_file_path = 0x7f15000d;
    public static int ps_file_paths = 0x7f15000e;
    public static int sigmob_provider_paths = 0x7f15000f;
    public static int util_code_provider_paths = 0x7f150010;
    public static int vivo_file_path = 0x7f150011;

    private R$xml() {
    }
}
