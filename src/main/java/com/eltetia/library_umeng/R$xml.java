package com.eltetia.library_umeng;

/**
 * These XML resource IDs are non-final, so callers read them at run time.
 */
public final class R$xml {
    public static int filepaths = 2131886082;
    public static int network_security_config = 2131886086;
}
