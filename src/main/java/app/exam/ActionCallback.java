/*
 * Interface for a callback with one method for confirm and one for cancel.
 */
package app.exam;

// 定义接口
public interface ActionCallback {
    void onConfirm();
    void onCancel();
}
