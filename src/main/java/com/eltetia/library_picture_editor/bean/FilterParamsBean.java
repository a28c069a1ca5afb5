/*
 * Stores filter settings as a tree. Each integer key maps to a ParamsBean holding a type filter,
 * an open flag, a VIP flag and a params JSON string, and that string may itself be a serialized
 * FilterParamsBean one level down. Nested levels are not kept as objects: getNestedBean parses a
 * fresh copy, the caller changes it, and putParams serializes it back over the parent entry. The
 * static helpers walk this tree depth-first in map order to strip open VIP entries, to find one,
 * or to decide whether anything is active.
 */
package com.eltetia.library_picture_editor.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class FilterParamsBean {
    /**
     * LinkedHashMap keeps keys in insertion order, and replacing a key's value keeps its place, so
     * the tree is walked and serialized in a stable order.
     */
    private Map<Integer, ParamsBean> mapParamsBean = new LinkedHashMap<>();

    /**
     * Walks the tree and switches off every open VIP entry. Other entries whose params parse as a
     * non-empty tree are cleaned recursively and re-serialized.
     */
    public static void resolveParams(Gson gson, FilterParamsBean filterParamsBean) {
        if (filterParamsBean == null || filterParamsBean.mapParamsBean == null) {
            return;
        }
        for (Integer num : filterParamsBean.mapParamsBean.keySet()) {
            ParamsBean paramsBean = filterParamsBean.mapParamsBean.get(num);
            if (paramsBean == null) {
                continue;
            }
            if (paramsBean.isOpen() && paramsBean.isVip()) {
                paramsBean.setOpen(false);
                // Putting a value under a key that is already present is not a structural change,
                // so it does not break the keySet iteration.
                filterParamsBean.mapParamsBean.put(num, paramsBean);
            } else {
                FilterParamsBean filterParamsBean2 = null;
                try {
                    filterParamsBean2 = gson.fromJson(paramsBean.getParams(), FilterParamsBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (filterParamsBean2 != null && filterParamsBean2.mapParamsBean != null
                        && !filterParamsBean2.mapParamsBean.isEmpty()) {
                    resolveParams(gson, filterParamsBean2);
                    paramsBean.setParams(gson.toJson(filterParamsBean2));
                    filterParamsBean.mapParamsBean.put(num, paramsBean);
                }
            }
        }
    }

    /**
     * Depth-first search that returns true at the first entry that is both open and VIP, at any
     * depth; unlike isParamActive, it also searches below closed entries.
     */
    public static boolean hasOpenVipParam(Gson gson, FilterParamsBean filterParamsBean) {
        FilterParamsBean filterParamsBean2 = null;
        for (Integer num : filterParamsBean.mapParamsBean.keySet()) {
            ParamsBean paramsBean = filterParamsBean.mapParamsBean.get(num);
            if (paramsBean.isOpen() && paramsBean.isVip()) {
                return true;
            }
            try {
                filterParamsBean2 = gson.fromJson(paramsBean.getParams(), FilterParamsBean.class);
            } catch (Exception ignored) {}
            if (filterParamsBean2 != null && hasOpenVipParam(gson ,filterParamsBean2)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An empty map counts as all inactive.
     */
    public static boolean allParamsInactive(Gson gson, FilterParamsBean filterParamsBean) {
        for (Integer num : filterParamsBean.mapParamsBean.keySet()) {
            if (isParamActive(gson, filterParamsBean,num)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A closed entry is never active. An open entry is active when its nested level is empty,
     * which includes params that fail to parse (getNestedBean then returns a new empty bean), or
     * when any child is active. For example, key 2 open with children 5 (closed) and 7 (open, no
     * children): 7 is an active leaf, so 2 is active; close 7 and 2 becomes inactive while still
     * open.
     */
    public static boolean isParamActive(Gson gson, FilterParamsBean filterParamsBean, int key) {
        ParamsBean paramsBean = filterParamsBean.getParamsBean(key);
        if (paramsBean != null && paramsBean.isOpen()) {
            // The entry's own type filter is passed in, so the filter check in getNestedBean
            // always matches here.
            FilterParamsBean filterParamsBean2 = filterParamsBean.getNestedBean(gson, key, paramsBean.getTypeFilter(), FilterParamsBean.class);
            if (filterParamsBean2.mapParamsBean.size() == 0) {
                return true;
            }
            for (Integer num : filterParamsBean2.mapParamsBean.keySet()) {
                if (isParamActive(gson, filterParamsBean2, num)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 设置参数是否开启
     */
    public final void setParamOpen(boolean open, Gson gson, int key, int type_filter, int childKey) {
        // Works on a parsed copy of the nested level, so the change reaches this bean only through
        // putParams below; an unknown childKey changes nothing.
        FilterParamsBean filterParamsBean = getNestedBean(gson, key, type_filter, FilterParamsBean.class);
        ParamsBean paramsBean = filterParamsBean.getParamsBean(childKey);
        if (paramsBean == null) {
            return;
        }
        paramsBean.setOpen(open);
        FilterParamsBean filterParamsBean2 = getNestedBean(gson, key, type_filter, FilterParamsBean.class);
        filterParamsBean2.putParamsBean(childKey, paramsBean);
        // putParams replaces the parent entry with a new ParamsBean that is open and not VIP, so
        // the parent's open state is decided again below.
        putParams(gson, key, type_filter, filterParamsBean2, false);

        ParamsBean paramsBean2 = getParamsBean(key);
        if (!open) {
            FilterParamsBean filterParamsBean3 = getNestedBean(gson, key, type_filter, FilterParamsBean.class);
            Iterator<Integer> it = filterParamsBean3.mapParamsBean.keySet().iterator();
            Integer num = null;
            // Stops at the first open child, which leaves the parent open; if no child is open the
            // parent is closed. Children 1 (just closed) and 3 (open) keep the parent open; once 3
            // is closed too, the parent closes.
            do {
                if (!it.hasNext()) {
                    paramsBean2.setOpen(false);
                    break;
                }
                num = it.next();
            } while (!filterParamsBean3.mapParamsBean.get(num).isOpen());
        } else {
            paramsBean2.setOpen(true);
        }
        putParamsBean(key, paramsBean2);
    }

    /**
     * 解析 key 对应的参数（type_filter 一致时），否则返回新实例
     */
    @NonNull
    public final <T> T getNestedBean(Gson gson, int key, int type_filter, Class<T> cls) {
        // Each call returns a new object, either parsed from the stored JSON or made with the
        // no-argument constructor when the key is missing, its type filter differs, or parsing
        // fails or yields null; a wrong filter therefore gives defaults instead of data of another
        // shape.
        ParamsBean paramsBean = mapParamsBean.get(key);
        T t = null;
        if (paramsBean != null && paramsBean.getTypeFilter() == type_filter) {
            try {
                t = gson.fromJson(paramsBean.getParams(), cls);
            } catch (Exception ignored) {
            }
        }
        T result = null;
        try {
            if (t == null) {
                result = cls.newInstance();
            } else {
                result = t;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return result;
    }

    /**
     * Reads two levels down, the child entry inside key's nested bean, each level guarded by its
     * own type filter; nothing is written back.
     */
    @NonNull
    public final <T> T getDeepNestedBean(Gson gson, int key, int type_filter, int childKey, int childTypeFilter, Class<T> cls) {
        return getNestedBean(gson, key, type_filter, FilterParamsBean.class).getNestedBean(gson, childKey, childTypeFilter, cls);
    }

    /**
     * Returns the live map rather than a copy, so edits through it change this bean directly.
     */
    public final Map<Integer, ParamsBean> getMapParamsBean() {
        return mapParamsBean;
    }

    @Nullable
    public final ParamsBean getParamsBean(int key) {
        return mapParamsBean.get(key);
    }

    /**
     * Always stores a new ParamsBean, so any earlier open flag under key is lost and the entry
     * starts open.
     */
    public final <T> void putParams(Gson gson, int key, int type_filter, T t, boolean vip) {
        Map<Integer, ParamsBean> map = mapParamsBean;
        ParamsBean paramsBean = new ParamsBean(type_filter, gson.toJson(t), vip);
        map.put(key, paramsBean);
    }

    /**
     * Read-modify-write of the level under key; the parent entry is rewritten as not VIP, whatever
     * it held before.
     */
    public final <T> void putNestedValue(Gson gson, int key, int type_filter, int childKey, int childTypeFilter, T t, boolean vip) {
        FilterParamsBean filterParamsBean = getNestedBean(gson, key, type_filter, FilterParamsBean.class);
        filterParamsBean.putParams(gson, childKey, childTypeFilter, t, vip);
        putParams(gson, key, type_filter, filterParamsBean, false);
    }

    public final void putParamsBean(int key, ParamsBean paramsBean) {
        mapParamsBean.put(key, paramsBean);
    }

    /**
     * 根据key删除参数
     */
    public final void removeParamsBean(int key) {
        mapParamsBean.remove(key);
    }

    /**
     * 删除 key 为 2 的嵌套参数中的指定项，嵌套参数为空时一并删除
     */
    public final void removeNestedParam(Gson gson, int key) {
        // Uses the fixed entry key 2 with type filter 8. If entry 2 is stored under another
        // filter, its nested level reads as empty, so the whole of entry 2 is removed.
        FilterParamsBean filterParamsBean = getNestedBean(gson, 2, 8, FilterParamsBean.class);
        filterParamsBean.removeParamsBean(key);
        if (filterParamsBean.mapParamsBean.size() == 0) {
            removeParamsBean(2);
            return;
        }
        // Writing back resets entry 2 to open and not VIP.
        putParams(gson, 2, 8, filterParamsBean, false);
    }

    public static class ParamsBean {
        private String params;
        /**
         * New entries start open.
         */
        private boolean open = true;
        private boolean vip;
        /**
         * Must equal the filter passed to getNestedBean for params to be read back.
         */
        private int type_filter;

        public ParamsBean(int type_filter, String params, boolean vip) {
            this.type_filter = type_filter;
            this.params = params;
            this.vip = vip;
        }

        public final String getParams() {
            return params;
        }

        /**
         * The key its settings are found under in filter.D3Presets: their JSON.
         */
        public final String getKey() {
            return params;
        }

        public final int getTypeFilter() {
            return type_filter;
        }

        public final boolean isOpen() {
            return open;
        }

        public final boolean isVip() {
            return vip;
        }

        public final void setOpen(boolean open) {
            this.open = open;
        }

        public final void setParams(String params) {
            this.params = params;
        }
    }
}
