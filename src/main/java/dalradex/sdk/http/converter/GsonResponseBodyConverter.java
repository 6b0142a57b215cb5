/*
 * Turns a response body into the declared type. An empty body yields null; otherwise the optional
 * JsonParser is tried first, then Gson. With useParser true, parse failures are caught and become
 * the raw text for String targets, a BaseEntity keeping only code and message for BaseEntity
 * targets, or null otherwise.
 */
package dalradex.sdk.http.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;

import okhttp3.ResponseBody;

import dalradex.sdk.http.BaseEntity;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

/**
 * Json返回转对象
 */

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    /**
     * Global switch set by HttpClient.init. When true, parsing is wrapped in fallbacks; when
     * false, parse exceptions reach the caller.
     */
    public static boolean useParser;
    private final Gson gson;
    private Type type;
    private GsonConverterFactory.JsonParser parser;

    GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    public void setParser(GsonConverterFactory.JsonParser parser) {
        this.parser = parser;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() consumes the body, so it can be read only once.
        String text = value.string();
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        if (useParser) {
            T t;
            try {
                if(parser != null) {
                    t = parser.parse(text, type);
                    if (t != null) {
                        return t;
                    }
                }
                // A null result from the parser falls through to Gson.
                return gson.fromJson(text, type);
            } catch (Exception e) {
                e.printStackTrace();
                // Example: for type String, a body that is not valid JSON comes back as the raw
                // text unchanged.
                if ($Gson$Types.getRawType(type) == String.class) {
                    t = (T) ((Object) text);
                } else if ($Gson$Types.getRawType(type) == BaseEntity.class) {
                    return parseBaseEntity(text);
                } else {
                    t = null;
                }
            } finally {
                // Closes the body on every path of this branch, including the early returns.
                value.close();
            }
            return t;
        } else {
            // Without useParser, any exception from the JsonParser or Gson reaches Retrofit as a
            // call failure.
            if(parser != null) {
                T t = parser.parse(text, type);
                if (t != null) {
                    return t;
                }
            }
            return gson.fromJson(text, type);
        }
    }

    private T parseBaseEntity(String content) {
        // Parses as raw BaseEntity and then clears data, so only code and message survive unless
        // the type argument is String.
        BaseEntity baseEntity = gson.fromJson(content, BaseEntity.class);
        baseEntity.data = null;
        ParameterizedType parameterizedType = (ParameterizedType) type;
        Type[] types = parameterizedType.getActualTypeArguments();
        if (types == null && types.length == 0) {
            return (T) baseEntity;
        }
        if ($Gson$Types.getRawType(types[0]) == String.class) {
            try {
                // For BaseEntity<String>, data becomes the data value as text, e.g.
                // {"data":{"a":1}} gives the string {"a":1}.
                baseEntity.data = new JSONObject(content).get("data").toString();
            } catch (JSONException e) {
                baseEntity.data = null;
            }
        }
        return (T) baseEntity;
    }

}
