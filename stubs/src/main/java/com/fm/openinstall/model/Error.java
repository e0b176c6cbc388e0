// Stand-in for the OpenInstall SDK, which no registry serves: installs carry no channel or data, and no intent is a wake-up.
package com.fm.openinstall.model;

public class Error {
    public final int code;
    public final String message;

    public Error(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
