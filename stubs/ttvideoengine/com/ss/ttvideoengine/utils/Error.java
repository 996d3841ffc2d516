// Stand-in for the TT video engine SDK (com.ss.ttvideoengine), which no registry here serves;
// an engine error: where it came from, its code, an inner code and a description.
package com.ss.ttvideoengine.utils;

public class Error {
    public final String domain;
    public final int code;
    public final int internalCode;
    public final String description;

    public Error(String domain, int code, String description) {
        this(domain, code, 0, description);
    }

    public Error(String domain, int code, int internalCode, String description) {
        this.domain = domain;
        this.code = code;
        this.internalCode = internalCode;
        this.description = description;
    }

    @Override
    public String toString() {
        return "Error{" + domain + ", " + code + ", " + internalCode + ", " + description + "}";
    }
}
