package com.cy.library_media;

/**
 * Raw resource ids for a matching vertex and fragment shader pair.
 */
public final class R$raw {
	public static int default_fragment_shader = 2131623941;
	public static int default_vertex_shader = 2131623942;
}
