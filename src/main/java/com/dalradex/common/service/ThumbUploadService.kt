/*
 * Uploads a run's thumbnail image and then links it to the run record. start() packs the file
 * path, record code and sport type into intent extras, and onHandleIntent reads them back and
 * checks them. uploadThumb then uploads the file and flat-maps the response through
 * FileCodeMapper, which submits the returned file code.
 */
package com.dalradex.common.service

import android.content.Context
import android.content.Intent
import android.util.Log
import app.api2.UserApi
import com.dalradex.common.base.BaseIntentService
import dalradex.sdk.http.LifecycleObservable
import java.io.File

class ThumbUploadService : BaseIntentService("ThumbUploadService") {

    override fun onHandleIntent(intent: Intent?) {
        val thumbUrl=intent?.getStringExtra("thumbUrl")
        val runRecordCode=intent?.getStringExtra("runRecordCode")
        // A missing sportType extra reads as the default 0, which the check below rejects; a null
        // intent makes the elvis throw.
        val sportType=intent?.getIntExtra("sportType",0) ?: throw  KotlinNullPointerException()
        val file=File(thumbUrl)
        Log.e("ThumbUploadService","thumbUrl:"+thumbUrl+"    runRecordCode:"+runRecordCode+"    sportType"+sportType)
        // Skips this upload if the path or record code is empty, the file is missing, or the
        // sport type is 0.
        if (thumbUrl.isNullOrEmpty()||!file.exists()||runRecordCode.isNullOrEmpty()||sportType==0){
            return
        }else{
            // The check above proved runRecordCode non-empty, so the non-null assertion holds.
            uploadThumb(file,runRecordCode!!,sportType)
        }
    }

    private fun uploadThumb(file: File,runRecordCode: String,sportType: Int) {
        val builder = UserApi()

        // Uploads the file first, then submits the returned file code
        LifecycleObservable.create(builder.uploadAvatar(2, file).flatMap(FileCodeMapper(builder,runRecordCode,sportType)))
                .subscribe(ThumbUploadCallback(false))
    }

    companion object Launcher {
        fun start(context: Context,fileUrl:String,runRecordCode: String,sportType: Int) {
            val executeRunIntent = Intent(context, ThumbUploadService::class.java)
            executeRunIntent.putExtra("thumbUrl",fileUrl)
            executeRunIntent.putExtra("runRecordCode",runRecordCode)
            executeRunIntent.putExtra("sportType",sportType)
            context.startService(executeRunIntent)
        }
    }
}
