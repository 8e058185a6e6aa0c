package lib.support.core.callback;

/**
 * Marks the holder of the launch screen that the relaunch runnables start from.
 */
public interface StartupCallback {
}
