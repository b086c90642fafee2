package com.quavinor.models;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A prescription image or PDF: one the user picked on the device (path, fileUri) or one the server
 * holds (id, url). Two images are equal when they are the same object or carry the same server id.
 */
public class ImageModel implements Parcelable {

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

    @SerializedName("id")
    private String id;

    @SerializedName("url")
    private String url;

    @SerializedName("imageName")
    private String imageName;

    @SerializedName("date")
    private String date;

    /**
     * 1 when the prescription has expired.
     */
    @SerializedName("isExpired")
    private int isExpired;

    @SerializedName("isPdf")
    private boolean isPdf;

    @SerializedName("imageType")
    private int imageType;

    /**
     * Row kind in a list of images: 0 an image, 1 a date header.
     */
    private int mode;

    private String path;
    private Uri fileUri;
    /**
     * 1 when the image was picked from the user's past prescriptions.
     */
    private int fromPastRx;
    private boolean checked;

    /**
     * Why a picked file cannot be used, shown to the user; null when it can.
     */
    private String errorMessage;

    /**
     * A decoded picture of the image, when one was made; never parcelled.
     */
    private transient Bitmap bitmap;

    public ImageModel() {
    }

    /**
     * A picked file that cannot be used, and why.
     */
    public ImageModel(boolean isPdf, String errorMessage) {
        this.isPdf = isPdf;
        this.errorMessage = errorMessage;
    }

    /**
     * An image the server holds; fromPastRx is 1 when it was picked from the user's past prescriptions.
     */
    public ImageModel(String url, String imageName, int imageType, String id, int fromPastRx) {
        this.url = url;
        this.imageName = imageName;
        this.imageType = imageType;
        this.id = id;
        this.fromPastRx = fromPastRx;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ImageModel(Parcel in) {
        id = in.readString();
        url = in.readString();
        imageName = in.readString();
        date = in.readString();
        isExpired = in.readInt();
        isPdf = in.readByte() != 0;
        imageType = in.readInt();
        mode = in.readInt();
        path = in.readString();
        fileUri = in.readParcelable(Uri.class.getClassLoader());
        fromPastRx = in.readInt();
        checked = in.readByte() != 0;
        errorMessage = in.readString();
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

    public int getIsExpired() {
        return isExpired;
    }

    public boolean isPdf() {
        return isPdf;
    }

    public void setPdf(boolean pdf) {
        isPdf = pdf;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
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

    public int isFromPastRx() {
        return fromPastRx;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageModel) || id == null) {
            return false;
        }
        return id.equals(((ImageModel) o).id);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : System.identityHashCode(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(url);
        dest.writeString(imageName);
        dest.writeString(date);
        dest.writeInt(isExpired);
        dest.writeByte((byte) (isPdf ? 1 : 0));
        dest.writeInt(imageType);
        dest.writeInt(mode);
        dest.writeString(path);
        dest.writeParcelable(fileUri, flags);
        dest.writeInt(fromPastRx);
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeString(errorMessage);
    }
}
