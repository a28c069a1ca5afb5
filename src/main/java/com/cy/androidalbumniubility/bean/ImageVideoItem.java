/*
 * Plain media record for one picked image or video that can be passed as a MediaItem, serialized,
 * or sent through a Parcel. writeToParcel and CREATOR copy every field in one fixed order. equals
 * and hashCode use only seven fields (path, mimeType, dateAdded, size, duration, aspectRatio,
 * checked), so two items that differ only in id, dateModified, isVideo or selected still compare
 * equal.
 */
package com.cy.androidalbumniubility.bean;

import app.album.model.MediaItem;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

public class ImageVideoItem implements MediaItem, Serializable, Parcelable {
    public String path;
    public long dateAdded;
    public long size;
    public long duration;
    public String mimeType;
    /**
     * Compared with Float.compare in equals, so NaN equals NaN but 0.0f and -0.0f are not equal.
     */
    public float aspectRatio;
    /**
     * Takes part in equals and hashCode, so checking or unchecking an item changes its equality
     * and hash.
     */
    public boolean checked;
    /**
     * MediaStore _id and date_modified of the row the item was read from; isVideo for video rows;
     * selected is the preview's tick.
     */
    public long id;
    public long dateModified;
    public boolean isVideo;
    public boolean selected;

    /**
     * Starts path as an empty string rather than null; createFromParcel then overwrites it with
     * readString, which can put null back.
     */
    public ImageVideoItem() {
        path = "";
        checked = false;
    }

    // Leaves every field at its default value.
    public ImageVideoItem(int i) {
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is path, dateAdded, size, duration, mimeType, checked, aspectRatio, id,
     * dateModified, isVideo, selected;
     * createFromParcel reads in exactly this order, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeLong(this.dateAdded);
        dest.writeLong(this.size);
        dest.writeLong(this.duration);
        dest.writeString(this.mimeType);
        // Each boolean takes one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.aspectRatio);
        dest.writeLong(this.id);
        dest.writeLong(this.dateModified);
        dest.writeByte(this.isVideo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public static final Parcelable.Creator<ImageVideoItem> CREATOR = new Parcelable.Creator<ImageVideoItem>() {
        @Override
        public ImageVideoItem createFromParcel(Parcel source) {
            // Built through the no-arg constructor, then every field is overwritten in the order
            // writeToParcel used.
            ImageVideoItem item = new ImageVideoItem();
            item.path = source.readString();
            item.dateAdded = source.readLong();
            item.size = source.readLong();
            item.duration = source.readLong();
            item.mimeType = source.readString();
            item.checked = source.readByte() != 0;
            item.aspectRatio = source.readFloat();
            item.id = source.readLong();
            item.dateModified = source.readLong();
            item.isVideo = source.readByte() != 0;
            item.selected = source.readByte() != 0;
            return item;
        }

        @Override
        public ImageVideoItem[] newArray(int size) {
            return new ImageVideoItem[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        // The exact class is compared, so an instance of a subclass never equals an
        // ImageVideoItem.
        if (obj == null || getClass() != obj.getClass()) return false;
        ImageVideoItem oi = (ImageVideoItem) obj;
        if (this.dateAdded == oi.dateAdded &&
                this.size == oi.size &&
                this.duration == oi.duration &&
                this.checked == oi.checked &&
                Float.compare(this.aspectRatio, oi.aspectRatio) == 0 &&
                java.util.Objects.equals(this.path, oi.path) &&
                java.util.Objects.equals(this.mimeType, oi.mimeType)
        ) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal items always share a hash
        // code; Objects.hash also accepts a null path or mimeType.
        return Objects.hash(dateAdded, size, duration, checked, aspectRatio, path, mimeType);
    }
}
