/*
 * Displays the profile held in UserInfoStorage and lets the user change avatar, nickname and
 * slogan. Tapping the avatar opens a bottom list of camera and gallery sources; the permission
 * callback for the chosen source starts a photo screen whose result returns here under
 * cameraRequestCode or galleryRequestCode, and the resulting file goes to
 * AvatarPresenter.uploadAvatar. Nickname and slogan taps open the modify screen with request codes
 * 10001 and 10002. After a successful upload or an OK result from the modify screen, initPresenter
 * rereads storage and rebinds every view.
 */
package com.dalradex.mine.page.personal

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.dalradex.common.base.BaseActivity
import com.dalradex.common.bean.UserInfo
import com.dalradex.mine.R
import dalradex.sdk.takephoto.util.FileUtil
import app.settings.ImageOptions
import app.storage.UserInfoStorage
import app.util.BottomListDialog
import app.util.RxUtils

@Route(path = "/mine/personal")
class PersonalActivity : BaseActivity<AvatarPresenter>(), AvatarView {

    private val TAG = "PersonalActivity"

    /**
     * Snapshot taken by the last initPresenter call; while null, every bound text view shows empty
     * text and the modify screen receives no value.
     */
    private var userInfo: UserInfo? = null

    /**
     * Both codes are read by the permission callbacks and matched in onActivityResult, so they
     * must stay distinct from each other and from 10001 and 10002.
     */
    internal val galleryRequestCode = 1001

    internal val cameraRequestCode = 1002

    // Lets the permission callbacks reach the host activity
    internal val hostActivity: Activity
        get() = activity

    /**
     * Shows the avatar source chooser with camera first and gallery second;
     * PersonalPermissionListener handles the chosen entry.
     */
    private fun initToolbar() {
        val sourceList = ArrayList<String>()
        sourceList.add(resources.getString(R.string.take_camera))
        sourceList.add(resources.getString(R.string.pick_from_gallery))
        BottomListDialog.show(
            activity,
            resources.getString(R.string.cancel),
            sourceList,
            PersonalPermissionListener(this)
        )
    }

    override fun getLayoutId() =R.layout.activity_personal

    override fun getToolbarTitle(): CharSequence {
        return activity.getString(R.string.personal_info)
    }

    override fun handleIntent(intent: Intent?) {
    }

    override fun getStatusBarColor()= R.color.color_f9f9f9

    override fun getToolbarColor()= R.color.color_f9f9f9

    /**
     * Binds the stored profile as soon as the views exist.
     */
    override fun initView() {
        initPresenter()
    }

    override fun initData() {
        // Each tap target goes through RxUtils.throttleClick with 1000 as its window rather than a
        // plain click listener.
        RxUtils.throttleClick(findViewById<ImageView>(R.id.ivHead),1000, object:RxUtils.ClickListener{
            override fun onClick() {
                initToolbar()
            }
        })
        RxUtils.throttleClick(findViewById<TextView>(R.id.tvNickname),1000, object:RxUtils.ClickListener{
            override fun onClick() {
                // Sends the current value and the field key, which the modify screen reads back as
                // initialValue and fieldKey; a missing nickName arrives there as empty text.
                ARouter.getInstance().build("/mine/personal/modify")
                    .withString("value", userInfo?.nickName)
                    .withString("key", "nickName")
                    .navigation(activity, 10001)
            }
        })
        RxUtils.throttleClick(findViewById<TextView>(R.id.tvSlogan),1000, object:RxUtils.ClickListener{
            override fun onClick() {
                ARouter.getInstance().build("/mine/personal/modify")
                    .withString("value", userInfo?.slogan)
                    .withString("key", "slogan")
                    .navigation(activity, 10002)
            }
        })
    }

    /**
     * Rereads storage on every call rather than reusing the cached userInfo, which is why it also
     * serves as the refresh after an upload or an edit.
     */
    fun initPresenter() {
        userInfo = UserInfoStorage.getUserInfo()
        Glide.with(activity)
            .load(if (TextUtils.isEmpty(userInfo?.avatar)) "" else userInfo?.avatar)
            .apply(ImageOptions.captureOptions)
            .into(findViewById<ImageView>(R.id.ivHead))
        findViewById<TextView>(R.id.tvNickname).text = userInfo?.nickName
        findViewById<TextView>(R.id.tvSlogan).text = userInfo?.slogan
        findViewById<TextView>(R.id.tvName).text = userInfo?.userName
        findViewById<TextView>(R.id.tvSchool).text = userInfo?.schoolInfo?.schoolName
        findViewById<TextView>(R.id.tvStudentNum).text = userInfo?.schoolInfo?.studentNumber
    }

    /**
     * Called back by the presenter when an avatar upload fails; the shown profile is left
     * unchanged.
     */
    override fun showError() {
        Toast.makeText(activity, activity.getString(R.string.update_avatar_failed), Toast.LENGTH_SHORT)
            .show()
    }

    override fun showSuccess() {
        initPresenter()
    }

    /**
     * Non-OK results, such as a cancelled capture, are dropped before any request code is checked.
     * For photo codes the returned Uri is turned into a File and uploaded, and a missing Intent,
     * Uri or File ends silently. Codes 10001 and 10002 only trigger a reread of storage.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e(TAG, "requestCode:" + requestCode + "    resultCode:" + resultCode)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == cameraRequestCode || requestCode == galleryRequestCode) { // 拍照或相册
            if (data == null) {
                return
            }
            var targetUri: Uri? = data.data
            if (null != targetUri) {
                val file = FileUtil.getFileWithUri(activity, targetUri)
                if (file != null) {
                    presenter.uploadAvatar(file)
                }
            }
        } else if (requestCode == 10001 || requestCode == 10002) { // 昵称或签名修改
            initPresenter()
        }
    }

    override fun createPresenter(): AvatarPresenter {
        return AvatarPresenter()
    }
}
