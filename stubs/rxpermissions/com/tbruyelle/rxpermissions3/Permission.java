// Stands in for RxPermissions 3's Permission (com.github.tbruyelle:rxpermissions, served only from JitPack): one
// permission's answer, whether it was granted and whether the app should explain it before asking again.
package com.tbruyelle.rxpermissions3;

public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
