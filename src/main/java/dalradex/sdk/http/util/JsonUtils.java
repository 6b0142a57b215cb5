/*
 * toJson serialises a map with fastjson, and isJsonObject does a cheap text check instead of
 * parsing.
 */
package dalradex.sdk.http.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.Map;

public class JsonUtils {

    public static String toJson(Map<String, Object> params){
        if(params == null || params.size() < 1){
            return "{}";
        }
        return JSON.toJSONString(params);
    }

    public static boolean isJsonObject(String dataJson){
        if(TextUtils.isEmpty(dataJson)){
            return false;
        }
        // Only checks that some '{' and some '}' occur anywhere, in any order, so "}x{" also
        // returns true.
        int index1 = dataJson.indexOf("{"), index2 = dataJson.lastIndexOf("}");
        if(index1 >= 0 && index2 >= 0){
            return true;
        } else {
            return false;
        }
    }

}
