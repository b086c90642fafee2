/*
 * Mutable model for a frequently booked entry with five nullable fields: id, name, type, deeplink
 * and image url. The full constructor assigns them directly. The mask constructor lets
 * Kotlin-style default arguments reach it by replacing chosen fields with null, and the
 * no-argument constructor goes through that path with every bit set. Setters let any field change
 * after construction.
 */
package com.quavinor.models;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FrequentlyBookedData {
    @Nullable
    private Integer id;
    @Nullable
    private String name;
    @Nullable
    private String type;
    @Nullable
    private String deeplink;
    @Nullable
    private String imageUrl;

    public FrequentlyBookedData(@Nullable Integer id, @Nullable String name, @Nullable String type, @Nullable String deeplink, @Nullable String imageUrl) {
        super();
        this.id = id;
        this.name = name;
        this.type = type;
        this.deeplink = deeplink;
        this.imageUrl = imageUrl;
    }

    // Each set bit in mask replaces the matching argument with its default (null)
    public FrequentlyBookedData(Integer id, String name, final String type, final String deeplink, String imageUrl, final int mask, final DefaultConstructorMarker marker) {
        // For example, mask 6 sets bits 2 and 4, so name and type become null while id, deeplink
        // and imageUrl keep their arguments; the marker is never read.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : type,
                (mask & 8) != 0 ? null : deeplink, (mask & 0x10) != 0 ? null : imageUrl);
    }

    public FrequentlyBookedData() {
        // Mask 31 is 1+2+4+8+16, so all five fields end up null.
        this(null, null, null, null, null, 31, null);
    }

    @Nullable
    public final String getDeeplink() {
        return this.deeplink;
    }

    public final void setDeeplink(@Nullable String deeplink) {
        this.deeplink = deeplink;
    }

    @Nullable
    public final Integer getId() {
        return this.id;
    }

    public final void setId(@Nullable Integer id) {
        this.id = id;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    public final void setType(@Nullable String type) {
        this.type = type;
    }

}
