// Stand-in name for androidx.activity's ManagedActivityResultLauncher where the code calls it host.HostActivity (the camera and trash-request launchers); launchCamera(uri) = launch(uri).
package host;

public interface HostActivity extends e.i_2 {
    default void launchCamera(Object uri) { D0(uri); }
}
