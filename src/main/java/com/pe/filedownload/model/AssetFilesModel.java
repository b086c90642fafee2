/*
 * Holds a set of asset file items and a hash in final fields, both exactly as given to the
 * constructor; toString renders the whole object as JSON through Gson.
 */
package com.pe.filedownload.model;

import com.google.gson.Gson;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class AssetFilesModel {

    private final Set<AssetFilesItem> data;
    private final String hash;

    public AssetFilesModel(Set<AssetFilesItem> data, String hash) {
        this.data = data;
        this.hash = hash;
    }

    public final Set<AssetFilesItem> getData() {
        return this.data;
    }

    public final String getHash() {
        return this.hash;
    }

    @Override
    @NotNull
    public String toString() {
        return new Gson().toJson(this).toString();
    }
}
