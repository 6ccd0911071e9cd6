package com.gun0912.tedpermission;

import java.util.ArrayList;

/**
 * Stand-in for TedPermission 2.x (not served by a registry): the answer to a permission check.
 */
public interface PermissionListener {

    void onPermissionGranted();

    void onPermissionDenied(ArrayList<String> deniedPermissions);
}
