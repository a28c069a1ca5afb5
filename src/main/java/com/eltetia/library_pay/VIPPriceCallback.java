/*
 * Turns the VIP price reply into grid items. On failure it puts the shimmer into its failed state
 * and toasts the code and message. On success it builds one item for index 0, priced over
 * getForeverMonths months, and one for each month count from 1 to getMaxMonths. Each item's price,
 * original price and saving are computed with BigDecimal. It then refreshes the adapter and
 * attaches a PayAction to the upgrade button.
 */
package com.eltetia.library_pay;

import android.content.Context;

import com.cy.router.bean.ResponseBean;
import com.cy.router.utils.CommonUtils;
import com.cy.rvadapterniubility.adapter.SimpleAdapter;
import com.eltetia.library_pay.bean.VIPPriceBean;
import network.BaseParamsRequest;
import model.VipPriceItem;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class VIPPriceCallback extends BaseParamsRequest {
  public final VIPPriceLoader loader;
  
  public VIPPriceCallback(VIPPriceLoader loader, Context context) {
    super(context);
    this.loader = loader;
    this.beanClass = VIPPriceBean.class;
  }
  
  @Override
  public final void onFailure(int code, String message) {
    VIPPriceLoader loader = this.loader;
    loader.activity.shimmerLayout.showLoadFailed();
    CommonUtils.showShortToast(loader.activity, loader.activity.getResources().getString(R.string.get_vip_price_fail) + ":" + code + ":" + message);
  }
  
  @Override
  public final void onSuccess(ResponseBean response) {
    VIPPriceBean vipPriceBean = (VIPPriceBean)response;
    VIPPriceLoader loader = this.loader;
    loader.activity.shimmerLayout.hideShimmer();
    // Index 0 stands for the permanent plan and 1 to getMaxMonths for month counts. That gives
    // maxMonths + 1 items, or none when maxMonths is negative.
    int currentMonth = 0;
    VIPActivity activity;
    while (true) {
      int duration = vipPriceBean.getData().getMaxMonths();
      activity = loader.activity;
      if (currentMonth <= duration) {
        // the first item is the permanent membership, the others are month counts
        int month = (currentMonth == 0) ? vipPriceBean.getData().getForeverMonths() : currentMonth;
        // price = monthPrice × month − monthlyDiscount × (month − 1). Example: monthPrice 10,
        // discount 1 and month 3 give 30 − 2 = 28.
        BigDecimal decimal = (new BigDecimal(vipPriceBean.getData().getMonthPrice())).multiply(new BigDecimal(month));
        BigDecimal monthSub = (new BigDecimal(vipPriceBean.getData().getMonthlyDiscount())).multiply(new BigDecimal(month - 1));
        decimal = decimal.subtract(monthSub);
        RoundingMode roundingMode = RoundingMode.HALF_UP;
        // Rounded HALF_UP to two places, so 27.995 becomes 28.00 and 28 becomes 28.00.
        String price = decimal.setScale(2, roundingMode).toString();
        BigDecimal bigDecimal1 = (new BigDecimal(vipPriceBean.getData().getOriginalMonthPrice())).multiply(new BigDecimal(month));
        monthSub = (new BigDecimal(vipPriceBean.getData().getMonthlyDiscount())).multiply(new BigDecimal(month - 1));
        // The original price uses the same discount. Example: originalMonthPrice 15, discount 1
        // and month 3 give 45 − 2 = 43.00, so the saving on the next line is 43.00 − 28.00 =
        // 15.00.
        String oldPrice = bigDecimal1.subtract(monthSub).setScale(2, roundingMode).toString();
        String sheng = (new BigDecimal(oldPrice)).subtract(new BigDecimal(price)).setScale(2, roundingMode).toString();
        SimpleAdapter adapter = activity.priceAdapter;
        VipPriceItem priceBean = new VipPriceItem();
        priceBean.months = month;
        priceBean.price = price;
        priceBean.originalPrice = oldPrice;
        priceBean.savedPrice = sheng;
        adapter.addItem(priceBean);
        currentMonth++;
        continue;
      } 
      break;
    } 
    // A single notify after all the items have been added.
    activity.priceAdapter.notifyDataSetChanged();
    // The pay click is attached here, after the items exist, and receives the whole price bean.
    activity.upgradeButton.setOnClickListener(new PayAction(this, this, vipPriceBean));
  }
}
