/*
 * Callback with one method, onResult, that receives a UiHelpers value.
 */
package unnamed;

public interface ResultCallback {
    void onResult(UiHelpers result);
}
