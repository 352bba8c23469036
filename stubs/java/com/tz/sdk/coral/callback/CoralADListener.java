/* Stand-in for the Coral ad SDK (vendor service; see core.loader.ADLoader): a load's and an ad's callbacks. */
package com.tz.sdk.coral.callback;

import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.coral.callback.h5.DownloadProcess;
import com.tz.sdk.coral.task.RewardTask;
import com.tz.sdk.coral.task.TaskResult;
import com.tz.sdk.core.ad.ADError;

import java.util.List;

public abstract class CoralADListener {
    public void onAdLoaded(List<CoralAD> ads) {
    }

    public void onAdFailed(ADError error) {
    }

    public boolean download(DownloadProcess process) {
        return false;
    }

    public boolean onTaskNotAvailable(int curTaskCount, ADError error) {
        return false;
    }

    public boolean onTaskAvailable(RewardTask task) {
        return false;
    }

    public void onTaskSubmitSuccess(List<TaskResult> results) {
    }

    public void onTaskSubmitFailed(RewardTask task, ADError error) {
    }

    public boolean openH5(CoralAD ad, String adTagFrom) {
        return false;
    }

    public boolean onAdShow(CoralAD ad) {
        return false;
    }

    public boolean onAdClicked(CoralAD ad) {
        return false;
    }

    public boolean onAppDownloading(CoralAD ad, String adTagFrom) {
        return false;
    }

    public boolean onAppDownloaded(CoralAD ad, String adTagFrom, String appPackage) {
        return false;
    }

    public boolean onAppInstalled(CoralAD ad, String adTagFrom, String appPackage) {
        return false;
    }

    public boolean onAppActivated(CoralAD ad, String adTagFrom, String appPackage) {
        return false;
    }
}
