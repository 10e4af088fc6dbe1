package callback;

import flc.ast.InitCallback;

/**
 * Hands the init result to its callback; BaseAdManager posts it to the main thread.
 */
public final class InitResultTask implements Runnable {
    public final InitCallback callback;
    public final boolean result;

    public InitResultTask(InitCallback callback, boolean result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        callback.onInitResult(result);
    }
}
