// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.bean.dto.response;

public enum UserType {
    User, Organization
}
