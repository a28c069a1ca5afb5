package app.image.option;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * 可将数据写入文件的编码器
 */
public interface FileEncoder<T> {

    /**
     * @Param data - The data to be encoded
     * @Param file — The file to write the data to
     */
    boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);

}
