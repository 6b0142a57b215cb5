/*
 * Decides whether the code runs in the app's main process by comparing the package name with the
 * current process name. The name comes from the ActivityManager's running-process entry for this
 * pid, or else from /proc/<pid>/cmdline.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

public class ProcessUtils {

    public static boolean isMainProcess(Context context) {
        String processName = getProcessName(context);
        // A null process name never equals the package name, so an unknown process counts as not
        // main.
        return TextUtils.equals(context.getPackageName(), processName);
    }

    /**
     * 获取进程名，获取不到则返回null
     *
     * @param context context
     * @return String 进程名
     */
    private static String getProcessName(Context context) {
        List<ActivityManager.RunningAppProcessInfo> processInfoList =
                ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                        .getRunningAppProcesses();
        if (processInfoList != null) {
            int currentPID = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
                if (processInfo.pid == currentPID && !TextUtils.isEmpty(processInfo.processName)) {
                    return processInfo.processName;
                }
            }
        }
        // Reached only when the list is null or holds no non-empty name for this pid. The result
        // is kept only if it contains the package name, so "pkg:remote" passes here but then fails
        // the equality check.
        String procName = readCmdline(android.os.Process.myPid());
        return !TextUtils.isEmpty(procName) && procName.contains(context.getPackageName())
                ? procName : null;
    }

    private static String readCmdline(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String line = reader.readLine();
            if (!TextUtils.isEmpty(line)) {
                // trim drops leading and trailing characters up to U+0020, which includes trailing
                // NUL bytes read from cmdline.
                line = line.trim();
            }
            return line;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
