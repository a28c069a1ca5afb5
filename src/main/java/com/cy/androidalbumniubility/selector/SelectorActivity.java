package com.cy.androidalbumniubility.selector;

import app.album.picker.AlbumCache;
import app.album.picker.SelectorManager;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import format.TimeFormat;
import ui.LayoutHelper;

import com.cy.androidalbumniubility.R;
import com.cy.router.base.BaseActivity;
import com.cy.router.base.BaseFragment;
import com.cy.tablayoutniubility.FragPageAdapterVpNoScroll;
import com.cy.tablayoutniubility.TabMediatorNoScroll;
import com.cy.tablayoutniubility.TabNoScrollBinding;
import com.cy.tablayoutniubility.TabViewHolder;
import com.cy.tablayoutniubility.TabLayoutNoScroll;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberMethod;
import org.greenrobot.eventbus.SubscriberMethodFinder;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Picker screen. It subscribes to EventBus in onCreate and unsubscribes in onDestroy, where it
 * also empties the shared AlbumCache selection.
 */
public class SelectorActivity extends BaseActivity {
    public TextView completeView;
    public ViewPager viewPager;
    public TabLayoutNoScroll tabLayout;
    public FragPageAdapterVpNoScroll pagerAdapter;
    public boolean confirmed = false;
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_selector);
        // Register with EventBus: find (and cache) this class's @Subscribe methods, then subscribe each of them.
        EventBus eventBus = EventBus.getDefault();
        // On Android, EventBus needs its Android component class at runtime; without it this fails
        // at once with a RuntimeException.
        if (TimeFormat.isAndroidSdkAvailable()) {
            try {
                Class.forName("org.greenrobot.eventbus.android.AndroidComponentsImpl");
            } catch (ClassNotFoundException e) {
                throw new RuntimeException("It looks like you are using EventBus on Android, make sure to add the \"eventbus\" Android library to your dependencies.");
            }
        }
        Class subscriberClass = getClass();
        // The cache is shared and keyed by class, so the reflective scan below runs only the first
        // time this class registers.
        ConcurrentHashMap methodCache = SubscriberMethodFinder.METHOD_CACHE;
        List subscriberMethods = (List) methodCache.get(subscriberClass);
        if (subscriberMethods == null) {
            // Take a FindState from the pool, or create one when the pool is empty
            SubscriberMethodFinder.FindState findState = null;
            // Four pooled slots, guarded by the pool's lock; a taken slot is set to null so two
            // threads never share one FindState.
            synchronized (SubscriberMethodFinder.FIND_STATE_POOL) {
                for (int i = 0; i < 4; i++) {
                    SubscriberMethodFinder.FindState pooled = SubscriberMethodFinder.FIND_STATE_POOL[i];
                    if (pooled != null) {
                        SubscriberMethodFinder.FIND_STATE_POOL[i] = null;
                        findState = pooled;
                        break;
                    }
                }
            }
            if (findState == null) {
                findState = new SubscriberMethodFinder.FindState();
            }
            findState.clazz = subscriberClass;
            findState.skipSuperClasses = false;
            // Walk from this class up through its superclasses.
            while (findState.clazz != null) {
                Method[] methods;
                try {
                    methods = findState.clazz.getDeclaredMethods();
                } catch (Throwable th) {
                    try {
                        // getMethods already includes inherited public methods, so the superclass
                        // walk is skipped after this fallback.
                        methods = findState.clazz.getMethods();
                    } catch (LinkageError error) {
                        String msg = "Could not inspect methods of " + findState.clazz.getName()
                                + ". Please make this class visible to EventBus annotation processor to avoid reflection.";
                        throw new EventBusException(msg, error);
                    }
                    findState.skipSuperClasses = true;
                }
                for (Method method : methods) {
                    int modifiers = method.getModifiers();
                    // public, and neither abstract, static, bridge nor synthetic
                    if ((modifiers & 1) != 0 && (modifiers & 0x1448) == 0) {
                        Class[] parameterTypes = method.getParameterTypes();
                        // Only one-parameter methods qualify; that parameter's type is the event
                        // type.
                        if (parameterTypes.length == 1) {
                            Subscribe subscribe = method.getAnnotation(Subscribe.class);
                            if (subscribe != null) {
                                Class eventType = parameterTypes[0];
                                HashMap anyMethodByEventType = findState.anyMethodByEventType;
                                // The first method for an event type is stored directly. On a
                                // second one, both are checked by method name and event type, and
                                // the entry becomes the FindState itself so later methods skip the
                                // recheck. An overridden superclass method is not subscribed
                                // twice.
                                Object existing = anyMethodByEventType.put(eventType, method);
                                boolean added;
                                if (existing == null) {
                                    added = true;
                                } else {
                                    if (existing instanceof Method) {
                                        if (!findState.checkAddWithMethodSignature((Method) existing, eventType)) {
                                            throw new IllegalStateException();
                                        }
                                        anyMethodByEventType.put(eventType, findState);
                                    }
                                    added = findState.checkAddWithMethodSignature(method, eventType);
                                }
                                if (added) {
                                    ThreadMode threadMode = subscribe.threadMode();
                                    findState.subscriberMethods.add(new SubscriberMethod(method, eventType, threadMode,
                                            subscribe.priority(), subscribe.sticky()));
                                }
                            }
                        }
                    }
                }
                if (findState.skipSuperClasses) {
                    findState.clazz = null;
                } else {
                    findState.clazz = findState.clazz.getSuperclass();
                    // getSuperclass is used without a null check, so the walk relies on reaching a
                    // java., javax., android. or androidx. class first.
                    String clazzName = findState.clazz.getName();
                    // Stop at system classes
                    if (clazzName.startsWith("java.") || clazzName.startsWith("javax.") || clazzName.startsWith("android.")
                            || clazzName.startsWith("androidx.")) {
                        findState.clazz = null;
                    }
                }
            }
            // Copied before the clears below, so returning the FindState to the pool does not
            // empty the result.
            ArrayList found = new ArrayList(findState.subscriberMethods);
            subscriberMethods = found;
            // Reset all scan state so the next borrower starts empty.
            findState.subscriberMethods.clear();
            findState.anyMethodByEventType.clear();
            findState.subscriberClassByMethodKey.clear();
            findState.methodKeyBuilder.setLength(0);
            findState.clazz = null;
            findState.skipSuperClasses = false;
            // Return the FindState to the pool if there is room
            synchronized (SubscriberMethodFinder.FIND_STATE_POOL) {
                // If all four slots are full, this FindState is dropped.
                for (int i = 0; i < 4; i++) {
                    if (SubscriberMethodFinder.FIND_STATE_POOL[i] == null) {
                        SubscriberMethodFinder.FIND_STATE_POOL[i] = findState;
                        break;
                    }
                }
            }
            // Runs after the FindState is back in the pool, so throwing here does not shrink the
            // pool; only non-empty lists reach the cache.
            if (found.isEmpty()) {
                throw new EventBusException("Subscriber " + subscriberClass
                        + " and its super classes have no public methods with the @Subscribe annotation");
            }
            methodCache.put(subscriberClass, subscriberMethods);
        }
        // Subscriptions are added under the bus's lock.
        synchronized (eventBus) {
            for (Object subscriberMethod : subscriberMethods) {
                eventBus.subscribe(this, (SubscriberMethod) subscriberMethod);
            }
        }
        this.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SelectorActivity.this.finish();
            }
        });
        this.findViewById(R.id.tv_complete).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // An empty selection only shows a toast; without a callback the tap does nothing.
                if (AlbumCache.Holder.INSTANCE.albums.size() == 0) {
                    SelectorActivity.this.showToast(SelectorActivity.this.getResources().getString(R.string.not_selected_any_pictures));
                } else if (SelectorManager.Holder.INSTANCE.callback != null) {
                    // confirmed is set before the items are handed over. The screen closes only
                    // when the callback supports editing; otherwise it stays open.
                    SelectorActivity.this.confirmed = true;
                    SelectorManager.Holder.INSTANCE.callback.onItemsLoaded(AlbumCache.Holder.INSTANCE.getItems());
                    if (SelectorManager.Holder.INSTANCE.callback.supportsEditing()) {
                        SelectorActivity.this.finish();
                    }

                }
            }
        });
        this.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SelectorActivity.this.finish();
            }
        });
        completeView = findViewById(R.id.tv_complete);
        viewPager = findViewById(R.id.ViewPager);
        tabLayout = findViewById(R.id.TabLayoutNoScroll);
        pagerAdapter = new FragPageAdapterVpNoScroll(getSupportFragmentManager()) {
            {
                // Created in the initializer so the clear and addAll below never meet a null list.
                items = new ArrayList<>();
            }

            @Override
            public int getTabLayoutId(Object o) {
                return R.layout.item_tab_selector;
            }

            @Override
            public void bindTab(TabViewHolder holder, int position, Object o, boolean isSelected) {
                String title = (String) o;
                TabViewHolder viewHolder = (TabViewHolder) holder;
                TextView textView = viewHolder.getView(R.id.tv);
                if (isSelected) {
                    LayoutHelper.applyTextStyle(SelectorActivity.this.getResources(), R.color.blue_0090FF, textView, 1);
                } else {
                    LayoutHelper.applyTextStyle(SelectorActivity.this.getResources(), com.cy.router.R.color.font_black, textView, 0);
                }
                textView.setText(title);
            }

            @Override
            public BaseFragment createFragment(int position, Object o) {
                String title = (String) o;
                // Position 1 is audio and any other position is image/video; only one title is
                // added, so only position 0 is built.
                switch (position) {
                    case 0:
                        return new SelectorImageVideoFragment();
                    case 1:
                        return new SelectorAudioFragment();
                    default:
                        return new SelectorImageVideoFragment();
                }
            }
        };
        List<String> list = new ArrayList<>();
        // Without a callback the screen closes at once. EventBus registration has already
        // happened, and onDestroy undoes it.
        if (SelectorManager.Holder.INSTANCE.callback == null) {
            finish();
            return;
        }
        list.add(getResources().getString(R.string.pic_video));
        // Only one tab exists, so the tab strip is hidden.
        tabLayout.setVisibility(View.GONE);
        TabNoScrollBinding binding = new TabMediatorNoScroll<>(tabLayout, viewPager).setAdapter(pagerAdapter);
        // Cleared first so repeated setup does not duplicate titles.
        pagerAdapter.items.clear();
        pagerAdapter.items.addAll(list);
        pagerAdapter.notifyDataSetChanged();
        binding.setTabData(list);
    }

    public void onDestroy() {
        super.onDestroy();
        // Balances the subscription made in onCreate, so the default bus stops holding this
        // activity.
        EventBus.getDefault().unregister(this);
        AlbumCache cache = AlbumCache.Holder.INSTANCE;
        // Empties the shared selection whether or not the user confirmed, so the next picker
        // session starts empty.
        cache.folders.clear();
        cache.itemsById.clear();
        cache.albums.clear();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        String key = event.message;
        // event.message must be non-null. KEY_SELECT refreshes the count; with 3 selected the
        // label reads the confirm text followed by "(3)".
        if (key.equals("KEY_SELECT")) {
            String complete = getResources().getString(com.cy.router.R.string.confirm);
            int count = AlbumCache.Holder.INSTANCE.albums.size();
            completeView.setText(complete + "(" + count + ")");
        } else if (key.equals("KEY_SELECT_PREVIEW_BACK")) {
            if (SelectorManager.Holder.INSTANCE.callback != null) {
                confirmed = true;
                SelectorManager.Holder.INSTANCE.callback.onItemsLoaded(AlbumCache.Holder.INSTANCE.getItems());
                if (SelectorManager.Holder.INSTANCE.callback.supportsEditing()) {
                    finish();
                }

            }
        }
    }
}
