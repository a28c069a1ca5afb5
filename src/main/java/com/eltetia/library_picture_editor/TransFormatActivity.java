/*
 * Runs the batch convert-and-compress screen: each picture in the intent's item list becomes a
 * CompressBean row in FormatAdapter, and for non-VIP users null entries are inserted as native-ad
 * slots. compressBean holds the shared type, format and quality that the top controls edit. A
 * change to any of them refreshes the list if "check all" is on, or otherwise turns it on, and
 * every check-all change refreshes the list so rows take or drop the shared settings. Previews run
 * on a single-thread executor that onDestroy shuts down, and the compress button starts the batch
 * on the ad-free picture list.
 */
package com.eltetia.library_picture_editor;

import app.ads.AdManager;
import app.ads.AdSlot2;
import click.ClickAction;
import app.picture.edit.FormatRequest;
import math.MathUtils;
import com.cy.router.sdk.request.RequestParams;
import com.cy.router.utils.DensityUtil;
import com.eltetia.library_pay.VipUtils;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.cy.androidalbumniubility.bean.ImageVideoItem;
import com.cy.androidview.selectorview.CheckBoxSelector;
import com.cy.router.base.BaseActivity;
import com.cy.rvadapterniubility.recyclerview.VerticalRecyclerView;
import com.cy.seekbarniubility.SeekBarSimple;
import com.eltetia.library_picture_editor.bean.CompressBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TransFormatActivity extends BaseActivity {
    public FormatAdapter adapter;
    public CheckBoxSelector checkAll;
    public ExecutorService executor;
    public com.google.gson.Gson gson;
    public Bitmap bitmap;
    /**
     * Key and value are both the list index of an ad slot.
     */
    public SparseArray<Integer> positionMap;//已有的广告位置
    public SparseArray<AdSlot2> resultMap;
    public CompressBean compressBean;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans_format);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());


        gson = new com.google.gson.Gson();
        // Holds only the shared settings; its path stays empty.
        compressBean = new CompressBean("");

        positionMap = new SparseArray<>();
        resultMap = new SparseArray<>();
        executor = Executors.newSingleThreadExecutor();

        adapter = new FormatAdapter(this);
        ((VerticalRecyclerView) findViewById(R.id.VerticalRecyclerView)).setAdapter(adapter);


        // The extra must be present, because the loop below iterates it directly.
        List<ImageVideoItem> inputList = getIntent().getParcelableArrayListExtra("dgetf");
        ArrayList<CompressBean> list = new ArrayList<>();
        for (ImageVideoItem item : inputList) {
            list.add(new CompressBean(item.path));
        }
        adapter.list.clear();
        adapter.list.addAll(list);


        // 添加广告
        if (!VipUtils.isVip(this)) {
            //第一个添加广告
            int position = 0;
            // First ad at 0 to 3: 4*random() is below 4, and the min with the size lets a short
            // list put it at the end, e.g. 2 pictures and 3.7 give index 2.
            position += (int) Math.min(4 * Math.random(), adapter.list.size());
            //后面的间隔10条添加
            positionMap.put(position, position);
            adapter.list.add(position, null);
            int i = position;
            // Each later slot is 10 past the last while it is at most the current size, which
            // grows by one per insert. E.g. 25 pictures with the first at 1: slots 1, 11 and 21
            // (size 28), then 31 stops the loop.
            while ((i = i + 10) <= adapter.list.size()) {
                positionMap.put(i, i);
                adapter.list.add(i, null);
            }
        }
        adapter.notifyDataSetChanged();


        checkAll = findViewById(R.id.cb_all);
        checkAll.setSelectorOnCheckedChangeListener(new CheckBoxSelector.SelectorOnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Rebinding every row applies the change, since bindDataToView takes or restores
                // each row's settings according to checkAll.
                adapter.notifyDataSetChanged();
            }
        });

        RadioGroup rgPicType = findViewById(R.id.rg_pic_type);
        View layoutQuality = findViewById(R.id.layout_pic_quality);
        rgPicType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // PNG hides the quality bar; WEBP and every other id, JPEG among them, show it.
                if (checkedId == R.id.rb_png) {
                    layoutQuality.setVisibility(View.GONE);
                    compressBean.setPicType(".png");
                    compressBean.setCompressFormat(Bitmap.CompressFormat.PNG);
                } else {
                    layoutQuality.setVisibility(View.VISIBLE);
                    if (checkedId == R.id.rb_webp) {
                        compressBean.setPicType(".webp");
                        compressBean.setCompressFormat(Bitmap.CompressFormat.WEBP);
                    } else {
                        compressBean.setPicType(".jpg");
                        compressBean.setCompressFormat(Bitmap.CompressFormat.JPEG);
                    }
                }
                // With check all off, it is switched on instead, so the new shared setting still
                // reaches every row.
                if (checkAll.isChecked())
                    adapter.notifyDataSetChanged();
                else
                    checkAll.setChecked(true);
            }
        });
        SeekBarSimple seekBarSimple = findViewById(R.id.SeekBarSimple_quality);
        TextView tvProgressQuality = findViewById(R.id.tv_progress_quality);
        seekBarSimple.setOnSeekBarChangeListener(new SeekBarSimple.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(int progress) {
                // Quality changes on every move of the bar, but rows are refreshed only when the
                // touch ends.
                compressBean.setQuality((int) MathUtils.mapRange(100 * progress, 1.0F, 100.0F, 0.0F));
                tvProgressQuality.setText(String.valueOf(progress));
            }

            @Override
            public void onStopTrackingTouch(int progress) {
                if (checkAll.isChecked())
                    adapter.notifyDataSetChanged();
                else
                    checkAll.setChecked(true);
            }
        });
        seekBarSimple.setProgress((int) (compressBean.getQuality() * 1f / 100 * 100));
        findViewById(R.id.tv_reset).setOnClickListener(new ClickAction(this) {
            @Override
            public final void onClick() {
                // Checking rb_jpeg reaches the type listener above, and so resets the format too,
                // when it changes the selection.
                compressBean.setQuality(95);
                compressBean.setScale(1f);
                rgPicType.check(R.id.rb_jpeg);
                seekBarSimple.setProgress((int) (compressBean.getQuality() * 1f / 100 * 100));
                if (checkAll.isChecked())
                    adapter.notifyDataSetChanged();
                else
                    checkAll.setChecked(true);
            }
        });


        // Passes list rather than adapter.list, so the batch never sees the null ad slots.
        findViewById(R.id.tv_compress).setOnClickListener(new CompressClickListener(this, this, list));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // shutdownNow attempts to interrupt a running preview and discards queued ones.
        executor.shutdownNow();
    }

    /**
     * Requests a native ad of 328 x 273.33 dp in px, a 6:5 ratio; FormatRequest receives the
     * screen, position and container to place it in.
     */
    public static void loadNativeAd(TransFormatActivity activity, ComponentActivity context, int position, ViewGroup container) {
        AdManager mgr = AdManager.SingletonHolder.INSTANCE;
        RequestParams rp = new RequestParams();
        rp.type = "native";
        rp.widthRatio = DensityUtil.dp2px(context, 328.0F);
        rp.heightRatio = DensityUtil.dp2px(context, 273.33334F);
        mgr.fetchAd(context, rp, new FormatRequest(activity, context, position, context, container));
    }
}
