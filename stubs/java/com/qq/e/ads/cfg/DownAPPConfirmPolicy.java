/* Stand-in for the GDT ad SDK (vendor service; see ads.rewardvideo.RewardVideoAD): whether an app download asks first. */
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    Default, NOConfirm
}
