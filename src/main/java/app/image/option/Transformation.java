package app.image.option;

import com.bumptech.glide.load.engine.Resource;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 资源转换方法
 */
public interface Transformation<T> extends Key {

    /**
     * 按给定宽高对资源进行转换
     *
     * @Param context - The {@link Context}
     * @Param resource - The resource to transform
     * @Param outWidth - 输出宽度
     * @Param outHeight - 输出高度
     */
    @NonNull
    Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight);
}
