/*
 * Stand-in for ImmersionBar (served as com.geyifeng.immersionbar 3.2.2, which the app calls by
 * these real names). It only tints the status and navigation bars, which nothing on screen
 * depends on: every call is a chainable no-op.
 */
package com.gyf.immersionbar;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class ImmersionBar {

    ImmersionBar() {
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar();
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar();
    }

    public ImmersionBar reset() {
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont, float alpha) {
        return this;
    }

    public ImmersionBar statusBarColor(int colorRes) {
        return this;
    }

    public ImmersionBar statusBarColor(int colorRes, float alpha) {
        return this;
    }

    /** Colour given as text such as "#FFFFFF". */
    public ImmersionBar statusBarColor(String color, float alpha) {
        return this;
    }

    public ImmersionBar statusBarAlpha(float alpha) {
        return this;
    }

    public ImmersionBar navigationBarColor(int colorRes) {
        return this;
    }

    public ImmersionBar barColor(int colorRes) {
        return this;
    }

    public ImmersionBar flymeOSStatusBarFontColor(int colorRes) {
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        return this;
    }

    public ImmersionBar fullScreen(boolean fullScreen) {
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        return this;
    }

    public void init() {
    }
}
