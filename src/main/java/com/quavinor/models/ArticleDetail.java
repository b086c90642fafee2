/*
 * Models one article card and moves it between screens as a Parcelable. Identity rests on id
 * alone: equals and hashCode ignore every other field, so a list lookup finds an article whatever
 * its favourite flag. The parcel constructor reads exactly what writeToParcel writes, in the same
 * order, with the date nested as its own Parcelable.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * One health article of a list: title, description, date, image and link, and whether the user
 * marked it as a favourite. Two articles are equal when their ids are.
 */
public class ArticleDetail implements Parcelable {

    private String id;
    private String title;
    private String description;
    private ArticleDate date;
    private String featuredImage;
    private String link;
    private boolean isFavourite;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public ArticleDate getDate() {
        return date;
    }

    public String getFeaturedImage() {
        return featuredImage;
    }

    public String getLink() {
        return link;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        // The only setter. It leaves id untouched, so hashCode stays the same and an article held
        // in a hash set is still found after the flag changes.
        isFavourite = favourite;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of instanceof, a subclass instance with the same id also compares equal.
        if (!(o instanceof ArticleDetail)) return false;
        // Two articles with null ids count as equal, since Objects.equals treats two nulls as
        // equal.
        return Objects.equals(id, ((ArticleDetail) o).id);
    }

    @Override
    public int hashCode() {
        // Matches equals: a null id hashes to 0.
        return Objects.hashCode(id);
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected ArticleDetail(Parcel in) {
        id = in.readString();
        title = in.readString();
        description = in.readString();
        // A null date is written as a null marker and reads back as null.
        date = in.readParcelable(ArticleDate.class.getClassLoader());
        featuredImage = in.readString();
        link = in.readString();
        isFavourite = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeParcelable(date, flags);
        dest.writeString(featuredImage);
        dest.writeString(link);
        // One byte, 1 for a favourite; the constructor treats any non-zero byte as true.
        dest.writeByte((byte) (isFavourite ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ArticleDetail> CREATOR = new Creator<ArticleDetail>() {
        @Override
        public ArticleDetail createFromParcel(Parcel in) {
            return new ArticleDetail(in);
        }

        @Override
        public ArticleDetail[] newArray(int size) {
            return new ArticleDetail[size];
        }
    };

    /**
     * The date of an article as the text to show.
     */
    public static class ArticleDate implements Parcelable {
        private String text;

        public String getText() {
            return text;
        }

        protected ArticleDate(Parcel in) {
            text = in.readString();
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(text);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Found by name when readParcelable rebuilds the date in the outer constructor.
         */
        public static final Creator<ArticleDate> CREATOR = new Creator<ArticleDate>() {
            @Override
            public ArticleDate createFromParcel(Parcel in) {
                return new ArticleDate(in);
            }

            @Override
            public ArticleDate[] newArray(int size) {
                return new ArticleDate[size];
            }
        };
    }
}
