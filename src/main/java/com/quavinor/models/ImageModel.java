package com.quavinor.models;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * A prescription or issue image, on the device (path, fileUri) or on the server (id, url). In the
 * vault list an entry with mode 1 is a date header, not an image. Two images are equal when their
 * path, url and id are; the bitmap is not parcelled.
 */
public class ImageModel implements Parcelable {

    private String id;
    private String url;
    private String path;
    private Uri fileUri;
    private String imageName;
    private String date;
    private int mode;
    private int imageType;
    private boolean pdf;
    private boolean checked;
    private int fromPastRx;
    private int isExpired;
    private String errorMessage;
    private transient Bitmap bitmap;

    public ImageModel() {
    }

    /**
     * An image that cannot be used, with the reason to show.
     */
    public ImageModel(boolean pdf, String errorMessage) {
        this.pdf = pdf;
        this.errorMessage = errorMessage;
    }

    /**
     * A server image (a vault copy, say): its url, name, type, id and whether it comes from a
     * past prescription (1).
     */
    public ImageModel(String url, String imageName, int imageType, String id, int fromPastRx) {
        this.url = url;
        this.imageName = imageName;
        this.imageType = imageType;
        this.id = id;
        this.fromPastRx = fromPastRx;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Uri getFileUri() {
        return fileUri;
    }

    public void setFileUri(Uri fileUri) {
        this.fileUri = fileUri;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public boolean isPdf() {
        return pdf;
    }

    public void setPdf(boolean pdf) {
        this.pdf = pdf;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int isFromPastRx() {
        return fromPastRx;
    }

    public int getIsExpired() {
        return isExpired;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * The image in memory, else the one at its path (a camera or gallery pick keeps only the path).
     */
    public Bitmap getBitmap() {
        return bitmap != null ? bitmap : com.quavinor.utils.BitmapUtils.getBitmapObjectFromPath(path);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageModel)) return false;
        ImageModel that = (ImageModel) o;
        return Objects.equals(path, that.path) && Objects.equals(url, that.url) && Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, url, id);
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected ImageModel(Parcel in) {
        id = in.readString();
        url = in.readString();
        path = in.readString();
        fileUri = in.readParcelable(Uri.class.getClassLoader());
        imageName = in.readString();
        date = in.readString();
        mode = in.readInt();
        imageType = in.readInt();
        pdf = in.readByte() != 0;
        checked = in.readByte() != 0;
        fromPastRx = in.readInt();
        isExpired = in.readInt();
        errorMessage = in.readString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(url);
        dest.writeString(path);
        dest.writeParcelable(fileUri, flags);
        dest.writeString(imageName);
        dest.writeString(date);
        dest.writeInt(mode);
        dest.writeInt(imageType);
        dest.writeByte((byte) (pdf ? 1 : 0));
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeInt(fromPastRx);
        dest.writeInt(isExpired);
        dest.writeString(errorMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageModel> CREATOR = new Creator<ImageModel>() {
        @Override
        public ImageModel createFromParcel(Parcel in) {
            return new ImageModel(in);
        }

        @Override
        public ImageModel[] newArray(int size) {
            return new ImageModel[size];
        }
    };
}
