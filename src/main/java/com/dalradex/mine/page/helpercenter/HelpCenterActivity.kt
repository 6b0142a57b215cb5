/*
 * Shows the help-center screen and routes each tap on it: the contact row opens a choice dialog
 * that copies a fixed account string to the clipboard, the feedback row navigates to the feedback
 * route, and ten question rows each open the shared web-view route on a help page. initData
 * registers this activity as the single click listener for all twelve views, so no tap is handled
 * before it runs, and onClick dispatches on the clicked view's id. Each question URL is
 * ServerSettings.h5Url plus a fixed path whose query names a category and a number within it.
 */
package com.dalradex.mine.page.helpercenter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalradex.common.base.BaseActivity
import com.dalradex.mine.R
import com.dalradex.mine.page.personal.AvatarPresenter
import app.settings.ServerSettings
import app.util.Dialogs

@Route(path = "/mine/helpCenter")
class HelpCenterActivity : BaseActivity<AvatarPresenter>(), View.OnClickListener {

    /**
     * The screen reads no extras and builds nothing here, so this and the next two hooks stay
     * empty.
     */
    override fun handleIntent(intent: Intent?) {
    }

    override fun initView() {
    }

    override fun onInitFinished() {
    }

    /**
     * The layout must contain every id looked up in initData, or the lookup yields null and
     * setting the listener throws.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_help_center
    }

    override fun getToolbarTitle(): CharSequence {
        return getString(R.string.help_center)
    }

    /**
     * Status bar and toolbar share the same light background color.
     */
    override fun getStatusBarColor()= R.color.color_f9f9f9

    override fun getToolbarColor()= R.color.color_f9f9f9

    /**
     * Every clickable row gets this activity as its listener, so all taps arrive in onClick; a
     * view added to the layout but not listed here gets no handling.
     */
    override fun initData() {
        findViewById<LinearLayout>(R.id.ll_contact_server).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_feedback).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_question1).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_question2).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_question3).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_question4).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_question5).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_question6).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_question7).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_question8).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_question9).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_question10).setOnClickListener(this)
    }

    /**
     * A null view makes the safe call yield a null id, which matches no branch, and ids not listed
     * fall through the same way, so nothing happens.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ll_contact_server -> {
                // The dialog shows a prompt, the account string and a confirm label; copying
                // happens only when the user confirms through onChoice.
                Dialogs.showChoiceDialog(
                    activity,
                    activity.getString(R.string.please_add_server_qq_account),
                    "123456789",
                    activity.getString(R.string.i_know),
                    object : Dialogs.ChoiceCallback {
                        override fun onChoice() {
                            val clip = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // The copied text is the same literal shown in the dialog, so changing
                            // one means changing the other.
                            clip.primaryClip = ClipData.newPlainText("Label", "123456789")
                            Toast.makeText(activity, activity.getString(R.string.copy_to_clip_board), Toast.LENGTH_SHORT)
                                .show()
                        }
                    })

            }
            R.id.ll_feedback -> {
                // No extras are passed; the feedback screen is reached by its route path alone.
                ARouter.getInstance().build("/mine/feedback").navigation()
            }
            // Questions 1 to 6 use type=run with num matching the question, e.g. tv_question3
            // opens h5Url + "/h5/help/question.html?type=run&num=3"; the title extra is always
            // empty.
            R.id.tv_question1 -> {
                ARouter.getInstance().build("/common/webview")
                    .withString("title","")
                    .withString("url",ServerSettings.h5Url + "/h5/help/question.html?type="+ "run&num=1")
                    .navigation()
            }
            R.id.tv_question2 -> {
                ARouter.getInstance().build("/common/webview")
                    .withString("title","")
                    .withString("url",ServerSettings.h5Url + "/h5/help/question.html?type="+ "run&num=2")
                    .navigation()
            }
            R.id.tv_question3 -> {
                ARouter.getInstance().build("/common/webview")
                    .withString("title","")
                    .withString("url",ServerSettings.h5Url + "/h5/help/question.html?type="+ "run&num=3")
                    .navigation()
            }
            R.id.tv_question4 -> {
                ARouter.getInstance().build("/common/webview")
                    .withString("title","")
                    .withString("url",ServerSettings.h5Url + "/h5/help/question.html?type="+ "run&num=4")
                    .navigation()
            }
            R.id.tv_question5 -> {
                ARouter.getInstance().build("/common/webview")
                    .withString("title","")
                    .withString("url",ServerSettings.h5Url + "/h5/help/question.html?type="+ "run&num=5")
                    .navigation()
            }
            R.id.tv_question6 -> {
                ARouter.getInstance().build("/common/webview")
                    .withString("title","")
                    .withString("url",ServerSettings.h5Url + "/h5/help/question.html?type="+ "run&num=6")
                    .navigation()
            }
            // Questions 7 and 8 restart numbering under type=gps, so tv_question8 yields num=2,
            // not num=8.
            R.id.tv_question7 -> {
                ARouter.getInstance().build("/common/webview")
                    .withString("title","")
                    .withString("url",ServerSettings.h5Url + "/h5/help/question.html?type="+ "gps&num=1")
                    .navigation()
            }
            R.id.tv_question8 -> {
                ARouter.getInstance().build("/common/webview")
                    .withString("title","")
                    .withString("url",ServerSettings.h5Url + "/h5/help/question.html?type="+ "gps&num=2")
                    .navigation()
            }
            // Questions 9 and 10 use type=account with num 1 and 2.
            R.id.tv_question9 -> {
                ARouter.getInstance().build("/common/webview")
                    .withString("title","")
                    .withString("url",ServerSettings.h5Url + "/h5/help/question.html?type="+ "account&num=1")
                    .navigation()
            }
            R.id.tv_question10 -> {
                ARouter.getInstance().build("/common/webview")
                    .withString("title","")
                    .withString("url",ServerSettings.h5Url + "/h5/help/question.html?type="+ "account&num=2")
                    .navigation()
            }
        }
    }
}
