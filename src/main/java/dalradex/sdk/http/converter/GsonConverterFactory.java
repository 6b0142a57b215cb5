/*
 * Retrofit converter factory built on one shared Gson instance. Responses go to a
 * GsonResponseBodyConverter that tries the optional JsonParser before Gson, and request bodies are
 * written by a GsonRequestBodyConverter using the Gson adapter for the declared type.
 */
package dalradex.sdk.http.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Json数据转换
 */

public class GsonConverterFactory extends Converter.Factory {

    private final Gson gson;
    private final JsonParser parser;

    public static GsonConverterFactory create(JsonParser parser) {
        return new GsonConverterFactory(parser);
    }

    private GsonConverterFactory(JsonParser parser) {
        this.gson = new Gson();
        // May be null; the response converter then relies on Gson alone.
        this.parser = parser;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {

        GsonResponseBodyConverter<?> converter = new GsonResponseBodyConverter<>(gson, type);
        converter.setParser(parser);
        return converter;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        // Looked up on each call; Gson caches adapters by type, so repeated lookups stay cheap.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    /**
     * Custom parse hook; returning null makes the response converter fall back to Gson.
     */
    public interface JsonParser {
        <T> T parse(String json, Type type);
    }
}
