/*
 * Drives ImagePickerWithCrop through the Robolectric activity shadow. pickImage starts an activity
 * or asks for a permission, the test reads that request back, and it answers through
 * processActivityResult or the permission library as the host activity would. The gallery test
 * follows pick, crop and cancel to the listener; the camera test follows a denied permission, then
 * a granted launch that writes to a FileProvider Uri. setUp makes the device online and records
 * listener calls in seen.
 */
package com.solnetro.base.apputil.utils.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.provider.MediaStore;

import com.iftalab.runtimepermission.DangerousPermission;
import com.solnetro.base.apputil.arch.AppContext;
import com.theartofdev.edmodo.cropper.CropImage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImagePickerWithCropTest {
    /**
     * Each listener call is kept as one string, such as "cancelled 7", so order and content are
     * compared with one assertEquals.
     */
    private final List<String> seen = new ArrayList<>();
    private Activity activity;
    private ImagePickerWithCrop picker;

    @Before
    public void setUp() {
        AppContext.init(RuntimeEnvironment.getApplication());
        // The device is online.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        picker = new ImagePickerWithCrop(activity, new ImagePickerListener() {
            @Override public void onImagePicked(Uri imageUri, int reason) { seen.add("picked " + imageUri + " " + reason); }
            @Override public void pickCancelled(int reason) { seen.add("cancelled " + reason); }
            @Override public void onImageRemoved(Uri imageUri) { seen.add("removed " + imageUri); }
        }, activity.getCacheDir());
    }

    @Test
    public void aGalleryPickIsCroppedAndHandedBack() {
        // The reason 7 is handed back unchanged in each callback.
        picker.pickImage(ImagePickerType.FROM_GALLERY, 7);
        // 52 is the picker's gallery request code; results must come back with the same code to be
        // handled.
        assertEquals(52, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        Uri picked = Uri.parse("content://media/external/images/media/1");
        // A gallery result does not reach the listener yet: the picker starts the cropper with the
        // picked Uri as its source.
        picker.processActivityResult(52, Activity.RESULT_OK, new Intent().setData(picked));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, crop.requestCode);
        assertEquals(picked, crop.intent.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE));

        Uri cropped = Uri.fromFile(new File(activity.getCacheDir(), "cropped.jpg"));
        // The crop result holds the original and the cropped Uri; the listener gets the cropped
        // one.
        picker.processActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, Activity.RESULT_OK,
                new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(picked, cropped, null)));
        // A cancelled crop with a null Intent is reported as cancelled, and the reason is kept.
        picker.processActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("picked " + cropped + " 7", "cancelled 7"), seen);
    }

    @Test
    public void theCameraNeedsItsPermissionAndWritesThroughTheFileProvider() {
        picker.pickImage(ImagePickerType.FROM_CAMERA, 3);
        // Without CAMERA granted, pickImage asks for it instead of starting the camera.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Answering with a denial through the permission library ends in a cancel for reason 3,
        // and nothing is started.
        DangerousPermission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(List.of("cancelled 3"), seen);

        // Robolectric's package manager resolves no intents on its own, so a fake camera activity
        // gives the capture intent somewhere to go.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        picker.pickImage(ImagePickerType.FROM_CAMERA, 3);
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(50, capture.requestCode);
        Uri target = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output Uri belongs to the app's FileProvider, under the pictures path with a JPEG_
        // file prefix.
        assertEquals(activity.getPackageName() + ".fileprovider", target.getAuthority());
        assertTrue(target.getPath().startsWith("/pictures/JPEG_"));
    }
}
