/*
 * Screen for compressing a batch of picked images. It wraps each path from the intent in a
 * CompressBean, adds null ad slots for non-VIP users, and keeps one shared CompressBean,
 * compressParams, edited by the bottom bar's format group, quality bar, scale bar and reset
 * button. After each bottom-bar change it either rebinds every row, when select-all is already
 * checked, or turns select-all on, so rows take the global settings. The compress button passes
 * the ad-free list to CompressClickAction.
 */
package com.eltetia.library_picture_editor;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import app.picture.edit.CompressRequest;
import app.ads.AdManager;
import app.ads.AdSlot2;

import com.cy.androidalbumniubility.bean.ImageVideoItem;
import com.cy.androidview.selectorview.CheckBoxSelector;
import com.cy.router.base.BaseActivity;
import com.cy.router.sdk.request.RequestParams;
import com.cy.router.utils.DensityUtil;
import com.cy.rvadapterniubility.recyclerview.VerticalRecyclerView;
import com.cy.seekbarniubility.SeekBarSimple;
import com.google.gson.Gson;
import com.eltetia.library_pay.VipUtils;
import com.eltetia.library_picture_editor.bean.CompressBean;
import click.ClickAction;
import math.MathUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PicEditCompressActivity extends BaseActivity {
    public Gson gson;
    public ExecutorService executor;
    /**
     * Maps each ad-slot index to itself, recorded as the slots are inserted.
     */
    public SparseArray<java.lang.Integer> positionMap;
    public SparseArray<AdSlot2> holderCache;
    public CheckBoxSelector selectAll;
    public CompressBean compressParams;
    public CompressAdapter adapter;
    public Bitmap originalBitmap, compressedBitmap;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_edit_compress);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        gson = new Gson();
        // compressParams only carries the global settings; its path is empty.
        compressParams = new CompressBean("");
        positionMap = new SparseArray<>();
        holderCache = new SparseArray<>();
        // A single thread runs the size estimates one at a time; onDestroy shuts it down.
        executor = Executors.newSingleThreadExecutor();
        adapter = new CompressAdapter(this);
        VerticalRecyclerView recyclerView = findViewById(R.id.VerticalRecyclerView);
        recyclerView.setAdapter(adapter);
        // The loop below needs this extra to be present; a null list would throw.
        List<ImageVideoItem> list = getIntent().getParcelableArrayListExtra("dgetf");
        ArrayList<CompressBean> mList = new ArrayList<>();
        for (ImageVideoItem imageVideoItem : list)
            mList.add(new CompressBean(imageVideoItem.path));
        // adapter.list holds the same bean objects as mList, so setting changes made through the
        // rows are seen by CompressClickAction.
        adapter.list.clear();
        adapter.list.addAll(mList);

        // Non-VIP users get an ad slot near the top and then every 10 items
        if (!VipUtils.isVip(this)) {
            // The first slot goes at index 0 to 3, capped by the list size. Each later slot is 10
            // indices after the previous one, counted after insertion, so 9 images separate two
            // slots. With 25 images and a first index of 2, slots land at 2, 12 and 22. With no
            // images, one slot is added at 0.
            int firstIndex = (int) Math.min(Math.random() * 4, adapter.list.size());
            positionMap.put(firstIndex, firstIndex);
            adapter.list.add(firstIndex, null);
            for (int i = firstIndex + 10; i <= adapter.list.size(); i += 10) {
                positionMap.put(i, i);
                adapter.list.add(i, null);
            }
        }

        adapter.notifyDataSetChanged();
        selectAll = findViewById(R.id.cb_all);
        // Toggling select-all rebinds every row, so the adapter applies or restores the global
        // settings.
        selectAll.setSelectorOnCheckedChangeListener((buttonView, isChecked) -> {
            adapter.notifyDataSetChanged();
        });

        RadioGroup group = findViewById(R.id.rg_pic_type);
        View qualityGroup = findViewById(R.id.layout_pic_quality);
        group.setOnCheckedChangeListener((group1, checkedId) -> {
            // PNG hides the quality controls. Any id other than PNG or WebP is treated as JPEG.
            if (checkedId == R.id.rb_png) {
                qualityGroup.setVisibility(View.GONE);
                compressParams.setPicType(".png");
                compressParams.setCompressFormat(Bitmap.CompressFormat.PNG);
            } else {
                qualityGroup.setVisibility(View.VISIBLE);
                if (checkedId == R.id.rb_webp) {
                    compressParams.setPicType(".webp");
                    compressParams.setCompressFormat(Bitmap.CompressFormat.WEBP);
                } else {
                    compressParams.setPicType(".jpg");
                    compressParams.setCompressFormat(Bitmap.CompressFormat.JPEG);
                }
            }
            // Rows are rebound directly only when select-all is already on; otherwise select-all
            // is turned on instead.
            if (selectAll.isChecked())
                adapter.notifyDataSetChanged();
            else selectAll.setChecked(true);
        });
        SeekBarSimple qualitySeekBar = findViewById(R.id.SeekBarSimple_quality);
        TextView progressTextView = findViewById(R.id.tv_progress_quality);
        qualitySeekBar.setOnSeekBarChangeListener(new SeekBarSimple.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(int progress) {
                // Quality is derived from the bar's progress through MathUtils.mapRange using the
                // bean's quality range; the label shows the raw progress.
                compressParams.setQuality(
                        (int) MathUtils.mapRange(progress * (compressParams.QUALITY_MAX - compressParams.QUALITY_MIN), 1f, 100f, compressParams.QUALITY_MIN)
                );
                progressTextView.setText(String.valueOf(progress));
            }

            @Override
            public void onStopTrackingTouch(int progress) {
                // Rows are refreshed only when the thumb is released, so a new estimate is not
                // queued for every drag step.
                if (selectAll.isChecked())
                    adapter.notifyDataSetChanged();
                else selectAll.setChecked(true);
            }
        });
        // Same quality-to-position mapping as in CompressAdapter, used to place the thumb at the
        // starting quality.
        float progress = (compressParams.getQuality() - compressParams.QUALITY_MIN) * 1f / (compressParams.QUALITY_MAX - compressParams.QUALITY_MIN) * 100f;
        qualitySeekBar.setProgress((int) progress);
        SeekBarSimple pxSeekBar = findViewById(R.id.SeekBarSimple_px);
        TextView progressTextView2 = findViewById(R.id.tv_progress_px);
        pxSeekBar.setOnSeekBarChangeListener(new SeekBarSimple.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(int progress) {
                // Scale is min + p × (1 − min) / 100, so progress 100 gives 1 and progress 0 gives
                // the minimum.
                compressParams.setScale(compressParams.getScaleMin() + progress * 1f * (1f - compressParams.getScaleMin()) / 100);
                progressTextView2.setText(String.valueOf(progress));
            }

            @Override
            public void onStopTrackingTouch(int progress) {
                if (selectAll.isChecked())
                    adapter.notifyDataSetChanged();
                else selectAll.setChecked(true);
            }
        });
        // The scale bar starts at full size, scale 1.
        pxSeekBar.setProgress(100);

        findViewById(R.id.tv_reset).setOnClickListener(new ClickAction(this) {
            @Override
            public void onClick() {
                // Reset restores quality 95, scale 1 and JPEG, then moves both bars to match
                // before refreshing the rows.
                compressParams.setQuality(95);
                compressParams.setScale(1f);
                group.check(R.id.rb_jpeg);
                float progress = (compressParams.getQuality() - compressParams.QUALITY_MIN) * 1f / (compressParams.QUALITY_MAX - compressParams.QUALITY_MIN) * 100f;
                qualitySeekBar.setProgress((int) progress);
                pxSeekBar.setProgress(100);
                if (selectAll.isChecked())
                    adapter.notifyDataSetChanged();
                else selectAll.setChecked(true);
            }
        });

        // Passes mList, the list without ad slots, rather than adapter.list.
        findViewById(R.id.tv_compress).setOnClickListener(new CompressClickAction(this, this, mList));
    }

    /**
     * Requests a native ad of 328 by 273.33 dp in pixels, a 6:5 shape. CompressRequest receives
     * the result with the row position and the container to fill.
     */
    public static void loadNativeAd(PicEditCompressActivity activity, ComponentActivity context, int position, ViewGroup adContainer) {
        final AdManager manager = AdManager.SingletonHolder.INSTANCE;
        RequestParams requestParams = new RequestParams();
        requestParams.type = "native";
        requestParams.widthRatio = DensityUtil.dp2px(context, 328);
        requestParams.heightRatio = DensityUtil.dp2px(context, 273.33333333f);
        manager.fetchAd(context, requestParams, new CompressRequest(activity, context, position, context, adContainer));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // shutdownNow drops queued estimates and interrupts the one that is running.
        executor.shutdownNow();
    }
}
