/*
 * Bottom-anchored dialog that lists folders in a vertical list. The constructor inflates
 * dialog_folder, pins the window to the bottom, and sizes it to the full screen width and 60% of
 * the screen height. It then fills the list through an AlbumFolderAdapter with 1dp dividers. The
 * adapter is given the dialog itself, and callers attach a FolderSelectListener through the public
 * listener field after construction.
 */
package com.cy.androidalbumniubility.selector;

import android.view.Gravity;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import app.album.adapter.AlbumFolderAdapter;
import folder.FolderSelectListener;

import com.cy.androidalbumniubility.R;
import com.cy.dialog.BaseDialog;
import com.cy.router.utils.DensityUtil;
import com.cy.rvadapterniubility.recyclerview.LinearItemDecoration;
import com.cy.rvadapterniubility.recyclerview.VerticalRecyclerView;

public class DialogFolder extends BaseDialog {
    public FolderSelectListener listener;
    public final AlbumFolderAdapter adapter;

    public DialogFolder(ComponentActivity activity) {
        super(activity);
        setContentLayout(R.layout.dialog_folder);
        setWindowGravity(Gravity.BOTTOM);
        setAnimationStyle(5);
        // On a 1080 x 2340 px display the window is 1080 x 1404 px; the int cast truncates any
        // fraction.
        setWindowLayout(new ViewGroup.LayoutParams(DensityUtil.getDisplayMetrics(getContext()).widthPixels, (int) (DensityUtil.getDisplayMetrics(getContext()).heightPixels * 0.6)));
        adapter = new AlbumFolderAdapter(this, activity);

        VerticalRecyclerView v = findViewById(R.id.vrv);
        LinearItemDecoration decoration = new LinearItemDecoration();
        // Divider thickness of 1dp converted to pixels, for example 3 px on a density-3.0 screen.
        decoration.diverSize = DensityUtil.dp2px(getContext(), 1.0F);
        v.addItemDecoration(decoration);
        v.setAdapter(adapter);
    }
}
