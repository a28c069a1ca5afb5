/*
 * Binds the plan items in the VIP price grid. For the selected item it also pushes price, cents
 * and months into VIPActivity and rewrites the activity's original-price, saving and
 * upgrade-button texts. Every item, selected or not, gets its shape colours and its own price
 * labels. Position 0 holds the permanent plan and shows its saving; other positions show their
 * month count.
 */
package com.eltetia.library_pay;

import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cy.androidview.shapeview.FrameLayoutShape;
import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.cy.rvadapterniubility.adapter.SelectorAdapter;
import model.VipPriceItem;
import shape.ShapeBackground;

import java.math.BigDecimal;
import java.util.List;

public final class VIPPriceAdapter extends SelectorAdapter {
  public final VIPActivity vipActivity;
  
  public final TextView oldPriceView;
  
  public final TextView savingView;
  
  public VIPPriceAdapter(VIPActivity activity, TextView oldPriceView, TextView savingView) {
    this.vipActivity = activity;
    this.oldPriceView = oldPriceView;
    this.savingView = savingView;
  }
  
  @Override
  public final int getItemLayoutId(int viewType, Object data) {
    VipPriceItem priceData = (VipPriceItem)data;
    // View type 0 gets the permanent-plan layout; every other type gets the ordinary price layout.
    return (viewType == 0) ? R.layout.item_vip_price_forever : R.layout.item_vip_price;
  }
  
  @Override
  public final void onBindSelected(BaseViewHolder holder, int position, Object data, boolean isSelected, @NonNull List payloads) {
    VipPriceItem priceData = (VipPriceItem)data;
    VIPActivity activity = this.vipActivity;
    if (isSelected) {
      activity.price = priceData.price;
      // Converts the decimal string to cents: "19.90" times 100 gives 1990, and intValue drops any
      // fraction left over.
      activity.priceCents = (new BigDecimal(activity.price)).multiply(new BigDecimal(100)).intValue();
      activity.months = priceData.months;
      String oldPriceText = activity.getResources().getString(R.string.yuanjia) + "¥" + priceData.originalPrice;
      TextView oldPriceView = this.oldPriceView;
      oldPriceView.setText(oldPriceText);
      // Strikes through the original price.
      oldPriceView.getPaint().setFlags(oldPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
      SpannableStringBuilder builder = new SpannableStringBuilder();
      builder.append(activity.getResources().getString(R.string.yi_sheng));
      int end = builder.length();
      // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the colour and size spans do not stretch over text
      // appended right after them.
      builder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(com.cy.router.R.color.black_2b2b2b)), 0, end, 33);
      builder.setSpan(new RelativeSizeSpan(0.7F), 0, end, 33);
      builder.append(" ¥" + priceData.savedPrice);
      int s2 = builder.length();
      // StyleSpan(1) is Typeface.BOLD; it bolds only the amount appended after the saving label.
      builder.setSpan(new StyleSpan(1), end, s2, 33);
      this.savingView.setText(builder);
      // Cleared so that the same builder can be reused for the upgrade-button text.
      builder.clear();
      builder.append("¥" + priceData.price);
      end = builder.length();
      builder.setSpan(new StyleSpan(1), 0, end, 33);
      // Example: price 19.90 gives a bold "¥19.90", then two spaces, then the upgrade label.
      builder.append("  " + activity.getResources().getString(com.cy.router.R.string.liji_shengji));
      activity.upgradeButton.setText(builder);
    } 
    ShapeBackground drawable = ((FrameLayoutShape)holder.itemView).getShapeBackground();
    // Fill and stroke colours switch on selection; refresh applies the changed stroke field to the
    // drawable.
    drawable.setColor(isSelected ? -265501 : -460552);
    drawable.strokeColor = isSelected ? -94208 : -1447447;
    drawable.refresh();
    ((TextView)holder.findView(R.id.tv_price_new)).setText("¥" + priceData.price);
    // Each item shows its own struck-through original price, separate from the activity's header
    // view.
    TextView oldPriceView = (TextView)holder.findView(R.id.tv_price_old);
    oldPriceView.setText(activity.getResources().getString(R.string.yuanjia) + "¥" + priceData.originalPrice);
    oldPriceView.getPaint().setFlags(oldPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    // Position 0 is the permanent plan built first by VIPPriceCallback, so it shows the saving
    // instead of a month count.
    if (position == 0) {
      holder.setText(R.id.tv_lisheng, activity.getResources().getString(R.string.xianzai_shengji_lisheng) + "¥" + priceData.savedPrice);
    } else {
      holder.setText(R.id.tv_month, priceData.months + activity.getResources().getString(R.string.month));
    } 
  }
  
  @Override
  public final void onSelectionUpdate(int position, Object data) {
    VipPriceItem priceData = (VipPriceItem)data;
  }
}
