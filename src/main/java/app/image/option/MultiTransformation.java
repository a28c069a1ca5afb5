/*
 * Applies several transformations one after another as if they were one. transform feeds each
 * step's output into the next and frees intermediate results. updateDigest feeds each step's key
 * data into the digest in list order, so the order of the steps is part of both the result and the
 * cache key.
 */
package app.image.option;

import com.bumptech.glide.load.engine.Resource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * 当图片需要经多种转换的时候
 */
public final class MultiTransformation<T> implements Transformation<T> {

    public final List transformations;

    @SafeVarargs
    public MultiTransformation(@NonNull Transformation<T>... transformations) {
        // At least one transformation is required; an empty argument list throws.
        if (transformations.length == 0) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        } else {
            // Arrays.asList wraps the given array in a fixed-size list that keeps the argument
            // order.
            this.transformations = Arrays.asList(transformations);
        }
    }

    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
        Iterator iterator = this.transformations.iterator();
        while (iterator.hasNext()) {
            Transformation next = (Transformation) iterator.next();
            next.updateDigest(messageDigest);
        }
    }

    @NonNull
    @Override
    public final Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
        Resource<T> previous = resource;
        Iterator iterator = this.transformations.iterator();
        while (iterator.hasNext()) {
            Transformation transformation = (Transformation) iterator.next();
            Resource<T> transformed = transformation.transform(context, previous, outWidth, outHeight);
            // The previous step's output is recycled only if it is neither the caller's original
            // resource nor the new output. For example, with steps A then B, A turns r0 into r1
            // and B turns r1 into r2; r1 is recycled because it is neither r0 nor r2. If B returns
            // r1 unchanged, nothing is recycled.
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }
            previous = transformed;
        }
        // The original resource is never recycled here; freeing it is left to the caller.
        return previous;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MultiTransformation) {
            MultiTransformation other = (MultiTransformation) obj;
            // Two instances are equal only when they hold equal transformations in the same order.
            return this.transformations.equals(other.transformations);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.transformations.hashCode();
    }
}
