package com.eltetia.retouchingmaster;

/**
 * Raw resource id. It must match the packaged raw entry.
 */
public final class R$raw {

    public static int livewallpaper = 0x7f0e0009;

}
