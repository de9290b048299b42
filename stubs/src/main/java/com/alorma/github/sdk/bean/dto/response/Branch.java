// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.bean.dto.response;

public class Branch {
    public String name;
}
