/*
 * Host activity with three bottom tabs, each backed by a fragment that is added to the FrameLayout
 * with its class name as tag. Outside packages ending in ".overseas", onCreate shows a license
 * dialog when a stored boolean is false or missing, and hands it a LicenseCallback with this
 * activity and the saved state. Otherwise it calls setupContent, which initializes ads, binds the
 * tab views, restores or creates the visible fragment, highlights its tab, wires the tab
 * listeners, and then shows an interstitial and checks for updates. hideAllFragments returns an
 * uncommitted transaction that hides every fragment already created.
 */
package com.eltetia.retouchingmaster;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.cy.router.base.ApkUpdater;
import com.cy.router.base.BaseActivity;
import com.cy.router.dialog.DialogLicense;
import com.cy.router.utils.PreferenceHelper;
import com.eltetia.module_my.MyFragment;

import app.ads.AdManager;
import common.Ads;
import dialogs.CancelClickListener;
import dialogs.ConfirmClickListener;
import dialogs.PrivacyPolicyClickListener;
import dialogs.UserLicenseClickListener;
import tabs.DraftTabClickListener;
import tabs.HomeTabClickListener;
import tabs.MyTabClickListener;

public class MainActivity2 extends BaseActivity {

    public ImageView homeIcon;
    public ImageView draftIcon;
    public ImageView myIcon;

    public TextView homeText;
    public TextView draftText;
    public TextView myText;

    public TemplateFragment templateFragment;
    public EditFragment editFragment;
    public MyFragment myFragment;

    /**
     * It looks the tab views up by id, so it has to run after setContentView; on the paths shown,
     * onCreate calls it only when the license dialog is skipped.
     */
    public final void setupContent(Bundle savedInstanceState) {
        MyApplication myApplication = MyApplication.instance;
        AdManager.SingletonHolder.INSTANCE.initAds(myApplication, null);
        // Passes MyApplication's routerBuilders with false, while MyApplication.onCreate passes
        // the same map with true.
        Ads.SingletonHolder.INSTANCE.init(myApplication, myApplication.routerBuilders, false);

        homeIcon = findViewById(R.id.iv_home);
        draftIcon = findViewById(R.id.iv_draft);
        myIcon = findViewById(R.id.iv_my);
        homeText = findViewById(R.id.tv_home);
        draftText = findViewById(R.id.tv_draft);
        myText = findViewById(R.id.tv_my);

        // After a recreation the fragment manager brings back the fragments it held, so they are
        // found through the tags used when they were added. An exception here is swallowed, and
        // any field not reached yet stays null.
        if (savedInstanceState != null) {
            try {
                templateFragment = (TemplateFragment) getSupportFragmentManager().findFragmentByTag("TemplateFragment");
                editFragment = (EditFragment) getSupportFragmentManager().findFragmentByTag("EditFragment");
                myFragment = (MyFragment) getSupportFragmentManager().findFragmentByTag("MyFragment");
            } catch (Exception ignore) {
            }
        }

        // A restored visible tab is kept; otherwise the edit tab is shown
        if (savedInstanceState != null && templateFragment != null && !templateFragment.isHidden()) {
            // All three tabs are greyed first, and then only the restored tab is turned black.
            resetTabColors();
            homeIcon.setImageResource(R.drawable.home_black);
            homeText.setTextColor(Color.BLACK);
        } else if (savedInstanceState != null && editFragment != null && !editFragment.isHidden()) {
            resetTabColors();
            draftIcon.setImageResource(R.drawable.pic_edit_black);
            draftText.setTextColor(Color.BLACK);
        } else if (savedInstanceState != null && myFragment != null && !myFragment.isHidden()) {
            resetTabColors();
            myIcon.setImageResource(R.drawable.my_black);
            myText.setTextColor(Color.BLACK);
        } else {
            // On a fresh start editFragment is still null, so it is created and added under the
            // same tag that the restore lookup uses. After a restore in which no fragment was
            // visible, the existing instance is reused instead.
            if (editFragment == null) {
                editFragment = new EditFragment();
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.FrameLayout, editFragment, "EditFragment")
                        .commitAllowingStateLoss();
            }
            // Show runs in its own transaction, so a restored but hidden editFragment is made
            // visible as well.
            getSupportFragmentManager().beginTransaction().show(editFragment).commitAllowingStateLoss();
        }

        // Each tab listener receives this activity so it can reach the fragment and tab-view
        // fields.
        findViewById(R.id.layout_home).setOnClickListener(new HomeTabClickListener(this));
        findViewById(R.id.layout_draft).setOnClickListener(new DraftTabClickListener(this));
        findViewById(R.id.layout_my).setOnClickListener(new MyTabClickListener(this));

        // Runs only after the content and tabs are in place.
        AdManager.SingletonHolder.INSTANCE.showInterstitial(this);
        ApkUpdater.checkForUpdate(this, false);
    }

    public static final int DEFAULT_TAB = 0;

    /**
     * What the consent dialog goes on with once accepted: this activity and the state to set it
     * up from.
     */
    public static final class LicenseCallback {
        public final MainActivity2 activity;
        public final Bundle savedInstanceState;

        public LicenseCallback(MainActivity2 activity, Bundle savedInstanceState) {
            this.activity = activity;
            this.savedInstanceState = savedInstanceState;
        }
    }

    /**
     * Greys all three icons and labels; the callers in setupContent then turn the selected tab
     * black.
     */
    public final void resetTabColors() {
        homeIcon.setImageResource(R.drawable.home_gray);
        draftIcon.setImageResource(R.drawable.pic_edit_gray);
        myIcon.setImageResource(R.drawable.my_gray);

        homeText.setTextColor(getResources().getColor(com.cy.router.R.color.gray_8E8D93));
        draftText.setTextColor(getResources().getColor(com.cy.router.R.color.gray_8E8D93));
        myText.setTextColor(getResources().getColor(com.cy.router.R.color.gray_8E8D93));
    }

    /**
     * The null checks let it run before all three fragments exist: on a fresh start only
     * editFragment is set, so only that one gets a hide.
     */
    public static FragmentTransaction hideAllFragments(MainActivity2 activity) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (activity.templateFragment != null)
            transaction.hide(activity.templateFragment);
        if (activity.editFragment != null)
            transaction.hide(activity.editFragment);
        if (activity.myFragment != null)
            transaction.hide(activity.myFragment);
        return transaction;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // Builds whose package name ends in ".overseas" never see the license dialog.
        if (!getPackageName().endsWith(".overseas")) {
            PreferenceHelper.initPreferences(this);
            // initPreferences runs just before this so that PreferenceHelper.preferences is ready;
            // the dialog appears only while this key reads false or is absent.
            if (!PreferenceHelper.preferences.getBoolean("dfd-r-4-f-g-45--h-fg-h4-", false)) {
                DialogLicense dialog = new DialogLicense(this);
                dialog.setContentLayout(com.cy.router.R.layout.dialog_license);
                dialog.setWindowGravity(Gravity.CENTER);
                // Together with setCancelable(false) below, neither an outside touch nor a cancel
                // dismisses the dialog.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setDimAmount(0.5f);
                dialog.setWindowLayout(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                dialog.setAnimationStyle(1);
                dialog.setCancelable(false);
                dialog.findViewById(com.cy.router.R.id.tv_user_license).setOnClickListener(new UserLicenseClickListener(dialog));
                dialog.findViewById(com.cy.router.R.id.tv_privacy_policy).setOnClickListener(new PrivacyPolicyClickListener(dialog));
                dialog.findViewById(com.cy.router.R.id.tv_confirm).setOnClickListener(new ConfirmClickListener(dialog));
                dialog.findViewById(com.cy.router.R.id.tv_cancel).setOnClickListener(new CancelClickListener(dialog));
                // setupContent is not called on this path; the callback keeps the activity and the
                // original saved state for whatever continues after the dialog.
                dialog.license = new LicenseCallback(this, savedInstanceState);
                dialog.show();
            } else {
                setupContent(savedInstanceState);
            }
        } else {
            setupContent(savedInstanceState);
        }
        Runtime r = Runtime.getRuntime();
        r.availableProcessors();
    }
}
