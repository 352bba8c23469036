/*
 * Obfuscated name of EasyPermissions (served: pub.devrel:easypermissions 3.0.0), used with its
 * obfuscated callback names: c_2.d hands on to EasyPermissions.onRequestPermissionsResult, and
 * the real callbacks reach the code's C/d (granted/denied) and l/o (rationale accepted/denied).
 */
package pub.devrel.easypermissions;

import java.util.List;

public class c_2 {

    /** PermissionCallbacks: C = onPermissionsGranted, d = onPermissionsDenied */
    public interface a_2 extends EasyPermissions.PermissionCallbacks {
        void C(int requestCode, List<String> perms);

        void d(int requestCode, List<String> perms);

        @Override
        default void onPermissionsGranted(int requestCode, List<String> perms) {
            C(requestCode, perms);
        }

        @Override
        default void onPermissionsDenied(int requestCode, List<String> perms) {
            d(requestCode, perms);
        }
    }

    /** RationaleCallbacks: l = onRationaleAccepted, o = onRationaleDenied */
    public interface b_2 extends EasyPermissions.RationaleCallbacks {
        void l(int requestCode);

        void o(int requestCode);

        @Override
        default void onRationaleAccepted(int requestCode) {
            l(requestCode);
        }

        @Override
        default void onRationaleDenied(int requestCode) {
            o(requestCode);
        }
    }

    /** onRequestPermissionsResult */
    public static void d(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, receivers);
    }
}
