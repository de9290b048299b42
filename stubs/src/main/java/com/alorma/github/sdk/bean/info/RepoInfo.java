// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.bean.info;

import android.os.Parcel;
import android.os.Parcelable;

public class RepoInfo implements Parcelable {
    public static final Creator<RepoInfo> CREATOR = new Creator<RepoInfo>() {
        @Override public RepoInfo createFromParcel(Parcel source) {
            RepoInfo info = new RepoInfo();
            info.owner = source.readString();
            info.name = source.readString();
            info.branch = source.readString();
            return info;
        }

        @Override public RepoInfo[] newArray(int size) {
            return new RepoInfo[size];
        }
    };

    public String owner;
    public String name;
    public String branch;

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(owner);
        dest.writeString(name);
        dest.writeString(branch);
    }
}
