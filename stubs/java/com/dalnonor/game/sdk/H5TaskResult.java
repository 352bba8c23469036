/* Stand-in of the game SDK's H5TaskResult: what the game page is told of a score submission or of a task's progress. */
package com.dalnonor.game.sdk;

public class H5TaskResult {
    private ScoreSubmitResult submitResult;
    private long restSeconds;
    private long taskId;

    public H5TaskResult(ScoreSubmitResult submitResult) {
        this.submitResult = submitResult;
    }

    public H5TaskResult(long restSeconds, long taskId) {
        this.restSeconds = restSeconds;
        this.taskId = taskId;
    }
}

