/*
 * Immutable value holding an id, a name, a show flag and a preload configuration; equals, hashCode
 * and toString each cover all four fields, so two models are interchangeable only when every field
 * matches.
 */
package app.ads.model;

import app.ads.preloadmodel.PreloadConfig;

import hashing.HashUtil;

import app.util.StringBuilderUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ResumeModel {

    public final String id;
    public final String name;
    public final boolean isShow;
    public final PreloadConfig preload;

    public ResumeModel(String id, String name, boolean isShow, PreloadConfig preload) {
        this.id = id;
        this.name = name;
        this.isShow = isShow;
        this.preload = preload;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResumeModel)) return false;
        ResumeModel o = (ResumeModel) other;
        // Intrinsics.areEqual compares null-safely, so two models with null in the same fields
        // still compare equal.
        if (!Intrinsics.areEqual(id, o.id)) return false;
        if (!Intrinsics.areEqual(name, o.name)) return false;
        if (isShow != o.isShow) return false;
        if (!Intrinsics.areEqual(preload, o.preload)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains id, name and isShow through the hashing helpers with 31 as the factor, then adds
        // preload's hash; unlike equals, this needs a non-null id and preload or it throws
        // NullPointerException.
        int result = StringBuilderUtil.hashBoolean(HashUtil.hashString(id.hashCode() * 31, 31, name), 31, isShow);
        return preload.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ResumeModel(id=" + id + ", name=" + name + ", isShow=" + isShow + ", preload=" + preload + ")";
    }
}
