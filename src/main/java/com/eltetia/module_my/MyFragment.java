/*
 * Builds the account tab. onViewCreated inflates and binds the header, sets click handlers for
 * login, VIP purchase, group join, settings, version check, cache size and clearing, email and
 * legal pages, and fills a fixed grid of VIP feature tiles. Each onResume reads a stored login
 * flag from LoginSession prefs, then either fills the header from the saved user info and login
 * response or resets it to the logged-out look. The static openVipPage and logout are shared with
 * the helper listeners, and logout redraws the header, so the view fields must be bound before it
 * runs.
 */
package com.eltetia.module_my;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.cy.router.base.ApkUpdater;
import com.cy.router.base.BaseFragment;
import com.cy.router.base.SingleInstanceRouter;
import com.cy.router.bean.ResponseBean;
import com.cy.router.utils.AnimUtils;
import com.cy.router.utils.AppVersion;
import com.cy.router.utils.FileUtils;
import com.cy.router.utils.ImageLoader;
import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.cy.rvadapterniubility.adapter.SimpleAdapter;
import com.cy.rvadapterniubility.recyclerview.GridItemDecoration;
import com.cy.rvadapterniubility.recyclerview.VerticalGridRecyclerView;
import com.google.gson.Gson;
import com.eltetia.library_login_share.LoginActivity;
import com.eltetia.library_login_share.LoginSession;
import com.eltetia.library_login_share.QqAuthState;
import com.eltetia.library_login_share.bean.LoginResponseBean;
import com.eltetia.library_login_share.bean.UserInfoBean;
import com.eltetia.library_pay.VipUtils;
import com.eltetia.module_my.dialog.DialogAccountInfo;

import app.my.account.AccountDialogClickListener;
import click.ClickAction;
import mine.LoginResultCallback;
import mine.PayResultCallback;
import mine.VipFunction;
import app.stats.TimeFormat;

import java.io.File;
import java.util.List;

public class MyFragment extends BaseFragment {
    /**
     * Three header states, and each method that sets them leaves exactly one VISIBLE: 0 for no VIP
     * or logged out, 1 for active VIP or SVIP, 2 for expired VIP.
     */
    public View vipLayout0;
    public View vipLayout1;
    public View vipLayout2;

    public ImageView vipAvatarImage;
    public TextView nicknameText;
    public ImageView avatarImage;
    public ImageView settingImage;
    public TextView accountText;
    public TextView vipLevelText;
    public TextView dateExpireText;

    public TextView upgradeText;
    public TextView renewText;
    public ViewGroup userLicenseLayout;
    public ViewGroup privacyPolicyLayout;

    /**
     * Created on the first showAccountInfoDialog call and reused after that; each call rewrites
     * only its account and VIP-state texts.
     */
    public DialogAccountInfo accountInfoDialog;

    /**
     * Routes a VIP tap. A logged-in user who already has VIP or SVIP sees the account dialog, and
     * any other logged-in user gets the pay page with a PayResultCallback bound to this fragment.
     * A logged-out user has a LoginResultCallback registered under the fixed key before
     * LoginActivity is started.
     */
    public static void openVipPage(MyFragment fragment) {
        LoginSession.init(fragment.activity);
        if (LoginSession.isLoggedIn()) {
            LoginSession.init(fragment.activity);
            ResponseBean<LoginResponseBean.DataBean> loginResponseBean = LoginSession.getLoginResponse();
            if (loginResponseBean.getData().isSvip() || loginResponseBean.getData().isVip()) {
                fragment.showAccountInfoDialog();
            } else {
                VipUtils.openVipPage(fragment.activity, new PayResultCallback(fragment));
            }
        } else {
            SingleInstanceRouter.InstanceHolder.instance.register(fragment.activity, "D-RG-0900-G", new LoginResultCallback(fragment));
            fragment.activity.startActivity(new Intent(fragment.activity, LoginActivity.class));
        }
    }

    /**
     * Signs out in steps. A logged-in user of login type 2 is first signed out of that provider's
     * SDK, with any exception swallowed so the local logout still goes ahead. LoginSession.logout
     * then runs whether or not a session existed, and the header is reset.
     */
    public static void logout(MyFragment fragment) {
        LoginSession.init(fragment.activity);
        if (LoginSession.isLoggedIn()) {
            LoginSession.init(fragment.activity);
            UserInfoBean userInfoBean = LoginSession.getUserInfo();
            // login type 2 is QQ
            if (userInfoBean.getLoginType() == 2) {
                QqAuthState qqAuthState = QqAuthState.Holder.instance;
                Context context = fragment.activity;
                try {
                    qqAuthState.tencent.logout(context.getApplicationContext());
                } catch (Exception e) {
                }
            }
        }
        LoginSession.init(fragment.activity);
        LoginSession.logout();
        fragment.showDefaultAvatar();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the instance is built but not kept
        new Gson();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Header views are bound before anything else because onResume, logout and refreshUserInfo
        // write to these fields.
        vipAvatarImage = view.findViewById(R.id.iv_vip_avatar);
        nicknameText = view.findViewById(R.id.tv_nickname);
        avatarImage = view.findViewById(R.id.iv_avatar);
        accountText = view.findViewById(R.id.tv_account);
        vipLevelText = view.findViewById(R.id.tv_vip_level);
        dateExpireText = view.findViewById(R.id.tv_date_expire);
        vipLayout0 = view.findViewById(R.id.layout_vip_0);
        vipLayout1 = view.findViewById(R.id.layout_vip_1);
        vipLayout2 = view.findViewById(R.id.layout_vip_2);
        settingImage = view.findViewById(R.id.iv_setting);

        // Opens a fixed deep-link URI; if no installed app handles it, startActivity throws and
        // the tap does nothing.
        view.findViewById(R.id.layout_qq).setOnClickListener(new ClickAction(MyFragment.this) {
            @Override
            public void onClick() {
                Intent intent = new Intent();
                intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3DGROUP_KEY_PLACEHOLDER"));
                try {
                    MyFragment.this.startActivity(intent);//加群
                } catch (Exception e) {

                }
            }
        });
        // The settings icon is only shown while logged in: refreshUserInfo makes it visible and
        // showDefaultAvatar hides it.
        settingImage.setOnClickListener(new SettingClickListener(MyFragment.this, MyFragment.this));
        view.findViewById(R.id.layout_login).setOnClickListener(new ClickAction(MyFragment.this) {
            @Override
            public void onClick() {
                LoginSession.init(MyFragment.this.activity);
                // Login state is read from the same stored boolean that onResume checks. When it
                // is set, the account dialog opens; otherwise the login flow starts the same way
                // as in openVipPage.
                if (LoginSession.prefs.getBoolean("df_tg_E_G3_H34-DF-G", false)) {
                    showAccountInfoDialog();
                } else {
                    SingleInstanceRouter.InstanceHolder.instance.register(MyFragment.this.activity, "D-RG-0900-G", new LoginResultCallback(MyFragment.this));
                    MyFragment.this.activity.startActivity(new Intent(MyFragment.this.activity, LoginActivity.class));
                }
            }
        });
        view.findViewById(R.id.layout_vip).setOnClickListener(new ClickAction(MyFragment.this) {
            @Override
            public void onClick() {
                openVipPage(MyFragment.this);
            }
        });

        upgradeText = view.findViewById(R.id.tv_shengji);
        // Both labels pulse in a loop between scale 1 and 0.9 until onDestroyView stops them.
        AnimUtils.startScaleLoop(upgradeText, 1f, 0.9f, 1f);
        renewText = view.findViewById(R.id.tv_xufei);
        AnimUtils.startScaleLoop(renewText, 1f, 0.9f, 1f);

        view.findViewById(R.id.layout_check_version).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApkUpdater.checkForUpdate(activity, true);
            }
        });

        ((TextView) view.findViewById(R.id.tv_version_name)).setText("V" + AppVersion.getVersionName(activity));

        final TextView cacheText = view.findViewById(R.id.tv_cache);
        String cacheSize;
        // The shown size is the sum of five locations, measured once per view creation. If any
        // measurement throws, the stack trace is printed and the label is left empty rather than
        // showing a partial sum.
        try {
            cacheSize = String.valueOf(FileUtils.formatFileSize(FileUtils.getDirectorySize(activity.getCacheDir())
                    + FileUtils.getDirectorySize(activity.getExternalCacheDir())
                    + FileUtils.getDirectorySize(new File("/data/data/" + activity.getPackageName() + "/shared_prefs"))
                    + FileUtils.getDirectorySize(activity.getFilesDir())
                    + FileUtils.getDirectorySize(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS))));
        } catch (Exception e) {
            e.printStackTrace();
            cacheSize = "";
        }
        cacheText.setText(cacheSize);
        // The label goes to the clear listener so the confirm step can set it to 0B directly.
        view.findViewById(R.id.layout_clear_cache).setOnClickListener(new ClearCacheClickListener(MyFragment.this, cacheText));

        userLicenseLayout = view.findViewById(R.id.layout_user_license);//用户许可协议
        privacyPolicyLayout = view.findViewById(R.id.layout_Privacy_Policy);
        ((ViewGroup) view.findViewById(R.id.layout_about_us)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AboutUsActivity.class);
            }
        });

        final TextView emailText = view.findViewById(R.id.tv_email);
        emailText.setText("contact@mail.example");
        view.findViewById(R.id.layout_email).setOnClickListener(new ClickAction(MyFragment.this) {
            @Override
            public void onClick() {
                // Tries to open a mail app with a mailto URI built from the label text. If that
                // throws, for example because no app handles it, the address is copied to the
                // clipboard and a toast says so.
                try {
                    Intent data = new Intent(Intent.ACTION_SENDTO);
                    data.setData(Uri.parse("mailto:" + emailText.getText().toString()));
                    MyFragment.this.startActivity(data);
                } catch (Exception e) {
                    ((ClipboardManager) MyFragment.this.activity.getSystemService(Context.CLIPBOARD_SERVICE))
                            .setPrimaryClip(ClipData.newPlainText("label", emailText.getText().toString()));
                    showToast(getResources().getString(R.string.copyed_email));
                }
            }
        });

        // Packages whose name ends in .overseas hide both legal rows; any other package gets
        // handlers that open them through TimeFormat.
        if (activity.getPackageName().endsWith(".overseas")) {
            userLicenseLayout.setVisibility(View.GONE);
            privacyPolicyLayout.setVisibility(View.GONE);
        } else {
            userLicenseLayout.setOnClickListener(new View.OnClickListener() {//用户许可协议
                @Override
                public void onClick(View v) {
                    TimeFormat.openUserAgreement(activity);
                }
            });
            privacyPolicyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TimeFormat.openPrivacyPolicy(activity);
                }
            });
        }

        // Every tile uses the same layout and shows the icon and string from its VipFunction, and
        // a tap on any tile goes to openVipPage.
        final SimpleAdapter<VipFunction> adapter = new SimpleAdapter<VipFunction>() {
            @Override
            public int getItemLayoutId(final int position, final VipFunction data) {
                return R.layout.item_vip_function;
            }

            @Override
            public void bindDataToView(@NonNull BaseViewHolder holder, int position, VipFunction data, @NonNull List<Object> payload) {
                ((ImageView) holder.findView(R.id.iv)).setImageResource(data.iconRes);
                holder.setText(R.id.tv, MyFragment.this.activity.getResources().getString(data.nameRes));
            }

            @Override
            public void onItemClick(BaseViewHolder holder, int position, VipFunction data) {
                openVipPage(MyFragment.this);
            }
        };
        VerticalGridRecyclerView rv = view.findViewById(R.id.VerticalGridRecyclerView);
        // Six columns: with the eleven tiles added below, the grid has one full row of six and a
        // second row of five.
        rv.spanCount = 6;
        rv.addItemDecoration(new GridItemDecoration(0));
        rv.setAdapter(adapter);
        adapter.addItem(new VipFunction(R.drawable.vip_no_ad, R.string.ad_0));
        adapter.addItem(new VipFunction(R.drawable.vip_sucai, R.string.hailiang_sucai));
        adapter.addItem(new VipFunction(R.drawable.vip_meiyan, R.string.meiyan));
        adapter.addItem(new VipFunction(R.drawable.vip_color, R.string.tiaose));
        adapter.addItem(new VipFunction(R.drawable.vip_emo, R.string.emo));
        adapter.addItem(new VipFunction(R.drawable.vip_pframe, R.string.photoframe));
        adapter.addItem(new VipFunction(R.drawable.vip_texiao, R.string.texiao));
        adapter.addItem(new VipFunction(R.drawable.vip_filter, R.string.filter));
        adapter.addItem(new VipFunction(R.drawable.vip_wenzi, R.string.wenzi));
        adapter.addItem(new VipFunction(R.drawable.vip_ptu, R.string.p_tu));
        adapter.addItem(new VipFunction(R.drawable.vip_more, R.string.gengduo));
        // A single full refresh runs after all eleven addItem calls.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops the loops started in onViewCreated; the next view creation starts new ones.
        AnimUtils.stopScaleLoop(upgradeText);
        AnimUtils.stopScaleLoop(renewText);
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the header matches whatever login state is stored at that
        // moment, for example after returning from LoginActivity.
        super.onResume();
        LoginSession.init(activity);
        if (LoginSession.prefs.getBoolean("df_tg_E_G3_H34-DF-G", false)) {
            refreshUserInfo();
        } else {
            showDefaultAvatar();
        }
    }

    /**
     * Chooses one header state from the login response. VIP or SVIP shows layout 1 with a badge,
     * level text and expiry date; if both flags are set, the VIP branch wins. An expired VIP shows
     * layout 2 and a user with no VIP shows layout 0, both without a badge. Example: isVip with 3
     * months gives the vip string, then a colon, then 3, then the month string.
     */
    public void refreshUserInfo() {
        LoginSession.init(activity);
        UserInfoBean userInfoBean = LoginSession.getUserInfo();
        LoginSession.init(activity);
        ResponseBean<LoginResponseBean.DataBean> loginResponseBean = LoginSession.getLoginResponse();
        if (loginResponseBean.getData().isVip() || loginResponseBean.getData().isSvip()) {
            if (loginResponseBean.getData().isVip()) {
                vipAvatarImage.setImageResource(R.drawable.vip_avatar);
                vipLevelText.setText(getResources().getString(R.string.vip) + ":" + loginResponseBean.getData().getVipMonths() + getResources().getString(R.string.month));
            } else {
                vipAvatarImage.setImageResource(R.drawable.svip_avatar);
                vipLevelText.setText(getResources().getString(R.string.svip) + ":" + getResources().getString(R.string.forever));
            }
            dateExpireText.setText(loginResponseBean.getData().getExpireDate());
            vipLayout0.setVisibility(View.GONE);
            vipLayout1.setVisibility(View.VISIBLE);
            vipLayout2.setVisibility(View.GONE);
        } else if (loginResponseBean.getData().isVipExpired()) {
            vipAvatarImage.setImageBitmap(null);
            vipLayout0.setVisibility(View.GONE);
            vipLayout1.setVisibility(View.GONE);
            vipLayout2.setVisibility(View.VISIBLE);
        } else {
            vipAvatarImage.setImageBitmap(null);
            vipLayout0.setVisibility(View.VISIBLE);
            vipLayout1.setVisibility(View.GONE);
            vipLayout2.setVisibility(View.GONE);
        }
        nicknameText.setText(userInfoBean.getNickname());
        // login type 1 is WeChat, 2 is QQ
        switch (userInfoBean.getLoginType()) {
            case 1:
                accountText.setText(getResources().getString(R.string.login_account) + getResources().getString(R.string.wexin));
                break;
            case 2:
                accountText.setText(getResources().getString(R.string.login_account) + getResources().getString(R.string.qq));
                break;
        }
        // This is the only place the settings icon is made visible.
        settingImage.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(activity, userInfoBean.getFigureUrl(), 0, avatarImage);
    }

    /**
     * Resets the header to the logged-out look: settings hidden, prompt texts, no badge, layout 0,
     * and the shared default picture in the avatar. Glide.with is wrapped because it can throw
     * when the activity is no longer valid; in that case loading is skipped and the avatar keeps
     * its old image.
     */
    public void showDefaultAvatar() {
        settingImage.setVisibility(View.GONE);
        nicknameText.setText(getResources().getString(R.string.click_login));
        accountText.setText(getResources().getString(R.string.login_more));
        vipAvatarImage.setImageBitmap(null);
        vipLayout0.setVisibility(View.VISIBLE);
        vipLayout1.setVisibility(View.GONE);
        vipLayout2.setVisibility(View.GONE);
        Integer defaultPic = com.cy.router.R.drawable.default_pic;
        RequestManager requestManager = null;
        try {
            requestManager = Glide.with(activity);
        } catch (Exception e) {
        }
        if (requestManager != null) {
            requestManager.load(defaultPic).into(avatarImage);
        }
    }

    /**
     * Builds the dialog once: centered, full width, wrap height, 0.5 dim, with its logout button
     * wired to logout through AccountDialogClickListener. Every call then rewrites the account
     * type and VIP status and shows the dialog. Status order is SVIP first, then VIP with months,
     * then expired with the expiry date, and otherwise the no-VIP text.
     */
    public void showAccountInfoDialog() {
        if (accountInfoDialog == null) {
            AccountDialogClickListener.Callback logoutCallback = new AccountDialogClickListener.Callback() {
                @Override
                public void onLogout() {
                    logout(MyFragment.this);
                }
            };
            DialogAccountInfo dialog = new DialogAccountInfo(activity);
            dialog.setContentLayout(R.layout.dialog_account_info);
            dialog.setWindowGravity(Gravity.CENTER);
            dialog.setDimAmount(0.5f);
            dialog.setWindowLayout(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setAnimationStyle(1);
            dialog.findViewById(R.id.tv_logout).setOnClickListener(new AccountDialogClickListener(dialog, logoutCallback));
            accountInfoDialog = dialog;
        }
        LoginSession.init(activity);
        // login type 1 is WeChat, 2 is QQ
        switch (LoginSession.getUserInfo().getLoginType()) {
            case 1:
                ((TextView) accountInfoDialog.findViewById(R.id.tv_account)).setText(getResources().getString(R.string.wexin));
                break;
            case 2:
                ((TextView) accountInfoDialog.findViewById(R.id.tv_account)).setText(getResources().getString(R.string.qq));
                break;
        }
        String vipState = getResources().getString(R.string.no_vip);
        LoginSession.init(activity);
        ResponseBean<LoginResponseBean.DataBean> loginResponseBean = LoginSession.getLoginResponse();
        if (loginResponseBean.getData().isSvip()) {
            vipState = getResources().getString(R.string.svip) + ":" + getResources().getString(R.string.forever);
        } else if (loginResponseBean.getData().isVip()) {
            vipState = getResources().getString(R.string.vip) + ":" + loginResponseBean.getData().getVipMonths() + getResources().getString(R.string.month);
        } else if (loginResponseBean.getData().isVipExpired()) {
            vipState = getResources().getString(R.string.loss_vip) + ":" + loginResponseBean.getData().getExpireDate();
        }
        ((TextView) accountInfoDialog.findViewById(R.id.tv_vip_state)).setText(vipState);
        accountInfoDialog.show();
    }
}
