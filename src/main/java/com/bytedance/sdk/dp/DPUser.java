/*
 * Holds a user's id, name and avatar URL in public fields, with getters and chainable setters that
 * return the same instance.
 */
package com.bytedance.sdk.dp;

public class DPUser {

    public long userId;
    public String avatarUrl;
    public String name;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getName() {
        return name;
    }

    public long getUserId() {
        return userId;
    }

    public DPUser setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        return this;
    }

    public DPUser setName(String name) {
        this.name = name;
        return this;
    }

    public DPUser setUserId(long id) {
        this.userId = id;
        return this;
    }

    @Override
    public String toString() {
        // Labels the fields with an m prefix and wraps even the numeric id in quotes; a null name
        // or avatar prints as null.
        return "DPUser{" +
                "mUserId='" + userId + '\'' +
                ", mName='" + name + '\'' +
                ", mAvatarUrl='" + avatarUrl + '\'' +
                '}';
    }
}
