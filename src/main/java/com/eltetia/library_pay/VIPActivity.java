/*
 * Screen where the user picks a VIP plan and pays. onCreate wires the back button, the agreement
 * link, the price grid and the pay-type group, then starts the shimmer. The shimmer's
 * VIPPriceLoader requests prices, and the reply callback fills priceAdapter and puts the pay click
 * on upgradeButton. Selecting a plan in the adapter writes price, priceCents and months back into
 * this activity. While queryingOrder is true, each onResume shows an order-query dialog that
 * clears the flag on success or failure.
 */
package com.eltetia.library_pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import click.ClickAction;
import com.cy.androidview.selectorview.CheckBoxSelector;
import com.cy.router.base.BaseActivity;
import com.cy.router.base.WebViewActivity;
import com.cy.router.utils.AnimUtils;
import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.rvadapterniubility.recyclerview.VerticalGridRecyclerView;
import com.eltetia.library_pay.dialog.DialogQueryOrder;

public class VIPActivity extends BaseActivity {
  public TextView upgradeButton;
  
  public RadioGroup payTypeGroup;
  
  public VIPPriceAdapter priceAdapter;
  
  public CheckBoxSelector agreeCheckBox;
  
  public View agreeLayout;
  
  /**
   * While this is true, every onResume shows the order-query dialog; the dialog's outcome and
   * onDestroy set it back to false.
   */
  public boolean queryingOrder = false;
  
  public DialogQueryOrder queryOrderDialog;
  
  public ShimmerLayoutSimple shimmerLayout;
  
  /**
   * The selected plan's price as a decimal string, such as "19.90"; it stays empty until the
   * adapter binds a selected item.
   */
  public String price = "";
  
  /**
   * The selected price in cents, derived from price by the adapter: "19.90" gives 1990.
   */
  public int priceCents;
  
  /**
   * The month count of the selected plan.
   */
  public int months;
  
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_vip);
    findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View v) {
            VIPActivity.this.finish();
          }
        });
    TextView oldPrice = (TextView)findViewById(R.id.tv_price_old);
    TextView shengPrice = (TextView)findViewById(R.id.tv_price_sheng);
    this.upgradeButton = (TextView)findViewById(R.id.tv_shengji);
    // Pulses the button between scale 1.0 and 0.9 until onDestroy stops the loop.
    AnimUtils.startScaleLoop(this.upgradeButton, 1.0F, 0.9F, 1.0F);
    findViewById(R.id.tv_vip_agreement).setOnClickListener(new ClickAction(this) {
          @Override
          public final void onClick() {
            VIPActivity.this.startActivity((new Intent((Context)VIPActivity.this, WebViewActivity.class))
                .putExtra("INTENT_WEBVIEW_URL", "https://docs.example/2025/09/24/db063eb2409b2dd980ca68b732464742.html"));
          }
        });
    this.priceAdapter = new VIPPriceAdapter(this, oldPrice, shengPrice);
    VerticalGridRecyclerView verticalGridRecyclerView = (VerticalGridRecyclerView)findViewById(R.id.VerticalGridRecyclerView);
    // Four columns, with position 0, the permanent plan, spanning the full row.
    verticalGridRecyclerView.spanCount = 4;
    verticalGridRecyclerView.fullSpanPositions.put(0,  Boolean.TRUE);
    verticalGridRecyclerView.setAdapter(this.priceAdapter);
    this.payTypeGroup = (RadioGroup)findViewById(R.id.rg);
    // Preselects rb_wx, so the group starts with one option checked.
    this.payTypeGroup.check(R.id.rb_wx);
    this.agreeCheckBox = (CheckBoxSelector)findViewById(R.id.cb_agree);
    this.agreeLayout = findViewById(R.id.layout_agree);
    this.shimmerLayout = (ShimmerLayoutSimple)findViewById(R.id.ShimmerLayoutSimple);
    // Shows the loading state and passes the loader whose onPageLoad fetches the prices.
    this.shimmerLayout.showLoading(new VIPPriceLoader(this));
  }
  
  @Override
  public final void onDestroy() {
    super.onDestroy();
    this.queryingOrder = false;
    AnimUtils.stopScaleLoop(this.upgradeButton);
  }
  
  @Override
  public final void onResume() {
    super.onResume();
    if (this.queryingOrder) {
      // The dialog is built on the first resume that needs it and reused on later ones.
      if (this.queryOrderDialog == null)
        this.queryOrderDialog = new DialogQueryOrder(this, new QueryOrderCallback(this) {
              public final void onSuccess() {
            VIPActivity.this.queryingOrder = false;
          }
          
          public final void onFailed() {
            VIPActivity.this.queryingOrder = false;
          }
        }); 
      this.queryOrderDialog.show();
    } 
  }
}
