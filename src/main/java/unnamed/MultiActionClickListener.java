/*
 * A click listener on an activity whose type code picks one of three actions, with data holding an
 * object for that action. Code 0 opens the add-asset screen with a copy of a record list. Code 1
 * toggles password visibility on the login screen. Any other code saves a bundled QR image as a
 * JPEG and then dismisses the dialog given as data.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.jallenia.account.R;
import com.jallenia.base.base.AdBaseActivity;
import com.jallenia.base.extension.Extension_TextViewKt;
import com.jallenia.base.util.ToastUtil;
import com.jallenia.calendar.databinding.ActivityPasswordLoginBinding;
import com.jallenia.calendar.ui.billdetail.activity.AddAssetActivity;
import com.jallenia.calendar.ui.billdetail.activity.AssetManagementActivity;
import com.jallenia.calendar.ui.login.activity.PasswordLoginActivity;
import com.jallenia.calendar.ui.my.activity.SettingActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {
    public final AdBaseActivity activity;
    public final int type;
    /**
     * A List for code 0, the login binding for code 1, and a QMUIDialog otherwise; a mismatch
     * throws ClassCastException.
     */
    public final Object data;

    public MultiActionClickListener(AdBaseActivity activity, Object data, int type) {
        this.type = type;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0 -> {
                AssetManagementActivity assetActivity = (AssetManagementActivity) activity;
                Intrinsics.checkNotNullParameter(assetActivity, "this$0");
                Intent intent = new Intent(assetActivity.requireActivity(), AddAssetActivity.class);
                // The list is copied into an ArrayList because this extra requires that type.
                intent.putParcelableArrayListExtra("RecordBean", new ArrayList<>((List) data));
                assetActivity.startActivity(intent);
                break;
            }
            case 1 -> {
                PasswordLoginActivity loginActivity = (PasswordLoginActivity) activity;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                ActivityPasswordLoginBinding binding = (ActivityPasswordLoginBinding) data;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // The flag flips first, so the icon and text below both follow the new state:
                // starting from false, one click sets true, shows the pwd_open icon and passes
                // true to textVisible.
                loginActivity.passwordVisible = !loginActivity.passwordVisible;
                int icon = loginActivity.passwordVisible ? R.drawable.icon_common_pwd_open
                        : R.drawable.icon_common_pwd_hide;
                binding.ivPasswordVisible.setImageResource(icon);
                AppCompatEditText etPassword = binding.etPassword;
                Intrinsics.checkNotNullExpressionValue(etPassword, "etPassword");
                Extension_TextViewKt.textVisible(etPassword, loginActivity.passwordVisible);
                break;
            }
            default -> {
                SettingActivity settingActivity = (SettingActivity) activity;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                Bitmap bitmap = BitmapFactory.decodeResource(settingActivity.getResources(), R.drawable.iv_qw_qr);
                // Throws if the drawable cannot be decoded, so no save is attempted.
                Intrinsics.checkNotNull(bitmap);
                // From API 29 the image goes through MediaStore; older versions write a file
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentValues values = new ContentValues();
                    // Each save gets a name of the form Image_<millis>.jpg under the Pictures
                    // relative path.
                    values.put("_display_name", "Image_" + System.currentTimeMillis() + ".jpg");
                    values.put("mime_type", "image/jpeg");
                    values.put("relative_path", Environment.DIRECTORY_PICTURES);
                    // is_pending set to 1 keeps the entry hidden from other apps while the bytes
                    // are written.
                    values.put("is_pending", Integer.valueOf(1));
                    ContentResolver contentResolver = settingActivity.getContentResolver();
                    Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                    Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    // If the insert returns null, nothing is written and no toast appears, though
                    // the dialog is still dismissed.
                    if (uri != null) {
                        try {
                            // A missing stream skips the write but the entry is still published
                            try (OutputStream stream = contentResolver.openOutputStream(uri)) {
                                if (stream != null) {
                                    // Quality 100 is the highest JPEG setting.
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                }
                            }
                            values.clear();
                            // Clearing is_pending publishes the finished image.
                            values.put("is_pending", Integer.valueOf(0));
                            contentResolver.update(uri, values, null, null);
                            // Shown only after the update; the toast in the catch is shown when
                            // opening or writing the stream throws IOException.
                            ToastUtil.INSTANCE.showShort("\u56fe\u7247\u5df2\u4fdd\u5b58");
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtil.INSTANCE.showShort("\u56fe\u7247\u4fdd\u5b58\u5931\u8d25");
                        }
                    }
                } else {
                    // Uses the app-specific external Pictures directory; the timestamp in the name
                    // gives saves made a millisecond apart distinct files.
                    File externalFilesDir = settingActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    File file = new File(externalFilesDir, "Image_" + System.currentTimeMillis() + ".jpg");
                    try (FileOutputStream stream = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        // The broadcast asks the media scanner to index the new file.
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        // The media scanner takes the file's own file URI.
                        intent.setData(Uri.fromFile(file));
                        settingActivity.sendBroadcast(intent);
                        ToastUtil.INSTANCE.showShort("\u56fe\u7247\u5df2\u4fdd\u5b58");
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtil.INSTANCE.showShort("\u56fe\u7247\u4fdd\u5b58\u5931\u8d25");
                    }
                }
                ((QMUIDialog) data).dismiss();
            }
        }
    }
}
