/*
 * Callbacks for task start, finish, and marking a task read by type and id.
 */
package app.announcements.view;

public interface TaskCallback {
    void onStart();
    void onFinish();
    void onTaskRead(String task_type, String task_id);
}
