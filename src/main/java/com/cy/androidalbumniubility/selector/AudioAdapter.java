package com.cy.androidalbumniubility.selector;

import app.album.model.AudioMediaItem;

import com.cy.rvadapterniubility.adapter.SimpleAdapter;

/**
 * The audio list's adapter; its rows' AudioSelectListener reaches the fragment through it.
 */
public abstract class AudioAdapter extends SimpleAdapter<AudioMediaItem> {
    public final SelectorAudioFragment fragment;

    public AudioAdapter(SelectorAudioFragment fragment) {
        this.fragment = fragment;
    }
}
