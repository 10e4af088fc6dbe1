package flc.ast;

/**
 * Told on the main thread whether the ad gateway has started.
 */
public interface InitCallback {
    void onInitResult(boolean success);
}
