// Stand-in for the EasyPhotos library (not served): only the members this app calls.
package com.huantansheng.easyphotos.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Transparent helper activity: asks the platform's camera (ACTION_IMAGE_CAPTURE into a file shared
 * through the app's FileProvider) or picker (ACTION_GET_CONTENT, copied into the cache dir) for
 * pictures and returns them as Photo list to the activity that started it.
 */
public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_CAMERA = "easyPhotosCamera";
    public static final String EXTRA_AUTHORITY = "easyPhotosAuthority";
    public static final String EXTRA_COUNT = "easyPhotosCount";
    public static final String EXTRA_SELECTED = "easyPhotosSelected";
    private static final int REQUEST_CAMERA = 11;
    private static final int REQUEST_PICK = 12;
    private static final String TAG = "EasyPhotos";
    private File photoFile;
    private Uri photoUri;
    private final ArrayList<Photo> kept = new ArrayList<>();
    private int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        count = Math.max(1, getIntent().getIntExtra(EXTRA_COUNT, 1));
        List<Photo> selected = getIntent().getParcelableArrayListExtra(EXTRA_SELECTED);
        if (selected != null && selected.size() < count) {
            kept.addAll(selected);
        }
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString("photoFile");
            photoFile = path == null ? null : new File(path);
            photoUri = savedInstanceState.getParcelable("photoUri");
        } else if (!getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            // The real EasyPhotos album shows the device's pictures in its own grid. This stub
            // hands the choice to the platform's ACTION_GET_CONTENT picker instead.
            pick();
        } else if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        } else {
            capture();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoFile", photoFile == null ? null : photoFile.getPath());
        outState.putParcelable("photoUri", photoUri);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            capture();
        } else {
            finishWith(null);
        }
    }

    private void capture() {
        try {
            File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            dir = dir == null ? new File(getFilesDir(), "Pictures") : dir;
            dir.mkdirs();
            photoFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            String authority = getIntent().getStringExtra(EXTRA_AUTHORITY);
            photoUri = FileProvider.getUriForFile(this, authority != null ? authority : getPackageName() + ".fileprovider", photoFile);
            Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(android.provider.MediaStore.EXTRA_OUTPUT, photoUri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (IllegalArgumentException | ActivityNotFoundException e) {
            Log.e(TAG, "camera", e);
            finishWith(null);
        }
    }

    private void pick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count - kept.size() > 1);
        try {
            startActivityForResult(intent, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "picker", e);
            finishWith(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            finishWith(null);
        } else if (requestCode == REQUEST_CAMERA) {
            ArrayList<Photo> photos = new ArrayList<>();
            if (photoFile != null && photoFile.length() > 0) {
                photos.add(new Photo(photoUri, photoFile.getPath()));
            }
            finishWith(photos.isEmpty() ? null : photos);
        } else if (data != null) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            ArrayList<Photo> photos = new ArrayList<>(kept);
            for (Uri uri : uris) {
                // The system picker cannot limit how many pictures are chosen, so picks past count
                // are dropped here. The real album does not let the user select more than count.
                if (photos.size() >= count) {
                    break;
                }
                // In the real library, Photo.path is the picture's own file in the media store.
                // Here each pick is first copied into the cache dir, so path names that copy.
                File file = copy(uri, photos.size());
                if (file != null) {
                    photos.add(new Photo(uri, file.getPath()));
                }
            }
            finishWith(photos.size() > kept.size() ? photos : null);
        } else {
            finishWith(null);
        }
    }

    /** Copies a picked picture into the cache dir, so that it has a readable file path. */
    private File copy(Uri uri, int index) {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        File dir = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "easyPhotos");
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + index + "." + (extension != null ? extension : "jpg"));
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException e) {
            Log.e(TAG, "copy " + uri, e);
            return null;
        }
    }

    private void finishWith(ArrayList<Photo> photos) {
        if (photos == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        }
        finish();
    }
}
