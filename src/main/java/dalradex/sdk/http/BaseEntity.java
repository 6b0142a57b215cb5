/*
 * Response envelope holding a status code, a message and typed data.
 */
package dalradex.sdk.http;

public class BaseEntity<T> {
  public T data;
  public int code;
  public String message;
}
