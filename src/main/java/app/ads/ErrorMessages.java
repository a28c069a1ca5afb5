/*
 * Maps ad fetch error codes to the user-facing Chinese messages that failure callbacks pass on.
 */
package app.ads;

import java.util.HashMap;

/**
 * A class containing the reasons of failure when fetching ads.
 */
public final class ErrorMessages {
    public static final HashMap messages = new HashMap<Integer, String>();
    static {
        messages.put(0, "JSON数据解析出错,不是合法的JSON");
        messages.put(20, "服务器连接失败");
        messages.put(30, "嗯？怎么断网了~");
        messages.put(40, "网络请求被取消或者中断");
        messages.put(50, "未知错误");
        messages.put(60, "代码中未引入对应渠道的SDK模块");
        messages.put(70, "无广告返回");
        messages.put(80, "SDK没有初始化");
        messages.put(90, "InitorBean有误");
    }

    /**
     * Unknown codes fall back to the code 50 message, so getMessage(99) returns the same text as
     * getMessage(50).
     */
    public static String getMessage(int code) {
        String result = (String) messages.get(code);
        if (null == result)
            result = (String) messages.get(50);
        return result;
    }
}
