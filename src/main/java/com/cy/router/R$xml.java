package com.cy.router;

public final class R$xml {
        /**
         * Id of an XML resource. Read it through Resources.getXml, not as a file path.
         */
        public static int network_config_router = 2131886085;
}
