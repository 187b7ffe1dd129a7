/*
 * Shows the face-recognition consent screen before the camera step. The next button is enabled
 * only while the agreement checkbox is checked. Clicking it stores true under key "clause" in the
 * "faceDistinguish" SPUtils group, opens FaceDistinguishActivity and closes this screen. A
 * separate button opens AgreementWebActivity with a title and URL to show the authorization text.
 */
package com.tt.travel_and_driver.distinguish;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivityFaceDistinguishExplainBinding;
import com.tt.travel_and_driver.main.AgreementWebActivity;

public class FaceDistinguishExplainActivity extends BaseNetPresenterActivity<ActivityFaceDistinguishExplainBinding> {
    @Override
    public ActivityFaceDistinguishExplainBinding inflateBinding() {
        return ActivityFaceDistinguishExplainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Intent intent) {
        initGoBack();
        setBarTitle("人脸识别");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The button's color follows its enabled state, dark when usable and light gray when
        // disabled, so the look always matches whether a click does anything.
        binding.readAuthorCxCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.nextAce.setEnabled(true);
                binding.nextAce.setSolid(ContextCompat.getColor(context, R.color.black_323854));
            } else {
                binding.nextAce.setEnabled(false);
                binding.nextAce.setSolid(ContextCompat.getColor(context, R.color.gray_D6DAE7));
            }
        });
        //下一步
        binding.nextAce.setOnClickListener(v -> {
            // The consent flag is only written here; nothing in this class reads it back.
            SPUtils.getInstance("faceDistinguish").put("clause", true);
            goActivity(FaceDistinguishActivity.class);
            // Finishing here means pressing back from the camera screen skips this consent page.
            finish();
        });
        //查看
        binding.authorBankCheckAce.setOnClickListener(v -> {
            Intent intent = new Intent(context, AgreementWebActivity.class);
            // The page title and address go to AgreementWebActivity as extras named "title" and
            // "url".
            intent.putExtra("title", "授权说明");
            intent.putExtra("url", "https://agreement.driver-app.example/faceRecognition.html");
            startActivity(intent);
        });
    }
}
