/*
 * Serializes any request value to JSON bytes with fastjson and sends them as a RequestBody with a
 * UTF-8 JSON media type.
 */
package dalradex.sdk.http.converter;

import com.alibaba.fastjson.JSON;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.IOException;

import retrofit2.Converter;

public class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
  private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

  @Override
  public RequestBody convert(T value) throws IOException {
    byte[] content = JSON.toJSONBytes(value);
    return RequestBody.create(JSON_MEDIA_TYPE, content);
  }
}
