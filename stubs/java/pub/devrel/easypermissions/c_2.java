/*
 * Obfuscated name of EasyPermissions (served: pub.devrel:easypermissions 3.0.0), used with its
 * obfuscated callback names: c_2.d hands on to EasyPermissions.onRequestPermissionsResult, and
 * the callbacks reach the code's C/d (granted/denied) and l/o (rationale accepted/denied).
 */
package pub.devrel.easypermissions;

import java.util.ArrayList;
import java.util.List;

public class c_2 {

    /** PermissionCallbacks: C = onPermissionsGranted, d = onPermissionsDenied */
    public interface a_2 {
        void C(int requestCode, List<String> perms);

        void d(int requestCode, List<String> perms);
    }

    /** RationaleCallbacks: l = onRationaleAccepted, o = onRationaleDenied */
    public interface b_2 {
        void l(int requestCode);

        void o(int requestCode);
    }

    /** onRequestPermissionsResult */
    public static void d(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        List<Object> all = new ArrayList<>();
        for (Object receiver : receivers) {
            all.add(receiver);
            if (receiver instanceof a_2) {
                a_2 callbacks = (a_2) receiver;
                all.add(new EasyPermissions.PermissionCallbacks() {
                    @Override
                    public void onPermissionsGranted(int code, List<String> perms) {
                        callbacks.C(code, perms);
                    }

                    @Override
                    public void onPermissionsDenied(int code, List<String> perms) {
                        callbacks.d(code, perms);
                    }

                    @Override
                    public void onRequestPermissionsResult(int code, String[] p, int[] r) {
                    }
                });
            }
        }
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, all.toArray());
    }
}
