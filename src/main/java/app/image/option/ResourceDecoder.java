/*
 * Decodes source data of type T into a resource of type Z at a requested size. handles tells
 * whether a source can be decoded with the given options, and decode may return null.
 */
package app.image.option;

import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * 解码资源数据,用于将T类型的数据转换为Z类型的数据(比如Bitmap)
 */
public interface ResourceDecoder<T, Z> {

    boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

    @Nullable
    Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options) throws IOException;

}
