package permissions;

import androidx.core.app.ActivityCompat;

/** ActivityCompat.OnRequestPermissionsResultCallback. */
public interface PermissionResultCallback extends ActivityCompat.OnRequestPermissionsResultCallback {
}
