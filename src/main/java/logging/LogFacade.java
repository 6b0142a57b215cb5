package logging;

/**
 * Log Facade
 */
public class LogFacade {

  private LogFacade() {}

  /**
   * NOOP is an instance of an interface with no methods. It has no tie to the delegate that log
   * and flush use.
   */
  public static final Token NOOP = new SilentLogger();
  /**
   * volatile, so a thread that skips the lock in instance() still sees the delegate another thread
   * set under the lock.
   */
  private static volatile LogDelegate delegate = null;

  /** Log delegate */
  public interface LogDelegate {
    /** Flushes the logger */
    void flush();

    /**
     * Interface for the logger
     *
     * @param log The content of the log
     */
    void log(String log);

    /**
     * Interface for checking the log is enabled
     */
    boolean isEnabled();
  }
  /** A log token; NOOP is the default instance */
  public interface Token {}

  /**
   * Logging interface
   *
   * @param log The content of the log
   */
  public static void log(String log) {
    instance().log(log);
  }
  /**
   * Interface for checking the log is enabled
   */
  public static boolean isEnabled() {return instance().isEnabled();}

  // Lazily creates a no-op delegate with double-checked locking
  private static LogDelegate instance() {
    if (delegate == null) {
      synchronized (LogFacade.class) {
        // Checked again because another thread may have set the delegate while this one waited for
        // the lock.
        if (delegate == null) {
          delegate = new NoOpLogger();
        }
      }
    }
    // Never null here. Only instance() assigns the field, so this is always a NoOpLogger.
    return delegate;
  }

  /** Flushes the logger */
  public static void flush() {instance().flush();}

  private static final class SilentLogger implements Token {}
}
