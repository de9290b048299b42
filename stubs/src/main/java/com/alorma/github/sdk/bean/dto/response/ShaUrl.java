// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.bean.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.alorma.github.sdk.services.client.GithubClient;

import java.lang.reflect.Array;

/** Parcelable base of the response beans: parcelled as their JSON, each class with its own CREATOR. */
public abstract class ShaUrl implements Parcelable {

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(GithubClient.GSON.toJson(this));
    }

    static final class JsonCreator<T> implements Parcelable.Creator<T> {
        private final Class<T> type;

        JsonCreator(Class<T> type) {
            this.type = type;
        }

        @Override public T createFromParcel(Parcel source) {
            return GithubClient.GSON.fromJson(source.readString(), type);
        }

        @SuppressWarnings("unchecked")
        @Override public T[] newArray(int size) {
            return (T[]) Array.newInstance(type, size);
        }
    }
}
