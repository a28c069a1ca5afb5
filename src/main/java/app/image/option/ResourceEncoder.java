package app.image.option;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;

/**
 * 将Resource<T>的数据写入到文件
 */
public interface ResourceEncoder<T> extends FileEncoder<Resource<T>> {

    /**
     * 返回编码策略
     */
    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
