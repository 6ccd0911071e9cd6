package com.gun0912.tedpermission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Stand-in for TedPermission 2.x (not served by a registry). check() asks the system which of the
 * permissions the app holds and answers at once: granted when it holds them all, else denied with
 * the missing ones. It shows no request dialog.
 */
public class TedPermission {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private PermissionListener listener;
        private String[] permissions = new String[0];

        Builder(Context context) {
            this.context = context;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setDeniedMessage(CharSequence deniedMessage) {
            return this;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public void check() {
            ArrayList<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            if (listener == null) return;
            if (denied.isEmpty()) {
                listener.onPermissionGranted();
            } else {
                listener.onPermissionDenied(denied);
            }
        }
    }
}
