package com.cy.router.utils;

import java.util.regex.Pattern;

public final class UrlMatcher {
    /**
     * An ordinary web address (http or https), matched against the lower-cased URL.
     */
    public static final Pattern pattern = Pattern.compile("^https?://[^\\s]+$");
}
