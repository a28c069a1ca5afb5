/*
 * Static helpers for colors, counts, reflection and toasts. toHexColor builds on toHexByte, and
 * showShortToast feeds showToastOnce. showToastOnce keeps the last toast, its text and its time in
 * static fields shared by every caller, and uses them to suppress repeats.
 */
package com.cy.router.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class CommonUtils {
    public static long lastShownTime;
    public static String lastMessage;
    public static Toast toast;

    public static String toHexByte(int num) {
        // Left-pads with zeros and keeps the last two lower-case hex digits: 10 gives "a", then
        // "00a", then "0a", while 255 gives "ff".
        String hex = "00".concat(Integer.toHexString(num));
        return hex.substring(hex.length() - 2, hex.length());
    }

    @ColorInt
    public static int toArgb(float a, float r, float g, float b) {
        // Each component from 0 to 1 is scaled to 0..255 with round-half-up, so 0.5 gives 127.5 +
        // 0.5 = 128.
        int alpha = (int)(a * 255.0f + 0.5f);
        int red = (int)(r * 255.0f + 0.5f);
        int green = (int)(g * 255.0f + 0.5f);
        int blue = (int)(b * 255.0f + 0.5f);
        return alpha << 24 | red << 16 | green << 8 | blue;
    }

    public static String toHexColor(int color) {
        int a = Color.alpha(color);
        int b = Color.blue(color);
        int g = Color.green(color);
        int r = Color.red(color);
        String hexA = toHexByte(a);
        String hexB = toHexByte(b);
        String hexG = toHexByte(g);
        String hexR = toHexByte(r);
        return hexA + hexR + hexG + hexB;
    }

    @SuppressLint("DefaultLocale")
    public static String formatCount(int count) {
        // Thresholds are checked largest first, and the number prints with one decimal in the
        // default locale. 12345 / 10000 = 1.2345 gives "1.2W", 1500 gives "1.5K" and 999 stays
        // "999".
        if (count >= 100000000)
            return String.format("%.1f亿", count / 100000000f);
        if (count >= 10000)
            return String.format("%.1fW", count / 10000f);
        if (count >= 1000)
            return String.format("%.1fK", count / 1000f);
        return String.valueOf(count);
    }

    /**
     * Only public constructors matching paramTypes are found. A missing class, or any of the
     * caught reflection failures (including an exception thrown by the constructor), is printed
     * and yields null.
     */
    public static Object newInstance(String className, Class[] paramTypes, Object[] args) {
        try {
            Class<?> clazz = null;
            try {
                clazz = Class.forName(className);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            if (clazz == null)
                return null;
            Constructor<?> constructor = clazz.getConstructor(paramTypes);
            if (constructor != null)
                return constructor.newInstance(args);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void showShortToast(Context context, String text) {
        Toast toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        showToastOnce(text, toast);
    }

    public static void showToastOnce(String text, @NonNull Toast toast) {
        long currentTime = System.currentTimeMillis();
        // A null text never matches, so it is always shown. The same text within 2000 ms of the
        // last one is dropped, and the current toast is left untouched.
        if (text != null && text.equals(lastMessage)) {
            if (currentTime - lastShownTime < 2000L) {
                return; // 直接跳过，不显示
            }
        }
        // The earlier toast is cancelled before the new one is stored, so toasts shown through
        // here do not stack.
        if (CommonUtils.toast != null) {
            CommonUtils.toast.cancel();
        }
        CommonUtils.toast = toast;
        toast.show();
        lastMessage = text;
        lastShownTime = currentTime;
    }
}
