/*
 * Serializable bean of four string fields with plain accessors and no logic.
 */
package dalradex.sdk.http;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 */
public class HttpRequestInfo implements Serializable {

  private String primary;

  private String secondary;

  private String tertiary;

  private String quaternary;

  public String getSecondary() {
    return secondary;
  }

  public String getPrimary() {
    return primary;
  }

  public void setPrimary(String primary) {
    this.primary = primary;
  }

  public void setTertiary(String tertiary) {
    this.tertiary = tertiary;
  }

  public void setSecondary(String secondary) {
    this.secondary = secondary;
  }

  public void setQuaternary(String quaternary) {
    this.quaternary = quaternary;
  }

  public String getTertiary() {
    return tertiary;
  }
}
