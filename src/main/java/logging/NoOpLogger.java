/*
 * Discards all logs and reports disabled; LogFacade creates one when its delegate is null.
 */
package logging;

public class NoOpLogger implements LogFacade.LogDelegate {
  @Override
  public void flush() {}

  @Override
  public void log(String s) {}

  @Override
  public boolean isEnabled() {
    return false;
  }
}
