package com.eltetia.retouchingmaster;

/**
 * Launcher icon ids. Each must match the packaged mipmap entries.
 */
public final class R$mipmap {

    public static int ic_launcher = 0x7f0c0000;

    public static int ic_launcher_round = 0x7f0c0001;

}
