package com.cy.androidalbumniubility;

public final class R$xml {
    /**
     * Resource ID of the provider path XML. It must match the packaged resource.
     */
    public static int albumniubility_provider_path=2131886080;
}
