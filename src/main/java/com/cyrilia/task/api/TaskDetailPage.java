package com.cyrilia.task.api;

/**
 * A task detail page that TaskDownloader consults: before a download it refreshes the page's
 * permission state (usage access), and after an action it starts the page's task timeout.
 * BaseTaskActivity carries both methods, so a detail page on it only declares this interface.
 */
public interface TaskDetailPage {
    void refreshPermissionUi();

    void scheduleTaskTimeout();
}
