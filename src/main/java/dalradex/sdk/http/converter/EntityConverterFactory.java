/*
 * Retrofit converter factory that uses fastjson in both directions: every response type gets a
 * JsonResponseBodyConverter and every request type a JsonRequestBodyConverter. It never returns
 * null, so Retrofit uses it for every type once it reaches this factory and never consults later
 * ones.
 */
package dalradex.sdk.http.converter;

import android.support.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class EntityConverterFactory extends Converter.Factory {
  public static EntityConverterFactory create() {
    return new EntityConverterFactory();
  }

  @Nullable
  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                          Annotation[] annotations,
                                                          Retrofit retrofit) {
    return new JsonResponseBodyConverter<>(type);
  }

  @Nullable
  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                        Annotation[] parameterAnnotations,
                                                        Annotation[] methodAnnotations,
                                                        Retrofit retrofit) {
    // The declared type is ignored; fastjson serializes the runtime value.
    return new JsonRequestBodyConverter<Object>();
  }

}
