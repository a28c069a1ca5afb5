/*
 * RecyclerView view holder that caches child views by id and offers small setters for visibility,
 * height, text and images. findView fills the cache on first lookup, and the other helpers go
 * through it. setImageResourceWithTag and setImageBitmap work as a pair, so a bitmap that arrives
 * late is applied only if the view's tag still matches.
 */
package com.cy.rvadapterniubility.adapter;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public boolean bound = false;
    /**
     * Maps id to view; an id that is not found is stored as null, and because get then returns
     * null it is searched for again on the next lookup.
     */
    public final SparseArray<View> views = new SparseArray<>();
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
    public final void setImageBitmap(@IdRes int viewId, Object tag, Bitmap bitmap) {
        // The bitmap is applied only while the view's tag equals tag, so a recycled holder now
        // showing another item ignores it; with a null view tag nothing is set.
        if (getTag(viewId) != null){
            Object viewTag = getTag(viewId);
            if (viewTag.equals(tag)){
                ImageView imageView = findView(viewId);
                imageView.setImageBitmap(bitmap);
            }
        }
    }

    @Nullable
    public final <T> T getTag(@IdRes int viewId) {
        View view = findView(viewId);
        // Unchecked cast: a wrong T surfaces as a ClassCastException where the caller assigns the
        // result.
        return (T) view.getTag();
    }

    public final <T extends View> T findView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }


    public final  void setVisible(@IdRes int viewId){
        View view = findView(viewId);
        view.setVisibility(View.VISIBLE);
    }

    public final  void setHeight(@IdRes int viewId, int height){
        View view = findView(viewId);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        // Setting the params again is what makes the view lay out at the new height.
        view.setLayoutParams(layoutParams);
    }

    public final  void setGone(@IdRes int viewId){
        View view = findView(viewId);
        view.setVisibility(View.GONE);
    }

    /**
     * @param tag 设置图片Tag
     * */
    public final void setImageResourceWithTag(@IdRes int viewId, @DrawableRes int imageRes, String tag){
        final View view = findView(viewId);
        ImageView imageView = (ImageView) view;
        imageView.setImageResource(imageRes);
        // This tag is what setImageBitmap later compares against.
        view.setTag(tag);
    }

    public final void setText(@IdRes int viewId, Object content){
        TextView textView = (TextView) findView(viewId);
        // A null content shows empty text rather than the word null.
        textView.setText(content == null ? "" : content.toString());
    }

    /**
     * Loads url into the ImageView through Glide, showing placeholder until it arrives.
     */
    public final void loadImage(@IdRes int viewId, @DrawableRes int placeholder, String url) {
        ImageView imageView = findView(viewId);
        // Glide.with(imageView) ties the request to the view's lifecycle, and into(imageView)
        // replaces any earlier request on the same view.
        Glide.with(imageView).load(url).placeholder(placeholder).into(imageView);
    }
}
