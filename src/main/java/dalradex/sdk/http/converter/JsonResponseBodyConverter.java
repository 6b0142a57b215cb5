/*
 * Parses a response body with fastjson into the declared type. If parsing throws, String targets
 * get the raw text and BaseEntity targets are rebuilt field by field; other targets yield null.
 */
package dalradex.sdk.http.converter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import okhttp3.ResponseBody;

import dalradex.sdk.http.BaseEntity;
import com.google.gson.internal.$Gson$Types;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okio.BufferedSource;

import retrofit2.Converter;

public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Type type;

    public JsonResponseBodyConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody body) throws IOException {
        BufferedSource bufferedSource = body.source();
        // Reads the whole source as UTF-8 and closes it before parsing, so the body is released
        // even when parsing fails.
        String content = bufferedSource.readUtf8();
        bufferedSource.close();
        T t = null;
        try {
            t = JSON.parseObject(content, type);
        } catch (Exception e) {
            if ($Gson$Types.getRawType(type) == String.class) {
                t = (T) content;
            } else if ($Gson$Types.getRawType(type) == BaseEntity.class) {
                t = parseBaseEntity(content);
            }
        }
        return t;
    }

    private T parseBaseEntity(String content) {
        BaseEntity baseEntity = new BaseEntity();
        // If the content is not a JSON object, fastjson throws here, and because this runs from
        // the catch block in convert the exception leaves convert.
        JSONObject jsonObject = (JSONObject) JSON.parseObject(content);
        baseEntity.code = jsonObject.getIntValue("code");
        baseEntity.message = jsonObject.getString("message");
        baseEntity.data = null;
        ParameterizedType parameterizedType = (ParameterizedType) type;
        java.lang.reflect.Type[] types = parameterizedType.getActualTypeArguments();
        if (types == null && types.length == 0) {
            return (T) baseEntity;
        }
        if ($Gson$Types.getRawType(types[0]) == String.class) {
            // For BaseEntity<String>, data holds the data value as JSON text.
            baseEntity.data = JSON.parseObject(content).get("data").toString();
        } else {
            try {
                // Reparses into the raw class only, so nested generics are lost, e.g.
                // BaseEntity<List<Foo>> gets a list of JSONObject; a failure leaves data null.
                baseEntity.data = JSON.parseObject(JSON.parseObject(content).get("data").toString(), $Gson$Types.getRawType(types[0]));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return (T) baseEntity;
    }

}
