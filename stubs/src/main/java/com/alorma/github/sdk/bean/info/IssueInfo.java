// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.bean.info;

import android.os.Parcel;
import android.os.Parcelable;

/** An issue: its repository and number. */
public class IssueInfo implements Parcelable {
    public static final Creator<IssueInfo> CREATOR = new Creator<IssueInfo>() {
        @Override public IssueInfo createFromParcel(Parcel source) {
            IssueInfo info = new IssueInfo();
            info.repoInfo = source.readParcelable(RepoInfo.class.getClassLoader());
            info.num = source.readInt();
            return info;
        }

        @Override public IssueInfo[] newArray(int size) {
            return new IssueInfo[size];
        }
    };

    public RepoInfo repoInfo;
    public int num;

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(repoInfo, flags);
        dest.writeInt(num);
    }
}
