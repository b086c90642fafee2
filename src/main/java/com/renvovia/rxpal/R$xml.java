/*
 * Holds integer resource IDs for the app's XML resources, one static field per file, for APIs that
 * take an XML resource ID.
 */
package com.renvovia.rxpal;

public final class R$xml {
    public static int app_widget_info = 2132148225;
    public static int floating_view_xml_file = 2132148228;
    public static int motion_scene_molecule_pdp = 2132148232;
    public static int network_security_config = 2132148233;
    public static int provider_paths = 2132148235;
    public static int remote_config_defaults = 2132148236;
    public static int searchable = 2132148238;
}
